/*
 * Shows one film project in detail: a banner of videos and images at the top, then film facts,
 * wrapped label lists and, for projects of type "sign", a funding plan. initData reads the "id"
 * and "type" extras, inflates the detail layout from a ViewStub, looks up its views, and asks the
 * presenter for base info and, only for "sign", the sub-plan. The presenter answers through
 * projectPreviewBaseInfo and projectPreviewSubPlan, which fill the views in place and rebuild the
 * banner. The banner's video page shares one player and one orientation helper with the scroll,
 * rotation, back, pause and destroy handlers, which pause, resume, go fullscreen or release it.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.FilmTypeAdapter;
import com.velridor.tsyt.adapter.PublishCompanyAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerProjectDetailInfoComponent;
import com.velridor.tsyt.entity.PreviewBaseInfo;
import com.velridor.tsyt.entity.PreviewSubPlan;
import com.velridor.tsyt.entity.ProjectIndexHeader;
import com.velridor.tsyt.entity.ProjectLabel;
import com.velridor.tsyt.mvp.contract.ProjectDetailInfoContract;
import com.velridor.tsyt.mvp.presenter.ProjectDetailInfoPresenter;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.view.player.FilmPlayer;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View, so the presenter pushes results in through projectPreviewBaseInfo
 * and projectPreviewSubPlan; mPresenter is null-checked before the requests are sent.
 */
public class ProjectDetailInfoActivity extends MvpActivity<ProjectDetailInfoPresenter> implements ProjectDetailInfoContract.View {

    @BindView(R.id.tv_title)
    TextView     mTvTitle;
    @BindView(R.id.nest_scroll_view)
    NestedScrollView mNestedScrollView;

    /**
     * Header carousel; its pages are rebuilt from mVideoImages each time base info arrives.
     */
    private BGABanner mBGABanner;
    /**
     * Shown only when the sub-plan's movie type is "1"; mLNetFilm is its opposite, and both are
     * switched together in every branch.
     */
    private LinearLayoutCompat mLYuanXianFilm;
    /**
     * Visible only when the project type is exactly "sign".
     */
    private LinearLayout mLBuySetting;
    private TextView mTvInputFilmTitle;
    /**
     * Created in initData and used to inflate one banner page per video or image item.
     */
    private LayoutInflater mInflater;
    private TextView mTvManager;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private TextView mTvFilmName;
    private TextView mTvFilmStatus;
    private TextView mTvFilmDirector;
    private TextView mTvFilmType;
    private TextView mTvFilmDuration;
    private TextView mTvFilmOn;
    private TextView mTvFilmOff;
    private TextView mTvFilmIntroduce;
    private TextView mTvProjectTotalCost;
    private TextView mTvProjectCrowdfundingCost;
    private TextView mTvCrowdfundingCount;
    private TextView mTvCrowdfundingUnitCast;
    /**
     * Set from is_refund together with mCbMinMoney; at most one of the two is ever checked.
     */
    private RadioButton mCbFailure;
    private RadioButton mCbMinMoney;
    private TextView mTvMinCast;
    private TextView mTvMoiveDevelopRate;
    private TextView mTvProducerPro;
    private TextView mTvAddTax;
    private TextView mTvDividendsTime;
    private TextView mTvChooseDividendsPeriod;
    private TextView mTvTaxPro;
    private TextView mTvServicePro;
    private TextView mTvOtherExplain;
    private LinearLayoutCompat mLNetFilm;
    /**
     * Holds the minimum amount row, shown only when is_refund is "1".
     */
    private LinearLayoutCompat mLMinMonkey;
    private TextView mTvTips;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // activity; it must run before mPresenter is used in initData.
        DaggerProjectDetailInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the content layout id instead of building views; the private initView(View)
        // overload does the lookups inside the stub layout.
        return R.layout.activity_project_detail_info;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Marks the title view as the title bar so it sits below the status bar, and asks for dark
        // status-bar text.
        mImmersionBar.titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All lists are created before initView, because the four label setup methods hand these
        // exact instances to their adapters, and the response handlers later clear and refill them
        // in place.
        mVideoImages = new ArrayList<>();
        // Header height is a 16:9 frame of the screen width, e.g. 1080 px wide gives 9 × 1080 / 16
        // = 607.5 px; the scroll listener compares scrollY with it.
        mHeaderHeight = (9.f * ScreenUtils.getScreenWidth()) / 16.f;
        mInflater = LayoutInflater.from(this);
        mTvTitle.setText("项目详情");
        Intent intent = getIntent();
        String mId = intent.getStringExtra("id");
        // Must be read before initView(view), which uses it to show or hide the sign-only views;
        // it may be null, and TextUtils.equals treats null as not equal.
        mProjectType = intent.getStringExtra("type");

        mFilmThemes = new ArrayList<>();
        mProduceCompany = new ArrayList<>();
        mPublishCompanyIndices = new ArrayList<>();
        mFilmLanguages = new ArrayList<>();
        // A ViewStub can be inflated only once, so this must run a single time per activity.
        mViewStub.setLayoutResource(R.layout.view_project_detail_info);
        View view = mViewStub.inflate();
        initView(view);
        if (mPresenter != null) {
            // Base info is always requested; the sub-plan is requested only for type "sign", so
            // for other types the funding views keep their layout defaults.
            mPresenter.projectPreviewBaseInfo(mId);
            if (!TextUtils.isEmpty(mProjectType) && TextUtils.equals("sign", mProjectType)) {
                mPresenter.previewSubPlan(mId);
            }
        }

        // Pauses a playing video once the header is scrolled out, and resumes a paused one when
        // scrolled back while the banner shows page 0. With a 607.5 px header, scrollY 700 pauses,
        // and scrollY 300 on page 0 resumes.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Logs the maximum scroll amount and the new and old positions on every scroll event.
            LogUtils.wTag("滚动的距离", mNestedScrollView.getMaxScrollAmount() + "     " + scrollY + "     " + oldScrollY);
            if (scrollY >= mHeaderHeight) {
                // 2: playing
                if (mFilmPlayer != null && mFilmPlayer.getCurrentState() == FilmPlayer.CURRENT_STATE_PLAYING) {
                    mFilmPlayer.onVideoPause();
                }
            } else {
                // Only page 0 triggers a resume; on other pages the player is left as it is.
                if (mBGABanner.getCurrentItem() == 0) {
                    // 5: paused
                    if (mFilmPlayer != null && mFilmPlayer.getCurrentState() == FilmPlayer.CURRENT_STATE_PAUSE) {
                        mFilmPlayer.onVideoResume();
                    }
                }
            }
        });
    }

    /**
     * Looks up every view of the inflated sub-layout and wires its click handlers; later data
     * handlers assume these fields are set.
     */
    private void initView(View subPlanView) {
        mBGABanner = (BGABanner) getView(subPlanView, R.id.bga_banner);
        mBGABanner.setIsNeedShowIndicatorOnOnlyOnePage(false);
        mTvInputFilmTitle = (TextView) getView(subPlanView, R.id.tv_input_film_title);
        mTvManager = (TextView) getView(subPlanView, R.id.tv_manager);
        // Debouncing drops further taps within 1000 ms, so a quick double tap opens only one
        // ProjectManagerActivity.
        ClickUtils.applySingleDebouncing(mTvManager, 1000, view -> {
            Intent intent = new Intent(this, ProjectManagerActivity.class);
            startActivity(intent);
        });
        mTvStartTime = (TextView) getView(subPlanView, R.id.tv_start_time);
        mTvEndTime = (TextView) getView(subPlanView, R.id.tv_end_time);
        mTvFilmName = (TextView) getView(subPlanView, R.id.tv_film_name);
        mTvFilmStatus = (TextView) getView(subPlanView, R.id.tv_film_status);
        mTvFilmDirector = (TextView) getView(subPlanView, R.id.tv_film_director);
        mTvFilmType = (TextView) getView(subPlanView, R.id.tv_film_type);
        mTvFilmDuration = (TextView) getView(subPlanView, R.id.tv_film_duration);
        mTvFilmOn = (TextView) getView(subPlanView, R.id.tv_film_on);
        mTvFilmOff = (TextView) getView(subPlanView, R.id.tv_film_off);
        mTvFilmIntroduce = (TextView) getView(subPlanView, R.id.tv_film_introduce);
        mTvProjectTotalCost = (TextView) getView(subPlanView, R.id.tv_project_total_cost);
        mTvProjectCrowdfundingCost = (TextView) getView(subPlanView, R.id.tv_project_crowdfunding_cost);
        mTvCrowdfundingCount = (TextView) getView(subPlanView, R.id.tv_crowdfunding_count);
        mTvCrowdfundingUnitCast = (TextView) getView(subPlanView, R.id.tv_crowdfunding_unit_cast);
        mCbFailure = (RadioButton) getView(subPlanView, R.id.cb_failure);
        mCbMinMoney = (RadioButton) getView(subPlanView, R.id.cb_min_money);
        mLMinMonkey = (LinearLayoutCompat) getView(subPlanView, R.id.l_min_monkey);
        mTvMinCast = (TextView) getView(subPlanView, R.id.tv_min_cast);

        mTvMoiveDevelopRate = (TextView) getView(subPlanView, R.id.tv_moive_develop_rate);
        mTvProducerPro = (TextView) getView(subPlanView, R.id.tv_producer_pro);
        mTvAddTax = (TextView) getView(subPlanView, R.id.tv_add_tax);
        mTvDividendsTime = (TextView) getView(subPlanView, R.id.tv_dividends_time);
        mTvChooseDividendsPeriod = (TextView) getView(subPlanView, R.id.tv_choose_dividends_period);
        mTvTips = (TextView) getView(subPlanView, R.id.tv_tips);

        mTvTaxPro = (TextView) getView(subPlanView, R.id.tv_tax_pro);
        mTvServicePro = (TextView) getView(subPlanView, R.id.tv_service_pro);
        mTvOtherExplain = (TextView) getView(subPlanView, R.id.tv_other_explain);
        mLBuySetting = (LinearLayout) getView(subPlanView, R.id.l_buy_setting);
        mLYuanXianFilm = (LinearLayoutCompat) getView(subPlanView, R.id.l_yuan_xian_film);
        mLNetFilm = (LinearLayoutCompat) getView(subPlanView, R.id.l_net_film);
        // Must run before the visibility block below, since it assigns mTvProjectInfoDisclosure
        // and mTvProjectContract, which would otherwise still be null there.
        bottomSkip(subPlanView);

        // The buy settings, disclosure and contract entries appear only for "sign" projects; any
        // other or missing type hides them.
        if (TextUtils.equals("sign", mProjectType)) {
            mLBuySetting.setVisibility(View.VISIBLE);
            mTvProjectInfoDisclosure.setVisibility(View.VISIBLE);
            mTvProjectContract.setVisibility(View.VISIBLE);
        } else {
            mLBuySetting.setVisibility(View.GONE);
            mTvProjectInfoDisclosure.setVisibility(View.GONE);
            mTvProjectContract.setVisibility(View.GONE);
        }
        // Each adapter is bound to a list that is still empty here; the data arrives later through
        // projectPreviewBaseInfo.
        filmTheme(subPlanView);
        produceCompany(subPlanView);
        publishCompany(subPlanView);
        filmLanguage(subPlanView);
    }

    /**
     * Wires four entries that all open ProjectPreviewContainerActivity, differing only in the
     * "from" extra: "detail", "actor", "disclosure" or "contract". Each uses the same 1000 ms
     * debounce.
     */
    private void bottomSkip(View subPlanView) {
        mTvProjectDetail = (TextView) getView(subPlanView, R.id.tv_project_detail);
        ClickUtils.applySingleDebouncing(mTvProjectDetail, 1000, view -> {
            Intent intent = new Intent(ProjectDetailInfoActivity.this, ProjectPreviewContainerActivity.class);
            intent.putExtra("from", "detail");
            startActivity(intent);
        });
        mTvProjectActor = (TextView) getView(subPlanView, R.id.tv_project_actor);
        ClickUtils.applySingleDebouncing(mTvProjectActor, 1000, view -> {
            Intent intent = new Intent(ProjectDetailInfoActivity.this, ProjectPreviewContainerActivity.class);
            intent.putExtra("from", "actor");
            startActivity(intent);
        });
        mTvProjectInfoDisclosure = (TextView) getView(subPlanView, R.id.tv_project_info_disclosure);
        ClickUtils.applySingleDebouncing(mTvProjectInfoDisclosure, 1000, view -> {
            Intent intent = new Intent(ProjectDetailInfoActivity.this, ProjectPreviewContainerActivity.class);
            intent.putExtra("from", "disclosure");
            startActivity(intent);
        });
        mTvProjectContract = (TextView) getView(subPlanView, R.id.tv_project_contract);
        ClickUtils.applySingleDebouncing(mTvProjectContract, 1000, view -> {
            Intent intent = new Intent(ProjectDetailInfoActivity.this, ProjectPreviewContainerActivity.class);
            intent.putExtra("from", "contract");
            startActivity(intent);
        });
    }

    /**
     * Builds one banner page per item of mVideoImages: type "video" gets the video layout, every
     * other type, including empty or null, gets the image layout. It runs on every base-info
     * response and replaces the previous pages.
     */
    private void initScrollHeader() {
        List<View> views = new ArrayList<>();
        for (PreviewBaseInfo.VideoImage videoImage : mVideoImages) {
            String type = videoImage.getType();
            if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "video")) {
                views.add(mInflater.inflate(R.layout.item_video_preview, null));
            } else {
                views.add(mInflater.inflate(R.layout.item_image_preview, null));
            }
        }

        // Pages and models are matched by index, so the views must be built in the same order as
        // mVideoImages.
        mBGABanner.setData(views, mVideoImages, new ArrayList());

        // Tapping a non-video page whose url is non-empty passes that url to
        // NativeProtocolHelper.jumpTo; taps on video pages, null models and empty urls do nothing.
        mBGABanner.setDelegate((banner, itemView, model, position) -> {
            PreviewBaseInfo.VideoImage contents = (PreviewBaseInfo.VideoImage) model;
            if (contents == null) {
                return;
            }
            if (!TextUtils.equals(contents.getType(), "video")) {
                String url = contents.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    NativeProtocolHelper.getInstance().jumpTo(this, false, null, url, null);
                }
            }
        });

        // Fills each page when the banner binds it: video pages configure the shared player, all
        // others load their url with Glide.
        mBGABanner.setAdapter((banner, itemView, model, position) -> {
            PreviewBaseInfo.VideoImage videoImage = (PreviewBaseInfo.VideoImage) model;
            if (videoImage == null) {
                return;
            }
            if (!TextUtils.isEmpty(videoImage.getType()) && TextUtils.equals(videoImage.getType(), "video")) {
                mFilmPlayer = (FilmPlayer) itemView;
                mFilmPlayer = itemView.findViewById(R.id.video_player);
                // Hands the item's height and width to the player, in that order, for sizing the
                // banner frame.
                mFilmPlayer.setBannerInfo(videoImage.getVideo_height(), videoImage.getVideo_width());
                mFilmPlayer.loadCoverImage(videoImage.getCover_url(), R.mipmap.default_bg);
                // The old helper's listener is released before a new helper is made, so only the
                // newest one reacts to device rotation.
                if (mOrientationUtils != null) {
                    mOrientationUtils.releaseListener();
                }
                mOrientationUtils = new OrientationUtils(this, mFilmPlayer);
                mFilmPlayer.setNeedShowWifiTip(false);
                mFilmPlayer.setIsTouchWiget(false);
                mFilmPlayer.setShowFullAnimation(false);
                mFilmPlayer.setReleaseWhenLossAudio(true);
                mFilmPlayer.setLockLand(true);
                mFilmPlayer.setThumbPlay(true);
                // Rotation stays off until playback starts; playState turns it on only in the
                // playing state.
                mOrientationUtils.setEnable(false);
                mFilmPlayer.setUp(videoImage.getUrl(), true, "");
                // If the helper reports landscape (getIsLand() == 1), the button rotates back and
                // leaves window fullscreen. Otherwise it makes sure playback runs, resuming when
                // paused and starting when neither paused nor playing, then rotates and enters
                // fullscreen.
                mFilmPlayer.getFullscreenButton().setOnClickListener(v -> {
                    if (mOrientationUtils.getIsLand() == 1) {
                        mOrientationUtils.resolveByClick();
                        GSYVideoManager.backFromWindowFull(ProjectDetailInfoActivity.this);
                    } else {
                        //横竖屏判断操作//横竖屏旋转操作
                        // 5: paused, 2: playing
                        if (mFilmPlayer.getCurrentState() == FilmPlayer.CURRENT_STATE_PAUSE) {
                            mFilmPlayer.onVideoResume();
                        } else if (mFilmPlayer.getCurrentState() != FilmPlayer.CURRENT_STATE_PLAYING) {
                            mFilmPlayer.startPlayLogic();
                        }
                        mOrientationUtils.resolveByClick();
                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        mFilmPlayer.startWindowFullscreen(ProjectDetailInfoActivity.this, true, true);
                    }
                });
                // Keeps mIsPlaying and the helper's enabled flag in step with the player;
                // onConfigurationChanged relies on mIsPlaying.
                mFilmPlayer.addVideoPlayListener(new FilmPlayer.OnVideoPlayListener() {
                    @Override
                    public void playState(int state) {
                        mIsPlaying = state == FilmPlayer.CURRENT_STATE_PLAYING;
                        if (state == FilmPlayer.CURRENT_STATE_PLAYING) {
                            mOrientationUtils.setEnable(true);
                        } else {
                            mOrientationUtils.setEnable(false);
                        }
                    }

                    @Override
                    public void onPlayComplete() {
                        // When playback ends in landscape, returns to portrait and leaves window
                        // fullscreen; in portrait nothing changes.
                        if (mOrientationUtils.getIsLand() == 1) {
                            mOrientationUtils.resolveByClick();
                            GSYVideoManager.backFromWindowFull(ProjectDetailInfoActivity.this);
                        }
                    }
                });
            } else {
                // The image page's root view is cast to ImageView, so item_image_preview must have
                // an ImageView as its root.
                Glide.with(ProjectDetailInfoActivity.this).load(videoImage.getUrl()).into((ImageView) itemView);
            }
        });

        // Any page selection pauses current playback, so swiping away stops the video; this
        // listener never resumes it.
        mBGABanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                GSYVideoManager.onPause();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * True only while the last state reported by the player was playing.
     */
    boolean mIsPlaying;
    /**
     * Player of the video page most recently bound by the banner adapter; null until one is bound.
     */
    private FilmPlayer  mFilmPlayer;
    /**
     * Replaced on each video-page bind, and created on demand in onBackPressed if still null.
     */
    OrientationUtils mOrientationUtils;
    /**
     * Header height in pixels, set once in initData.
     */
    private float mHeaderHeight;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (mIsPlaying && mFilmPlayer != null && mOrientationUtils != null) {
            // Forwards rotation to the player only while it plays and both player and helper
            // exist; otherwise the configuration change goes only to the superclass.
            mFilmPlayer.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
        }
    }

    /**
     * Back first brings the video to portrait; if backFromWindowFull left window fullscreen, the
     * press is consumed. Otherwise a landscape screen is forced to portrait, and only a portrait
     * screen finishes through super. E.g. fullscreen video: first press exits fullscreen, a later
     * press in portrait leaves.
     */
    @Override
    public void onBackPressed() {
        if (mFilmPlayer != null && mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
            //先返回正常状态
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        } else if (mFilmPlayer != null) {
            mOrientationUtils = new OrientationUtils(this, mFilmPlayer);
            mOrientationUtils.backToProtVideo();
            //先返回正常状态
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        }
        if (ScreenUtils.isLandscape()) {
            ScreenUtils.setPortrait(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        if (mFilmPlayer != null) {
            mFilmPlayer.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the rotation listener and the player so neither outlives the activity.
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        if (mFilmPlayer != null) {
            mFilmPlayer.release();
        }
    }

    /**
     * The label lists below are shared with their adapters and are only cleared and refilled,
     * never reassigned, so the adapters stay bound to the current data.
     */
    private RecyclerView mRvFilmTheme;
    private FilmTypeAdapter mFilmThemeAdapter;
    private List<ProjectLabel> mFilmThemes;
    private RecyclerView mRvProduceCompany;
    private PublishCompanyAdapter mProduceCompanyAdapter;
    private ArrayList<ProjectLabel> mProduceCompany;
    private RecyclerView mRvPublishCompany;
    private TextView mTvProjectDetail;
    private TextView mTvProjectActor;
    private TextView mTvProjectInfoDisclosure;
    private TextView mTvProjectContract;
    private ArrayList<ProjectLabel> mPublishCompanyIndices;
    private PublishCompanyAdapter mPublishCompanyAdapter;
    private RecyclerView mRvFilmLanguage;
    private List<ProjectLabel> mFilmLanguages;
    private FilmTypeAdapter mFilmLanguageAdapter;
    /**
     * Value of the "type" extra; "sign" enables the funding plan views and request.
     */
    private String mProjectType;
    /**
     * Placeholder that initData inflates into the detail layout.
     */
    @BindView(R.id.view_sub)
    ViewStub mViewStub;

    /*影片类型*/
    private void filmTheme(View subPlanView) {
        // Theme labels wrap into rows through the flexbox manager; the adapter reads mFilmThemes
        // directly.
        mRvFilmTheme = (RecyclerView) getView(subPlanView, R.id.rv_film_type);
        mFilmThemeAdapter = new FilmTypeAdapter(mFilmThemes);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mRvFilmTheme.setLayoutManager(flexboxLayoutManager);
        mRvFilmTheme.setAdapter(mFilmThemeAdapter);
    }

    /*制作公司*/
    private void produceCompany(View subPlanView) {
        // Production companies use the same flexbox wrapping over mProduceCompany.
        mRvProduceCompany = (RecyclerView) getView(subPlanView, R.id.rv_produce_company);
        mProduceCompanyAdapter = new PublishCompanyAdapter(mProduceCompany);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mRvProduceCompany.setLayoutManager(flexboxLayoutManager);
        mRvProduceCompany.setAdapter(mProduceCompanyAdapter);
    }

    /*发行公司*/
    private void publishCompany(View subPlanView) {
        // Issuers use the same flexbox wrapping over mPublishCompanyIndices.
        mRvPublishCompany = (RecyclerView) getView(subPlanView, R.id.rv_publish_company);
        mPublishCompanyAdapter = new PublishCompanyAdapter(mPublishCompanyIndices);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mRvPublishCompany.setLayoutManager(flexboxLayoutManager);
        mRvPublishCompany.setAdapter(mPublishCompanyAdapter);
    }

    /*影片语言*/
    private void filmLanguage(View subPlanView) {
        // Languages use the same flexbox wrapping over mFilmLanguages.
        mRvFilmLanguage = (RecyclerView) getView(subPlanView, R.id.rv_film_language);
        mFilmLanguageAdapter = new FilmTypeAdapter(mFilmLanguages);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mRvFilmLanguage.setLayoutManager(flexboxLayoutManager);
        mRvFilmLanguage.setAdapter(mFilmLanguageAdapter);
    }

    private View getView(View subPlanView, int res) {
        // Finds a view inside the inflated sub-layout; returns null if the id is not in it.
        return subPlanView.findViewById(res);
    }

    @Override
    protected boolean useSliding() {
        // Always turns on the base class's sliding option for this screen.
        return true;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // The back icon goes through onBackPressed, so it follows the same fullscreen and
        // landscape steps as the system back.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /**
     * Banner models, the same instance passed to setData, refilled on each base-info response.
     */
    private List<PreviewBaseInfo.VideoImage> mVideoImages;

    @Override
    public void projectPreviewBaseInfo(PreviewBaseInfo previewBaseInfo) {
        // Refills the list in place and only then rebuilds the banner, since initScrollHeader
        // builds pages from its current contents.
        mVideoImages.clear();
        mVideoImages.addAll(previewBaseInfo.getVideo_image());
        initScrollHeader();
        mTvInputFilmTitle.setText(previewBaseInfo.getTitle());
        String start_time = previewBaseInfo.getStart_time();
        // A time of "0" is shown as "待定"; any other value is shown unchanged. The end, shooting
        // and release times below follow the same rule.
        mTvStartTime.setText(TextUtils.equals("0", start_time) ? "待定" : start_time);
        String end_time = previewBaseInfo.getEnd_time();
        mTvEndTime.setText(TextUtils.equals("0", end_time) ? "待定" : end_time);
        mTvFilmName.setText(previewBaseInfo.getMovie_name());
        mTvFilmDirector.setText(previewBaseInfo.getDirector_name());
        mTvTips.setText(previewBaseInfo.getRefund_tip());
        List<ProjectLabel> movieTypeSelect = previewBaseInfo.getMovie_type_select();
        // Uses the first label whose selector is 1; if none matches, the text view keeps its
        // previous text. Status below works the same way.
        for (ProjectLabel projectLabel : movieTypeSelect) {
            int selector = projectLabel.getSelector();
            if (selector == 1) {
                mTvFilmType.setText(projectLabel.getLabel());
                break;
            }
        }
        List<ProjectLabel> movieStatusSelect = previewBaseInfo.getMovie_status_select();
        for (ProjectLabel projectLabel : movieStatusSelect) {
            int selector = projectLabel.getSelector();
            if (selector == 1) {
                mTvFilmStatus.setText(projectLabel.getLabel());
                break;
            }
        }

        mFilmThemes.clear();
        mFilmThemes.addAll(previewBaseInfo.getMovie_themes());
        // Every theme is set to selector 1 whatever the server sent, before the adapter is
        // notified; languages get the same treatment, while producer and issuer labels pass
        // through unchanged.
        for (ProjectLabel theme : mFilmThemes) {
            theme.setSelector(1);
        }
        mFilmThemeAdapter.notifyDataSetChanged();
        //影片语言
        mFilmLanguages.clear();
        mFilmLanguages.addAll(previewBaseInfo.getMovie_languages());
        for (ProjectLabel language : mFilmLanguages) {
            language.setSelector(1);
        }
        mFilmLanguageAdapter.notifyDataSetChanged();

        mProduceCompany.clear();
        mProduceCompany.addAll(previewBaseInfo.getProduction_ids());
        mProduceCompanyAdapter.notifyDataSetChanged();

        mPublishCompanyIndices.clear();
        mPublishCompanyIndices.addAll(previewBaseInfo.getIssuer_ids());
        mPublishCompanyAdapter.notifyDataSetChanged();

        // Empty duration gives an empty text; otherwise "分钟" is appended, e.g. "120" becomes
        // "120分钟".
        mTvFilmDuration.setText(TextUtils.isEmpty(previewBaseInfo.getMovie_duration()) ? "" : previewBaseInfo.getMovie_duration() + "分钟");
        String shoot_time = previewBaseInfo.getShoot_time();
        mTvFilmOn.setText(TextUtils.equals("0", shoot_time) ? "待定" : shoot_time);
        String show_time = previewBaseInfo.getShow_time();
        mTvFilmOff.setText(TextUtils.equals("0", show_time) ? "待定" : show_time);
        mTvFilmIntroduce.setText(previewBaseInfo.getMovie_desc());

    }

    @Override
    public void projectPreviewSubPlan(PreviewSubPlan previewSubPlan) {
        // Each amount gets its unit suffix only when non-empty, e.g. total_cost "500" becomes
        // "500万", and raise_quantity "100" becomes "100份"; empty values give an empty text.
        mTvProjectTotalCost.setText(TextUtils.isEmpty(previewSubPlan.getTotal_cost()) ? "" : previewSubPlan.getTotal_cost() + "万");
        mTvProjectCrowdfundingCost.setText(TextUtils.isEmpty(previewSubPlan.getRaise_amount()) ? "" : previewSubPlan.getRaise_amount() + "万");
        mTvCrowdfundingCount.setText(TextUtils.isEmpty(previewSubPlan.getRaise_quantity()) ? "" : previewSubPlan.getRaise_quantity() + "份");
        mTvCrowdfundingUnitCast.setText(TextUtils.isEmpty(previewSubPlan.getRaise_price()) ? "" : previewSubPlan.getRaise_price() + "元");
        //是否退款
        String is_refund = previewSubPlan.getIs_refund();
        // Movie type "1" shows the cinema section and fills rate, tax and producer share; any
        // other value shows the other section and fills only the rate, from promotion_pro.
        if (TextUtils.equals(previewSubPlan.getMovie_type(), "1")) {
            //如果是院线电影
            mLYuanXianFilm.setVisibility(View.VISIBLE);
            mLNetFilm.setVisibility(View.GONE);
            mTvMoiveDevelopRate.setText(TextUtils.isEmpty(previewSubPlan.getSpecial_pro()) ? "" : previewSubPlan.getSpecial_pro() + "%");
            mTvAddTax.setText(TextUtils.isEmpty(previewSubPlan.getSpecial_pro()) ? "" : previewSubPlan.getSpecial_pro() + "%");
            mTvProducerPro.setText(TextUtils.isEmpty(previewSubPlan.getProducer_pro()) ? "" : previewSubPlan.getProducer_pro() + "%");
        } else {
            mTvMoiveDevelopRate.setText(TextUtils.isEmpty(previewSubPlan.getPromotion_pro()) ? "" : previewSubPlan.getPromotion_pro() + "%");
            mLYuanXianFilm.setVisibility(View.GONE);
            mLNetFilm.setVisibility(View.VISIBLE);
        }
        // Empty is_refund unchecks both options and hides the minimum row; "1" checks the failure
        // option and shows the minimum amount in 万; any other value checks the minimum-money
        // option and hides the row.
        if (TextUtils.isEmpty(is_refund)) {
            mCbFailure.setChecked(false);
            mCbMinMoney.setChecked(false);
            mLMinMonkey.setVisibility(View.GONE);
            mTvMinCast.setText("");
        } else if (TextUtils.equals("1", is_refund)) {
            //如果项目失败退款
            mCbFailure.setChecked(true);
            mCbMinMoney.setChecked(false);
            mLMinMonkey.setVisibility(View.VISIBLE);
            mTvMinCast.setText(TextUtils.isEmpty(previewSubPlan.getMin_amount()) ? "" : previewSubPlan.getMin_amount() + "万");
        } else {
            mCbFailure.setChecked(false);
            mCbMinMoney.setChecked(true);
            mLMinMonkey.setVisibility(View.GONE);
            mTvMinCast.setText("");
        }
        // A dividend time of "0" is shown as "电影上映后"; any other value is shown unchanged.
        mTvDividendsTime.setText(TextUtils.equals("0", previewSubPlan.getDividend_time()) ? "电影上映后" : previewSubPlan.getDividend_time());
        // The cycle is always followed by the fixed suffix, e.g. "6" gives "6个月内完成分红".
        mTvChooseDividendsPeriod.setText(previewSubPlan.getDividend_cycle() + "个月内完成分红");
        mTvTaxPro.setText(TextUtils.isEmpty(previewSubPlan.getTax_pro()) ? "" : previewSubPlan.getTax_pro() + "%");
        mTvServicePro.setText(TextUtils.isEmpty(previewSubPlan.getService_pro()) ? "" : previewSubPlan.getService_pro() + "%");
        // Other income notes are shown as given, or as an empty text when empty.
        mTvOtherExplain.setText(TextUtils.isEmpty(previewSubPlan.getIncome_other()) ? "" : previewSubPlan.getIncome_other());
    }
}
