/*
 * Shows one project's detail page and drives every action on it. initData reads the intent extras
 * and asks the presenter for the base info and the card info. projectBaseInfoSuccess then fills
 * the media banner, funding figures, sponsor row and support button, and builds the tab pager. The
 * pager's page set depends on the status text, the is-part flag and the review flag held by
 * GlobalUserInfo; getItem, setCurrentItem and the discussion shortcut in onClick must all map
 * positions the same way. Comments go from VoiceEmojiView through publishComment, or through
 * recordFinish, getToken and the upload, to the presenter. addCommentSuccess then routes the new
 * comment to the discussion fragment.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.adapter.HomePagerAdapter;
import com.tortevik.library.banner.BGABanner;
import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.tortevik.library.widget.shadow.shadow.ShadowLayout;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.StackingAvatarAdapter;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerFilmDetailComponent;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CheckOrder;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.ProjectBaseInfo;
import com.velridor.tsyt.entity.ProjectCardInfo;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.FollowStatusEvent;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.event.UpdateFollowEvent;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.contract.FilmDetailContract;
import com.velridor.tsyt.mvp.presenter.FilmDetailPresenter;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.mvp.ui.fragment.ActorCastFragment;
import com.velridor.tsyt.mvp.ui.fragment.EContractFragment;
import com.velridor.tsyt.mvp.ui.fragment.ProjectDetailFragment;
import com.velridor.tsyt.mvp.ui.fragment.ProjectDiscussFragment;
import com.velridor.tsyt.mvp.ui.fragment.ProjectInfoFragment;
import com.velridor.tsyt.mvp.ui.fragment.ProjectOfferBuyFragment;
import com.velridor.tsyt.mvp.ui.fragment.ProjectProgressFragment;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.TimeUtil;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.velridor.tsyt.view.DrawerViewPager;
import com.velridor.tsyt.view.RxTextViewVertical;
import com.velridor.tsyt.view.player.FilmPlayer;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.utils.OrientationUtils;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.CardInfo;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * MVP view for the project page. It also acts as the HomePagerAdapter fragment factory through
 * getItem and receives the voice/emoji input view's result and keyboard callbacks. The presenter
 * is injected in setupActivityComponent and is null-checked before most calls.
 */
public class FilmDetailActivity extends MvpActivity<FilmDetailPresenter> implements FilmDetailContract.View, HomePagerAdapter.OnTabFragmentListener, VoiceEmojiView.onResultCallback, VoiceEmojiView.onKeyboardStateListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.bga_banner)
    BGABanner mBGABanner;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    @BindView(R.id.iv_discuss_area)
    ImageView mIvDiscussArea;
    @BindView(R.id.view_pager)
    DrawerViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.rootview)
    RelativeLayout mRootView;
    @BindView(R.id.cons)
    ConstraintLayout mCons;
    @BindView(R.id.view_status_bar)
    Toolbar mViewStatusBar;
    @BindView(R.id.tv_sponsor_name)
    AppCompatTextView mTvSponsorName;
    @BindView(R.id.tv_follow_status)
    TextView mTvFollowStatus;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;

    @BindView(R.id.tv_project_title)
    TextView mTvProjectTitle;
    @BindView(R.id.tv_project_support)
    TextView mTvProjectSupport;

    @BindView(R.id.tv_project_current_money)
    TextView mTvProjectCurrentMoney;
    @BindView(R.id.tv_project_total_money)
    TextView mTvProjectTotalMoney;
    @BindView(R.id.tv_project_time)
    TextView mTvProjectTime;

    @BindView(R.id.f_to_login)
    LinearLayout mFToLogin;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.iv_ke_fu)
    ImageView mIvKefu;
    @BindView(R.id.c_bottom_view)
    LinearLayoutCompat mBottomView;
    /**
     * Tab title arrays, one per page layout. The chosen array's length sets how many pages the
     * pager asks getItem for and the offscreen page limit. Its positions must line up with the
     * branches in getItem.
     */
    @BindArray(R.array.project_review)
    String[] mProjectReview;
    @BindArray(R.array.project_store)
    String[] mProjectStore;
    @BindArray(R.array.project_all)
    String[] mProjectAll;
    @BindArray(R.array.project_end_no_buy)
    String[] mProjectEndNoBuy;
    @BindView(R.id.tv_watcher)
    RxTextViewVertical mTvWatcher;
    @BindView(R.id.mCollapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.pb_bar)
    RxRoundProgressBar mPbBar;
    @BindView(R.id.tv_progress_text)
    TextView mTvProgressText;
    @BindView(R.id.tv_project_current_money_text)
    TextView mTvProjectCurrentMoneyText;
    @BindView(R.id.rv_stacking_avatar)
    RecyclerView mRvStackingAvatar;
    @BindView(R.id.tv_project_total_money_text)
    TextView mTvProjectTotalMoneyText;
    @BindView(R.id.tv_discuss_area_num)
    TextView mTvDiscussAreaNum;
    @BindView(R.id.iv_support)
    ImageView mIvSupport;
    @BindView(R.id.tv_offer_buy_num)
    TextView mTvOfferBuyNum;
    @BindView(R.id.l_support)
    LinearLayout mLSupport;
    @BindView(R.id.ll_block_chain)
    View ll_block_chain;
    @BindView(R.id.mShadowLayout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.c_coupon_card)
    ConstraintLayout mCCouponCard;

    @BindView(R.id.iv_certify)
    CircleImageView mIvCertify;
    @BindView(R.id.voice_emoji_view)
    VoiceEmojiView mVoiceEmojiView;
    @BindView(R.id.ll_container)
    View ll_container;
    @BindView(R.id.f_film_label)
    FlexboxLayout mFFilmLabel;
    /**
     * Created lazily on the first tap on the more icon, then reused. onActivityResult forwards
     * results to it.
     */
    private ShareDialogFragment mShareDialogFragment;
    /**
     * The last discussion fragment getItem created. New comments are pushed into it after
     * addCommentSuccess, and it stays null if that tab was never built.
     */
    private ProjectDiscussFragment mProjectDiscussFragment;
    private String mContractUrl;
    private String mProjectId;
    private String mProjectTab;
    private String mCollectStatus;
    private String mAudioFileName;
    /**
     * Parent comment id sent with every new comment. An empty value counts as a comment on the
     * project itself, which also chooses the analytics target in addCommentSuccess. showInputView
     * sets it.
     */
    private String mCommentId = "";
    /**
     * Analytics label for the comment being sent. publishComment sets it for text and the upload
     * success callback sets it for voice, before addCommentSuccess reads it.
     */
    private String type;

    private StackingAvatarAdapter mStackingAvatarAdapter;
    private ArrayList<String> mStringArrayList;
    /**
     * Reply-depth flags set from outside through the two setters. addCommentSuccess reads them to
     * pick the fragment method, then resets both to false.
     */
    private boolean mIsChildComment;
    private boolean mIsChildChildComment;

    private FilmPlayer mFilmPlayer;
    OrientationUtils mOrientationUtils;
    private ArrayList<String> mWatchers;
    private LayoutInflater mInflater;
    /**
     * Collapse distance at which the header counts as hidden: banner height minus status bar
     * height. Zero means it has not been measured yet, so it is computed on the first offset
     * callback, after layout.
     */
    private int mDistance = 0;

    /**
     * Previous vertical offset of the app bar, compared with the new one to tell which way it is
     * moving.
     */
    private int mCurrentOffset = 0;
    /**
     * The main info's is_supported value. In review mode the support button toggles it between "1"
     * and "0", and btnState reads it to pick the label.
     */
    private String status;
    private AlertDialog alertDialog;
    /**
     * True while the header is collapsed past the banner. onResume then leaves the video paused.
     */
    private boolean mIsVideoInvisible;
    private String mIsPart;
    private long mRecordTotalTime;

    /**
     * is_booking from a preheating project. "1" makes the support button send the step type
     * "booking" instead of "buy".
     */
    private String isBooking;
    /**
     * Subscription for the preheating countdown. It is disposed before a new countdown starts and
     * in onDestroy, so only one ticks at a time.
     */
    private Disposable disposable;
    /**
     * Seconds left until booking opens, counted down once per tick of the interval.
     */
    private long startTimeDistance;
    private String mProgressId;
    /**
     * Project status text, such as "reserve", "preheating", "crowdfunding" or "over". It chooses
     * the tab set, the button state and the discussion tab index. It stays null until base info
     * arrives, so supportRecord does nothing before then.
     */
    private String mProStatusText;
    private ProjectBaseInfo.Sponsor mSponsor;
    private InitApp initApp;
    private String mCertType;
    /**
     * Card data from proInfoSuccess, used to build the chat card. It stays null until that
     * response arrives.
     */
    ProjectCardInfo projectCardInfo;
    CardInfo cardInfo;

    /**
     * True only while the player reports the playing state. onConfigurationChanged forwards
     * rotations only then.
     */
    boolean mIsPlaying;
    private String mProjectName;

    /**
     * Timer that hides the first-visit hint. onDestroy cancels it.
     */
    private CountDownTimer mTimer;
    private int mStatusBarHeight = 0;
    @BindView(R.id.ll_hint)
    LinearLayout ll_hint;


    /**
     * Runs AutoSize's global density conversion each time the activity's inflater factory creates
     * a view, so sizes follow the adapted density even if another screen changed it.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        AutoSize.autoConvertDensityOfGlobal(this);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_film_detail;
    }

    /**
     * Builds the Dagger component with this activity as the contract view and injects the
     * presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFilmDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * Dark status bar icons, with 0.3 alpha darkening where dark fonts are unsupported.
     * keyboardEnable makes ImmersionBar adjust the layout when the soft keyboard opens, so the
     * input bar stays visible.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.3f)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Setup order matters here. The intent extras are read before the presenter requests that use
     * mProjectId. The listeners and the avatar adapter exist before any response can arrive and
     * call into them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initApp = GlobalUserInfo.getInstance().getInitApp();
        // Shows the hint only once per install and only to a signed-in user. The preference is
        // cleared straight away so later visits skip it, and the 3-second timer then hides it.
        Boolean first = SPUtils.getInstance().getBoolean("FilmDetailFirst", true);
        if (GlobalUserInfo.getInstance().isLogin() && first) {
            SPUtils.getInstance().put("FilmDetailFirst", false);
            ll_hint.setVisibility(View.VISIBLE);
            startCountTime(3);
        }
        // Pads the title bar by the status bar height at top and bottom, so its content clears the
        // translucent status bar.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, ImmersionBar.getStatusBarHeight(this));
        initStateView();
        mSimpleMultiStateView.setNoNetResource(R.layout.layout_project_page_no_network)
                .setEmptyResource(R.layout.layout_project_page_empty)
                .setLoadingResource(R.layout.layout_page_loading)
                .setRetryResource(R.layout.layout_project_page_timeout)
                .build();

        mWatchers = new ArrayList<>();
        mInflater = LayoutInflater.from(this);
        // The intent carries the project id under "id", the initial tab key under "tab" (for
        // example "comment", "actor", "progress") and an optional progress entry id under
        // "progress_id".
        mProjectId = getIntent().getStringExtra("id");
        mProjectTab = getIntent().getStringExtra("tab");
        mProgressId = getIntent().getStringExtra("progress_id");
        loginStatusChange(GlobalUserInfo.getInstance().isLogin());
        mStatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        //根据状态栏的高度设置自定义toolbar的高度
        CollapsingToolbarLayout.LayoutParams layoutParams =
                (CollapsingToolbarLayout.LayoutParams) mViewStatusBar.getLayoutParams();
        // The custom toolbar is exactly as tall as the status bar. When the header collapses it
        // turns opaque and covers only that strip.
        layoutParams.height = mStatusBarHeight;
        mViewStatusBar.setLayoutParams(layoutParams);
        initListener();
        mStringArrayList = new ArrayList<>();
        mStackingAvatarAdapter = new StackingAvatarAdapter(mStringArrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvStackingAvatar.setLayoutManager(layoutManager);
        mRvStackingAvatar.setAdapter(mStackingAvatarAdapter);
        mStackingAvatarAdapter.setOnItemClickListener((adapter, view, position) -> supportRecord());
        // The false flag marks the first load, which arrives in projectBaseInfoSuccess. The card
        // info request runs alongside it and only feeds the chat card and the cast tab's movie
        // name.
        if (mPresenter != null) {
            mPresenter.projectBaseInfo(mProjectId, false);
            mPresenter.proInfo(mProjectId);
        }
        // Marks the input as the discussion one and wires text, voice and permission results, plus
        // keyboard visibility, back to this activity.
        mVoiceEmojiView.fromDiscuss = true;
        mVoiceEmojiView.setOnResultCallback(this);
        mVoiceEmojiView.setOnKeyboardStateListener(this);

        KfStartHelper kfStartHelper = new KfStartHelper(this);
        // A card is attached only once projectCardInfo has arrived. Each field is URL-encoded as
        // UTF-8, with this class name as the last field. The chat session starts even when no card
        // is set.
        mIvKefu.setOnClickListener(v -> {
            if (null != projectCardInfo) {
                String thumb = projectCardInfo.getThumb();
                String movie_name = projectCardInfo.getMovie_name();
                String title = projectCardInfo.getTitle();
                String raise_price = "￥" + projectCardInfo.getRaise_price();
                try {
                    cardInfo = new CardInfo(URLEncoder.encode(thumb, "utf-8"), URLEncoder.encode(movie_name, "utf-8")
                            , URLEncoder.encode(title, "utf-8"), URLEncoder.encode(raise_price, "utf-8"), URLEncoder.encode("com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity", "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                GlobalUserInfo.getInstance().setProjectId(mProjectId);
                kfStartHelper.setCard(cardInfo);
            }
            kfStartHelper.initSdkChat("YOUR_MOOR_ACCESS_ID", GlobalUserInfo.getInstance().getUserModel().getNickname(), GlobalUserInfo.getInstance().getUserModel().getUser_id());

        });
        Map<String, Object> map = new HashMap<>();
        map.put("target", "项目详情");
        EventStatisticsUtil.onEvent(this, "view",map);

    }

    /**
     * A retry from the state view re-requests only the base info; the card info is not fetched
     * again.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        if (mPresenter != null) {
            mPresenter.projectBaseInfo(mProjectId, false);
        }
    }

    /**
     * Keeps the card for the chat button. The movie name given to the cast fragment is whatever
     * has arrived by the time getItem runs.
     */
    @Override
    public void proInfoSuccess(ProjectCardInfo projectCardInfo) {
        this.projectCardInfo = projectCardInfo;
        mProjectName = projectCardInfo.getMovie_name();
    }

    @Override
    public void supportProjSuccess(BaseResponse response) {
        ToastUtils.showShort(response.getMessage());
    }

    private void initListener() {
        // Offsets run from 0 (fully expanded) down to negative values as the header collapses.
        // This listener handles toolbar opacity, status bar font and video pausing around the
        // banner edge.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            if (mDistance == 0) {
                mDistance = mBGABanner.getHeight() - mStatusBarHeight;
            }
            // A new offset higher than the previous one means the header is expanding, for example
            // from -200 to -150 gives -200 - (-150) = -50 < 0. If the keyboard is open at that
            // moment the input panels are closed.
            if (mCurrentOffset - verticalOffset < 0 && KeyboardUtils.isSoftInputVisible(this)) {
                hideView();
            }
            mCurrentOffset = verticalOffset;
            // Example: banner 600px and status bar 60px give mDistance 540, so an offset of -540
            // or below counts as collapsed. The alpha checks make each branch run once per
            // crossing, not on every scroll step. The video is paused only when the banner shows
            // its first page.
            if (Math.abs(verticalOffset) >= mDistance) {
                if (mViewStatusBar.getAlpha() < 1) {
                    mIsVideoInvisible = true;
                    mViewStatusBar.setAlpha(1);
                    mImmersionBar.statusBarDarkFont(true, 0.2f)
                            .init();
                    int position = mBGABanner.getCurrentItem();
                    if (position == 0) {
                        if (mFilmPlayer != null) {
                            mFilmPlayer.onVideoPause();
                        }
                    }
                }
            } else {
                if (mViewStatusBar.getAlpha() > 0) {
                    mIsVideoInvisible = false;
                    mViewStatusBar.setAlpha(0);
                    mImmersionBar.statusBarDarkFont(false, 0.2f)
                            .init();
                }
            }

        });
        // Clicks within 1000 ms of the last are ignored. In review mode the button only toggles
        // support locally and tells the server. Otherwise a signed-in user gets a purchase check
        // with step "1", whose answer arrives in checkPurchaseSuccess, and a guest is sent to
        // phone login.
        ClickUtils.applySingleDebouncing(mTvProjectSupport, 1000, v -> {
            initApp = GlobalUserInfo.getInstance().getInitApp();
            if (null != initApp) {
                if (initApp.getAndroid_review().equals("1")) {
                    if (status.equals("1")) {
                        status = "0";
                        mPresenter.projectSupport(mProjectId, status);
                        btnState(true, "我要支持");
                    } else {
                        status = "1";
                        mPresenter.projectSupport(mProjectId, status);
                        btnState(false, "已支持");
                    }
                } else {
                    //check permission add step
                    boolean is_login = GlobalUserInfo.getInstance().isLogin();
                    if (is_login) {
                        if (mPresenter != null) {
                            String stepType = TextUtils.equals(isBooking, "1") ? "booking" : "buy";
                            mPresenter.checkPurchase(mProjectId, "1", stepType);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @OnClick({R.id.f_to_login, R.id.l_support, R.id.ll_block_chain,
            R.id.iv_back, R.id.iv_more, R.id.iv_collection, R.id.tv_offer_buy_num,
            R.id.iv_discuss_area, R.id.mShadowLayout, R.id.iv_avatar, R.id.tv_follow_status, R.id.tv_sponsor_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.f_to_login:
                Intent intent = new Intent(this, PhoneLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_offer_buy_num:
            case R.id.l_support:
                supportRecord();
                break;
            case R.id.ll_block_chain:
                Intent web = new Intent(this, BlockChainActivity.class);
                startActivity(web);
                break;
            case R.id.tv_sponsor_name:
            case R.id.iv_avatar:
                // The sponsor is null until base info arrives, so avatar and name taps are ignored
                // before then.
                if (mSponsor == null) return;
                Intent userIntent = new Intent(this, UserCenterActivity.class);
                userIntent.putExtra("USER_ID", mSponsor.getUser_id());
                startActivity(userIntent);
                break;
            case R.id.iv_more:
                boolean is_login = GlobalUserInfo.getInstance().isLogin();
                if (is_login) {
                    // The share dialog and its collect callback are made once. Collecting from the
                    // dialog goes through the same collectProj call as the star icon and closes
                    // the dialog.
                    if (null == mShareDialogFragment) {
                        mShareDialogFragment = ShareDialogFragment.newInstance(mProjectId, "project");
                        mShareDialogFragment.setOnCallBack(new OnCallBackInfoCompleted() {
                            @Override
                            public void collect() {
                                if (mPresenter != null) {
                                    mPresenter.collectProj(mProjectId);
                                    mShareDialogFragment.dismiss();
                                }
                            }

                            @Override
                            public void clickZan() {

                            }
                        });
                    }
                    // The guard stops a second show while the dialog is already added or visible.
                    // Each show passes the current collection status so the dialog's collect entry
                    // matches the star icon.
                    if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
                        mShareDialogFragment.collectStatus = mCollectStatus;
                        mShareDialogFragment.froMoreIcon = true;
                        mShareDialogFragment.fromProj = true;
                        mShareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
                    }
                } else {
                    Intent loginIntent = new Intent(getActivity(), PhoneLoginActivity.class);
                    startActivity(loginIntent);
                }
                break;
            case R.id.iv_collection:
                if (mPresenter != null) {
                    mPresenter.collectProj(mProjectId);
                }
                break;
            // Collapses the header, hides the bottom bar and jumps to the discussion tab. Its
            // index is 2 for the reserve layout, 4 for an ended project the user did not take part
            // in, and 5 otherwise, matching the positions in getItem. The keyboard is then opened
            // on the text input, not the emoji panel.
            case R.id.iv_discuss_area:
                mBottomView.setVisibility(View.GONE);
                mAppBarLayout.setExpanded(false);

                if (TextUtils.equals(mProStatusText, "reserve")) {
                    mViewPager.setCurrentItem(2, false);
                } else {
                    if (TextUtils.equals("over", mProStatusText) && !TextUtils.equals(mIsPart, "1")) {
                        mViewPager.setCurrentItem(4, false);
                    } else {
                        mViewPager.setCurrentItem(5, false);
                    }
                }

                SoftKeyBoardUtils.getInstance().showKeyboard(this);
                mVoiceEmojiView.setIsEmogiShow(false);
                mVoiceEmojiView.setFocusable();
                break;
            case R.id.tv_follow_status:
                if (mSponsor != null && mPresenter != null) {
                    mPresenter.followStatus(mSponsor.getUser_id());
                }
                break;
            // The coupon strip needs a signed-in user and at least one coupon title loaded before
            // it opens the coupon card screen.
            case R.id.mShadowLayout:
                boolean isLogin = GlobalUserInfo.getInstance().isLogin();
                if (!isLogin) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                if (mWatchers != null && mWatchers.size() > 0) {
                    jumpProjectCouponCard();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the supporter list. The status text is passed under the "isBooking" key, so the list
     * can tell booking from buying.
     */
    private void supportRecord() {
        if (TextUtils.isEmpty(mProStatusText)) {
            return;
        }
        boolean isLogin = GlobalUserInfo.getInstance().isLogin();
        if (!isLogin) {
            ToastUtils.showShort("需要登录才可以查看");
            return;
        }
        Intent intent = new Intent(this, SupportRecordActivity.class);
        intent.putExtra("id", mProjectId);
        intent.putExtra("isBooking", mProStatusText);
        startActivity(intent);
    }

    /**
     * Builds one page per media item: the video layout for type "video", an image layout for
     * anything else. The views and the models are handed to the banner in the same order, so
     * position indexes both.
     */
    private void headerLayoutType(List<ProjectBaseInfo.VideoImage> videoImages) {
        mBGABanner.setIsNeedShowIndicatorOnOnlyOnePage(false);
        List<View> views = new ArrayList<>();
        for (ProjectBaseInfo.VideoImage bean : videoImages) {
            if (TextUtils.equals("video", bean.getType())) {
                views.add(mInflater.inflate(R.layout.item_video_preview, null));
            } else {
                views.add(mInflater.inflate(R.layout.item_image_preview, null));
            }
        }
        mBGABanner.setData(views, videoImages, new ArrayList<>());

        // Image taps open the full-screen preview. It receives only the non-video URLs, with the
        // index recomputed inside that list. Example: [video, A, B] tapped at position 2 gives
        // images [A, B] and index 1. With duplicate URLs the first match wins. Video taps do
        // nothing here.
        mBGABanner.setDelegate((banner, itemView, model, position) -> {
            if (!TextUtils.equals("video", videoImages.get(position).getType())) {
                List<String> images = new ArrayList<>();
                for (ProjectBaseInfo.VideoImage video : videoImages) {
                    if (TextUtils.equals("video", video.getType())) {
                        continue;
                    }
                    images.add(video.getUrl());
                }
                String url = videoImages.get(position).getUrl();
                int index = 0;
                for (int i = 0; i < images.size(); i++) {
                    if (TextUtils.equals(url, images.get(i))) {
                        index = i;
                        break;
                    }
                }
                Intent imageIntent = new Intent(this, ImagePreviewActivity.class);
                imageIntent.putExtra("images", (ArrayList<String>) images);
                imageIntent.putExtra("position", index);
                startActivity(imageIntent);
            }
        });

        // Binds each page. For a video, mFilmPlayer and mOrientationUtils are set to the bound
        // player, so with several videos they refer to the last one bound. Auto-rotation starts
        // disabled and is switched on only while playback runs.
        mBGABanner.setAdapter((banner, itemView, model, position) -> {
            ProjectBaseInfo.VideoImage vi = (ProjectBaseInfo.VideoImage) model;
            if (null != vi) {
                if (TextUtils.equals("video", vi.getType())) {
                    mFilmPlayer = itemView.findViewById(R.id.video_player);
                    mFilmPlayer.setBannerInfo(vi.getVideo_height(), vi.getVideo_width());
                    //增加封面
                    mFilmPlayer.loadCoverImage(vi.getCover_url(), R.mipmap.default_bg);
                    //外部辅助的旋转，帮助全屏
                    mOrientationUtils = new OrientationUtils(this, mFilmPlayer);
                    //初始化不打开外部的旋转
                    mFilmPlayer.setNeedShowWifiTip(false);
                    mFilmPlayer.setIsTouchWiget(false);
                    mFilmPlayer.setShowFullAnimation(false);
                    mFilmPlayer.setReleaseWhenLossAudio(true);
                    mFilmPlayer.setLockLand(true);
                    mFilmPlayer.setThumbPlay(true);
                    mOrientationUtils.setEnable(false);
                    mFilmPlayer.setUp(vi.getUrl(), true, "");
                    //设置全屏按键功能
                    mFilmPlayer.getFullscreenButton().setOnClickListener(d -> {
                        if (mOrientationUtils.getIsLand() == 1) {
                            mOrientationUtils.resolveByClick();
                            //退出全屏
                            GSYVideoManager.backFromWindowFull(this);
                        } else {
                            // 5: 暂停, 2: 播放中
                            if (mFilmPlayer.getCurrentState() == FilmPlayer.CURRENT_STATE_PAUSE) {
                                mFilmPlayer.onVideoResume();
                            } else if (mFilmPlayer.getCurrentState() != FilmPlayer.CURRENT_STATE_PLAYING) {
                                mFilmPlayer.startPlayLogic();
                            }
                            mOrientationUtils.resolveByClick();
                            mFilmPlayer.startWindowFullscreen(this, true, true);
                        }
                    });

                    mFilmPlayer.addVideoPlayListener(new FilmPlayer.OnVideoPlayListener() {
                        @Override
                        public void playState(int state) {
                            // Auto-rotation follows playback, so turning the phone during a paused
                            // video does not go fullscreen.
                            mIsPlaying = state == FilmPlayer.CURRENT_STATE_PLAYING;
                            //这块是开启自动旋转
                            if (state == FilmPlayer.CURRENT_STATE_PLAYING) {
                                mOrientationUtils.setEnable(true);
                            } else {
                                mOrientationUtils.setEnable(false);
                            }
                        }

                        @Override
                        public void onPlayComplete() {
                            if (mOrientationUtils.getIsLand() == 1) {
                                mOrientationUtils.resolveByClick();
                                //退出全屏
                                GSYVideoManager.backFromWindowFull(FilmDetailActivity.this);
                            }
                        }
                    });
                } else {
                    Glide.with(this)
                            .load(vi.getUrl())
                            .apply(RequestOptions.placeholderOf(R.mipmap.default_bg).error(R.mipmap.default_bg))
                            .into((ImageView) itemView);
                }
            }
        });

        // Swiping onto a video page resumes the shared GSY player; any other page pauses it.
        mBGABanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (TextUtils.equals("video", videoImages.get(position).getType())) {
                    GSYVideoManager.onResume(true);
                } else {
                    GSYVideoManager.onPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reports the pause to the analytics agent and pauses the banner video, if one was bound.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (mFilmPlayer != null) {
            mFilmPlayer.onVideoPause();
        }
    }

    /**
     * Resumes the video only if the header is not collapsed, the banner is on its first page and
     * the player is paused. This assumes the video sits at position 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (mFilmPlayer != null) {
            int currentState = mFilmPlayer.getCurrentState();
            int position = mBGABanner.getCurrentItem();
            if (!mIsVideoInvisible) {
                if (position == 0 && currentState == FilmPlayer.CURRENT_STATE_PAUSE) {
                    mFilmPlayer.onVideoResume();
                }
            }
        }
    }

    /**
     * Back closes the input panels first. With a player, the video returns to portrait and the
     * press is consumed if it left window fullscreen; a landscape screen is rotated to portrait
     * and the press consumed. Only then does the normal back run.
     */
    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            hideView();
        }
        if (mFilmPlayer != null) {
            if (mOrientationUtils != null) {
                //先返回正常状态
                mOrientationUtils.backToProtVideo();
                if (GSYVideoManager.backFromWindowFull(this)) {
                    return;
                }
            } else {
                mOrientationUtils = new OrientationUtils(this, mFilmPlayer);
                mOrientationUtils.backToProtVideo();
                //先返回正常状态
                if (GSYVideoManager.backFromWindowFull(this)) {
                    return;
                }
            }
            if (ScreenUtils.isLandscape()) {
                ScreenUtils.setPortrait(this);
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Rotations reach the player only while it is playing, which is when auto-rotation is enabled.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (mIsPlaying) {
            if (mFilmPlayer != null && mOrientationUtils != null) {
                mFilmPlayer.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
            }
        }
    }

    /**
     * Releases the player and stops both the preheating countdown and the hint timer so neither
     * touches views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mFilmPlayer) {
            mFilmPlayer.release();
        }
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
        }

    }

    /**
     * The coupon screen receives the project id under the "proId" key.
     */
    private void jumpProjectCouponCard() {
        Intent toProjectCouponCardActivity = new Intent();
        toProjectCouponCardActivity.setClass(this, ProjectCouponCardActivity.class);
        toProjectCouponCardActivity.putExtra("proId", mProjectId);
        startActivity(toProjectCouponCardActivity);
    }

    /**
     * First-load handler. A null body shows the empty view and stops there; otherwise every
     * section of the header is filled from the response and the tab pager is built.
     */
    @Override
    public void projectBaseInfoSuccess(ProjectBaseInfo projectBaseInfo) {
        if (projectBaseInfo == null) {
            mSimpleMultiStateView.showEmptyView("项目不存在");
            return;
        } else {
            mSimpleMultiStateView.showContent();
        }
        // Coupon titles feed the vertical marquee. Each title stays 3000 ms, with a 300 ms scroll
        // animation, 13sp text and a yellow color. Without coupons the whole strip is hidden.
        List<ProjectBaseInfo.Coupons> coupons = projectBaseInfo.getCoupons();
        if (coupons != null && coupons.size() > 0) {
            for (ProjectBaseInfo.Coupons coupon : coupons) {
                mWatchers.add(coupon.getTitle());
            }
            mTvWatcher.setTextStillTime(3000);
            mTvWatcher.setAnimTime(300);
            mTvWatcher.setText(SizeUtils.sp2px(13), 0, Color.parseColor("#FBC100"));
            mTvWatcher.setTextList(mWatchers);
            mTvWatcher.setOnItemClickListener(new RxTextViewVertical.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    boolean isLogin = GlobalUserInfo.getInstance().isLogin();
                    if (!isLogin) {
                        ToastUtils.showShort("请先登录");
                        return;
                    }
                    jumpProjectCouponCard();
                }
            });
            mTvWatcher.startAutoScroll();
            mShadowLayout.setVisibility(View.VISIBLE);

        } else {
            mShadowLayout.setVisibility(View.GONE);
        }
        List<ProjectBaseInfo.VideoImage> videoImages = projectBaseInfo.getVideo_image();
        ProjectBaseInfo.MainInfo mainInfo = projectBaseInfo.getMain_info();
        status = mainInfo != null ? mainInfo.getIs_supported() : null;

        mSponsor = projectBaseInfo.getSponsor();
        mContractUrl = projectBaseInfo.getContract_url();
        ProjectBaseInfo.SubInfo subInfo = projectBaseInfo.getSub_info();
        // The banner is hidden when there is no media.
        if (videoImages != null && videoImages.size() > 0) {
            headerLayoutType(videoImages);
        } else {
            mBGABanner.setVisibility(View.GONE);
        }
        if (mainInfo != null) {
            mIsPart = mainInfo.getIs_part();
            mCertType = mainInfo.getCert_type();
            mTvProjectTitle.setText(mainInfo.getTitle());
            // Places the percent label over the bar's fill. Example: screen 1080px with dp2px(32)
            // = 96 gives offsetWidth 985. At 50% that is 492.5; minus a text width of 120 gives
            // 372.5, so leftMargin = 372 + 1 + dp2px(1) = 376 at 3x density. A result of 0 or less
            // pins the label to the left edge.
            float progressSpeed = (float) mainInfo.getProgress_speed();
            mPbBar.setProgress(progressSpeed);
            if (progressSpeed > 0) {
                mTvProgressText.setVisibility(View.VISIBLE);
                int offsetWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32) + 1;
                mTvProgressText.setText(progressSpeed + "%");
                mTvProgressText.measure(0, 0);
                // 获取文字的measure width
                int textMeasureWidth = mTvProgressText.getMeasuredWidth();
                // 减去文字宽度
                float offsetX = offsetWidth * 1.0f * progressSpeed / 100 - textMeasureWidth;
                if (offsetX <= 0) offsetX = 0;

                ConstraintLayout.LayoutParams textSpeedLayoutParams =
                        (ConstraintLayout.LayoutParams) mTvProgressText.getLayoutParams();
                if (offsetX > 0) {
                    textSpeedLayoutParams.leftMargin = (int) offsetX + 1 + SizeUtils.dp2px(1);

                } else {
                    textSpeedLayoutParams.leftMargin = 0;
                }

                mTvProgressText.setLayoutParams(textSpeedLayoutParams);
                LogUtils.wTag("进度==", (int) offsetX + 1 + "   " + offsetWidth + "   " + offsetX + "     " + textMeasureWidth);

            }
            mCollectStatus = mainInfo.getIs_collection();
            // Collection "0" shows the empty star; any other value shows the filled one.
            mIvCollection.setImageResource(TextUtils.equals(mCollectStatus, "0") ? R.mipmap.ic_shoucang_unhave : R.mipmap.ic_shoucang_have);
            mTvDiscussAreaNum.setText(mainInfo.getComment_sum());

            mTvProjectCurrentMoney.setText(mainInfo.getTotal_sales_str());
            mTvProjectTime.setText(mainInfo.getDays_remaining() + "天");
            mTvProjectTotalMoney.setText(mainInfo.getRaise_amount_str());
            mProStatusText = mainInfo.getPro_status_text();
            // Preheating projects are described as booked, not bought, in both the supporter count
            // and the amount label.
            boolean isPreheating = TextUtils.equals("preheating", mProStatusText);
            mLSupport.setVisibility(View.VISIBLE);
            mTvOfferBuyNum.setText("共" + mainInfo.getSupport_num() + (isPreheating ? "人预定本项目>" : "人支持本项目 >"));
            String blockchainSaved = projectBaseInfo.getBlockchain_saved();
            // 判断是否可以保存,不可以才集中显示
            if (TextUtils.equals(blockchainSaved, "1")) {
                ll_block_chain.setVisibility(View.VISIBLE);
                mLSupport.setGravity(Gravity.END);
                mIvSupport.setVisibility(View.VISIBLE);

            } else {
                ll_block_chain.setVisibility(View.GONE);
                mLSupport.setGravity(Gravity.CENTER);
                mIvSupport.setVisibility(View.GONE);
            }
            mTvProjectCurrentMoneyText.setText(isPreheating ? "已预定" : "已认购");
            mPbBar.setVisibility(View.VISIBLE);

            // Reserve projects use the reserve title set, hide the funding block and disable the
            // button. The tab keys map to positions as comment → 2 and actor → 1, with anything
            // else → 0.
            if (TextUtils.equals(mProStatusText, "reserve")) {
                mCons.setVisibility(View.GONE);
                HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), mProjectStore);
                mViewPager.setOffscreenPageLimit(mProjectStore.length);
                btnState(false, getString(R.string.unsupport_buy));
                homePagerAdapter.setOnTabFragmentListener(this);
                mViewPager.setAdapter(homePagerAdapter);
                mTabLayout.setupWithViewPager(mViewPager);
                if (TextUtils.equals(mProjectTab, "comment")) {
                    mViewPager.setCurrentItem(2);
                } else if (TextUtils.equals(mProjectTab, "actor")) {
                    mViewPager.setCurrentItem(1);
                } else {
                    mViewPager.setCurrentItem(0);
                }
            } else {
                // For other statuses the tab set is chosen in this order: the review flag gives
                // the review titles; an ended project without participation gives the end-no-buy
                // titles; everything else gives the full set. getItem repeats the same order.
                mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                mCons.setVisibility(View.VISIBLE);
                HomePagerAdapter homePagerAdapter;
                initApp = GlobalUserInfo.getInstance().getInitApp();
                if (initApp.getAndroid_review().equals("1")) {
                    homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), mProjectReview);
                    mViewPager.setOffscreenPageLimit(mProjectReview.length);
                } else if (TextUtils.equals("over", mProStatusText) && !TextUtils.equals(mIsPart, "1")) {
                    homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), mProjectEndNoBuy);
                    mViewPager.setOffscreenPageLimit(mProjectEndNoBuy.length);
                } else {
                    homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), mProjectAll);
                    mViewPager.setOffscreenPageLimit(mProjectAll.length);
                }
                // Sets the support button from the status. Preheating shows "book now" if booking
                // is open, or else a countdown. Crowdfunding depends on stock, and over is always
                // disabled.
                switch (mProStatusText) {
                    case "preheating":
                        isBooking = mainInfo.getIs_booking();
                        if (TextUtils.equals(isBooking, "1")) {
                            btnState(true, getString(R.string.book_now));
                        } else {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            startTimeDistance = mainInfo.getStart_time_distance();
                            // Ticks once per second, capped at startTimeDistance + 1 emissions.
                            // Each tick decrements before use. Example: 3 gives countDown(2),
                            // countDown(1), then the button is enabled at 0 and again at -1. Ticks
                            // after the activity starts finishing are ignored.
                            disposable = Observable
                                    .interval(1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .take(startTimeDistance + 1)
                                    .subscribe(aLong -> {
                                        startTimeDistance--;
                                        if (isFinishing()) {
                                            return;
                                        }
                                        if (startTimeDistance > 0) {
                                            countDown(startTimeDistance);
                                        } else {
                                            btnState(true, getString(R.string.my_support));
                                        }

                                    });
                        }
                        break;

                    case "crowdfunding":
                        // Zero stock shows the sold-out text and disables the button.
                        int instock = mainInfo.getInstock();
                        if (instock == 0) {
                            btnState(false, getString(R.string.already_floridian));
                        } else {
                            btnState(true, getString(R.string.my_support));
                        }
                        break;

                    case "over":
                        btnState(false, getString(R.string.already_over));
                        break;
                    default:
                        break;

                }
                homePagerAdapter.setOnTabFragmentListener(this);
                mViewPager.setAdapter(homePagerAdapter);
                mTabLayout.setupWithViewPager(mViewPager);
                // Runs after the adapter is attached, so the requested tab exists when it is
                // selected.
                setCurrentItem();

            }

            // Each tag gets its own inflated label in the flexbox. Views are only added here,
            // never removed.
            List<String> tags = mainInfo.getTag();
            for (String tagName : tags) {
                View tag = mInflater.inflate(R.layout.item_film_label, null);
                TextView tvTagTitle = tag.findViewById(R.id.tv_film_label);
                tvTagTitle.setText(tagName);
                mFFilmLabel.addView(tag);
            }
        }
        // Follow state is is_follow == 1. The certify badge is derived from the sponsor's investor
        // flag and the project's cert type.
        if (mSponsor != null) {
            TsytUtil.addCertifyImg(mSponsor.getIs_investors(), mCertType, mIvCertify);
            mTvFollowStatus.setVisibility(View.VISIBLE);
            boolean isFollow = mSponsor.getIs_follow() == 1;
            mTvFollowStatus.setSelected(isFollow);
            mTvFollowStatus.setText(isFollow ? "已关注" : "关注");
            Glide.with(this)
                    .load(mSponsor.getAvatar())
                    .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar))
                    .into(mIvAvatar);
            mTvSponsorName.setText(mSponsor.getNickname());
        }
        if (subInfo != null) {
            List<String> sales_avatar = subInfo.getSales_avatar();
            if (sales_avatar != null && sales_avatar.size() != 0) {
                mRvStackingAvatar.setVisibility(View.GONE);
                // Replaces the avatar list in place, since the adapter holds this same list, then
                // refreshes it.
                mStringArrayList.clear();
                mStringArrayList.addAll(subInfo.getSales_avatar());
                mStackingAvatarAdapter.notifyDataSetChanged();
            } else {
                mRvStackingAvatar.setVisibility(View.GONE);
            }
        }

        // Final visibility for the funding block: hidden in review mode, shown for every status
        // except reserve.
        initApp = GlobalUserInfo.getInstance().getInitApp();
        if (null != initApp) {
            if (initApp.getAndroid_review().equals("1")) {
                mCons.setVisibility(View.GONE);
            } else if (!TextUtils.equals(mProStatusText, "reserve")) {
                mCons.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * The empty view stays non-clickable here, so tapping it cannot start a retry for a project
     * that does not exist.
     */
    @Override
    public void projectNoExist(String msg) {
        mSimpleMultiStateView.setEmptyViewClick(false);
        mSimpleMultiStateView.showEmptyView(msg);
    }

    /**
     * Maps the "tab" extra to a page index in the non-reserve layouts. An ended project without
     * participation lacks the offer tab, so most indexes shift down by one; for example "comment"
     * gives 4 there and 5 otherwise. "contract" falls back to 0 when the contract tab is absent.
     */
    private void setCurrentItem() {
        if (TextUtils.equals(mProjectTab, "comment")) {
            if (TextUtils.equals(mProStatusText, "over") && !TextUtils.equals("1", mIsPart)) {
                mViewPager.setCurrentItem(4);
            } else {
                mViewPager.setCurrentItem(5);
            }
        } else if (TextUtils.equals(mProjectTab, "actor")) {
            if (TextUtils.equals(mProStatusText, "over") && !TextUtils.equals("1", mIsPart)) {
                mViewPager.setCurrentItem(2);
            } else {
                mViewPager.setCurrentItem(3);
            }
        } else if (TextUtils.equals(mProjectTab, "raise")) {
            mViewPager.setCurrentItem(1);
        } else if (TextUtils.equals(mProjectTab, "progress")) {
            if (TextUtils.equals(mProStatusText, "over") && !TextUtils.equals("1", mIsPart)) {
                mViewPager.setCurrentItem(3);
            } else {
                mViewPager.setCurrentItem(4);
            }
            // A progress deep link with an entry id also collapses the header. It asks the
            // progress fragment to load that entry, searching only fragments already in the
            // manager; if none are attached yet, nothing is requested.
            if (TextUtils.isEmpty(mProgressId))
                return;
            mAppBarLayout.setExpanded(false);
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments.size() == 0)
                return;
            for (Fragment f : fragments) {
                if (f instanceof ProjectProgressFragment) {
                    ((ProjectProgressFragment) f).requestProgressUrl(mProgressId);
                    break;
                }
            }
        } else if (TextUtils.equals(mProjectTab, "info")) {
            if (TextUtils.equals(mProStatusText, "over") && !TextUtils.equals("1", mIsPart)) {
                mViewPager.setCurrentItem(1);
            } else {
                mViewPager.setCurrentItem(2);
            }
        } else if (TextUtils.equals(mProjectTab, "contract")) {
            if (TextUtils.equals(mProStatusText, "over") && !TextUtils.equals("1", mIsPart)) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(6);
            }
        } else {
            mViewPager.setCurrentItem(0);
        }
        // On any page change, hideView runs once for each fragment in the manager that is not a
        // discussion fragment, closing the input panels when leaving for other tabs.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof ProjectDiscussFragment) {
                        continue;
                    }
                    hideView();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Refresh path used after login. It updates only the sponsor, follow, collection and cert
     * type; tabs, banner and figures stay as they were.
     */
    @Override
    public void projectBaseInfoRefreshSuccess(ProjectBaseInfo projectBaseInfo) {
        if (projectBaseInfo == null) {
            mSimpleMultiStateView.showEmptyView("项目不存在");
            return;
        } else {
            mSimpleMultiStateView.showContent();
        }
        mSponsor = projectBaseInfo.getSponsor();
        if (mSponsor != null) {
            mTvFollowStatus.setVisibility(View.VISIBLE);
            boolean isFollow = mSponsor.getIs_follow() == 1;
            mTvFollowStatus.setSelected(isFollow);
            mTvFollowStatus.setText(isFollow ? "已关注" : "关注");
            Glide.with(this)
                    .load(mSponsor.getAvatar())
                    .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar))
                    .into(mIvAvatar);
            mTvSponsorName.setText(mSponsor.getNickname());
        }
        ProjectBaseInfo.MainInfo mainInfo = projectBaseInfo.getMain_info();
        mCollectStatus = mainInfo.getIs_collection();
        mIvCollection.setImageResource(TextUtils.equals(mCollectStatus, "0") ? R.mipmap.ic_shoucang_unhave : R.mipmap.ic_shoucang_have);
        mCertType = mainInfo.getCert_type();
        LogUtils.wTag("验证类型", mCertType);

    }

    /**
     * Cert type from the latest base info, exposed for other code that needs it.
     */
    public String getCertType() {
        return mCertType;
    }

    public void setCertType(String mCertType) {
        this.mCertType = mCertType;
    }

    /**
     * Formats the wait before booking opens. More than one whole day shows only the days, for
     * example 200000 s gives "2天后…". Otherwise it shows hours, minutes and seconds, with hours
     * allowed past 24. For example 90061 s gives m = 1501, h = 25, m = 1 and second = 1, so the
     * text is "25时01分01秒".
     */
    private void countDown(long s) {
        long l = s / (24 * 60 * 60);
        if (l > 1) {
            btnState(false, l + "天后开启订购");
        } else {
            long m = s / 60;
            long h = m / 60;
            m = m % 60;
            long second = s - h * 3600 - m * 60;
            String hour = unitFormat(h);
            String minute = unitFormat(m);
            String secondTime = unitFormat(second);
            btnState(false, hour + "时" + minute + "分" + secondTime + "秒");
        }
    }

    /**
     * Pads 0 to 9 to two digits (7 becomes "07"). Negatives and values of 10 or more are returned
     * as plain numbers.
     */
    public static String unitFormat(long i) {
        String retStr;
        if (i >= 0 && i < 10) {
            retStr = "0" + Long.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * In review mode the arguments are ignored and the label follows status: "1" shows the
     * supported text, unselected. Otherwise enabled and selected both follow enable. Nothing
     * changes while the init config is null.
     */
    private void btnState(boolean enable, String text) {
        initApp = GlobalUserInfo.getInstance().getInitApp();
        if (null != initApp) {
            if (initApp.getAndroid_review().equals("1")) {
                if (status.equals("1")) {
                    mTvProjectSupport.setText("已支持");
                    mTvProjectSupport.setSelected(false);
                } else {
                    mTvProjectSupport.setText("我要支持");
                    mTvProjectSupport.setSelected(true);
                }
            } else {
                mTvProjectSupport.setEnabled(enable);
                mTvProjectSupport.setSelected(enable);
                mTvProjectSupport.setText(text);
            }
        }
    }

    /**
     * Updates the star and reports collect or uncollect. The raw status string is also posted on
     * EventBus for other screens.
     */
    @Override
    public void collectionProjSuccess(ProjectCollection projectCollection) {
        String status = projectCollection.getStatus();
        mCollectStatus = projectCollection.getStatus();
        if (TextUtils.equals(status, "0")) {
            mIvCollection.setImageResource(R.mipmap.ic_shoucang_unhave);
            Map<String, Object> map = new HashMap<>();
            map.put("target", "项目");
            EventStatisticsUtil.onEvent(this, "cancel_collection", map);

        } else {
            mIvCollection.setImageResource(R.mipmap.ic_shoucang_have);
            Map<String, Object> map = new HashMap<>();
            map.put("target", "项目");
            EventStatisticsUtil.onEvent(this, "collection", map);
        }
        EventBus.getDefault().post(projectCollection.getStatus());
    }

    @Override
    public void followStatusSuccess(ChangeState changeState) {
        boolean isFollow = changeState.getStatus() == 1;
        mTvFollowStatus.setSelected(isFollow);
        mTvFollowStatus.setText(isFollow ? "已关注" : "关注");
        // Broadcasts the new follow state, with the sponsor's id and fan and follow counts, so
        // other screens showing this user can update.
        EventBus.getDefault().post(new FollowStatusEvent(mSponsor.getUser_id(), changeState.getStatus(), changeState.getFans_num_str(), changeState.getFollow_num_str()));
        if (changeState.getStatus() == 1) {
            EventStatisticsUtil.onEvent(this, "follow");
        } else {
            EventStatisticsUtil.onEvent(this, "cancel_follow");
        }
    }

    /**
     * Permission granted: switch the input to the voice panel, show the emoji toggle icon and hide
     * the keyboard.
     */
    @Override
    public void getRecordPermissionSuccess() {
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setIsVoiceShow(true);
        mVoiceEmojiView.setImageResource(R.mipmap.emoji);
        mVoiceEmojiView.setVoicePanel(true);
        mVoiceEmojiView.setInputPanel(true);
        mVoiceEmojiView.setEmojiPanel(false);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * The upload runnable observes this activity's lifecycle. On success it sends a comment of
     * type "2" with the recorded duration and the uploaded URL; on failure it only clears the
     * loading dialog and shows the message.
     */
    @Override
    public void getToken(OssToken ossToken) {
        OssUploadRunnable r = new OssUploadRunnable(ossToken, mAudioFileName);
        getLifecycle().addObserver(r);
        r.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadProgress(float percent) {

            }

            @Override
            public void uploadSuccess(String url) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.addComment(mProjectId, "", mCommentId, "2", mRecordTotalTime + "", url);
                    type = "语音";
                }
            }

            @Override
            public void uploadFailure(String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }
        });
        r.start();
    }

    /**
     * Reports the comment, then cleans up by kind. A voice reply deletes the temp recording and
     * clears the loading dialog; a text reply clears and closes the input. It then routes the
     * comment by reply depth and updates the count.
     */
    @Override
    public void addCommentSuccess(AddComment addComment) {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(mCommentId)) {
            map.put("target", "项目");
        } else {
            map.put("target", "评论");
        }
        map.put("type", type);
        EventStatisticsUtil.onEvent(this, "comment", map);
        // Shows the points toast only when this comment earned points.
        if (addComment.getReceive_points() > 0) {
            FilmToast.showShortCenter("今日评论项目  +" + addComment.getReceive_points() + "金币");
        }
        if (TextUtils.equals("2", addComment.getNow_comment_data().getType())) {
            deleteTempFile();
            hideLoading();
        } else {
            mVoiceEmojiView.setText("");
            hideView();
        }
        if (mIsChildComment) {
            if (mIsChildChildComment) {
                if (null != mProjectDiscussFragment) {
                    mProjectDiscussFragment.addChildChildComment(addComment);
                }
            } else {
                if (null != mProjectDiscussFragment) {
                    mProjectDiscussFragment.addChildComment(addComment);
                }
            }

        } else {
            if (null != mProjectDiscussFragment) {
                mProjectDiscussFragment.addComment(addComment);
            }
        }
        setCommentNums(addComment.getProject_comment_count());
        mIsChildComment = false;
        mIsChildChildComment = false;


    }

    public void setCommentNums(String projectCommentCount) {
        mTvDiscussAreaNum.setText(projectCommentCount);
    }

    /**
     * Maps the server flag to an action code; an unknown flag leaves -1 and nothing happens. For
     * "ok", a verified user with stock goes to order submission, no stock shows the tip and sold
     * out, and an unverified user goes to real-name certification.
     */
    @Override
    public void checkPurchaseSuccess(CheckOrder checkOrder) {

        String flag = checkOrder.getFlag();
        int f = -1;
        switch (flag) {
            case "ok":
                f = 0;
                break;
            case "offline":
                f = 1;
                break;
            case "end":
                f = 3;
                break;
            case "warm":
                f = 2;
                break;
            case "not_support":
                f = 4;
                break;
        }
        switch (f) {
            case 0:
                if (TextUtils.equals(checkOrder.getVerified(), "1")) {
                    int instock = checkOrder.getInstock();
                    if (instock > 0) {
                        Intent intent = new Intent(this, SubmitOrder1Activity.class);
                        intent.putExtra("id", mProjectId);
                        intent.putExtra("type", checkOrder.getType());
                        intent.putExtra("product_type", "project");
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(checkOrder.getTip());
                        btnState(false, getString(R.string.already_floridian));
                    }
                } else {
                    Intent intent = new Intent(this, RealNameCertifyActivity.class);
                    startActivity(intent);
                }

                break;
            case 1:
                // For an offline project, confirming closes this activity through
                // onSelfDestroying. The negative button is recoloured after show(), because
                // getButton returns the button only once the dialog is shown.
                alertDialog = new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.exit_tips))
                        .setMessage(getString(R.string.project_no_exits))
                        .setPositiveButton(getString(R.string.sure), (dialog, which) -> {
                            alertDialog.dismiss();
                            onSelfDestroying();
                        })
                        .setNegativeButton(getString(R.string.cancel), (dialog, which) -> alertDialog.dismiss())
                        .create();
                alertDialog.show();
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                break;
            case 2:
                ToastUtils.showShort(checkOrder.getTip());
                btnState(false, getString(R.string.project_no_start));
                break;

            case 3:
                ToastUtils.showShort(checkOrder.getTip());
                btnState(false, getString(R.string.project_over));
                break;
            case 4:
                ToastUtils.showShort(checkOrder.getTip());
                break;
            default:
                break;
        }
    }

    // 根据项目状态返回各页签对应的Fragment
    @Override
    public Fragment getItem(int position) {
        if (TextUtils.equals(mProStatusText, "reserve")) {
            if (position == 0) {
                return ProjectDetailFragment.newInstance(mProjectId);
            } else if (position == 1) {
                return ActorCastFragment.newInstance(mProjectId, mProjectName);
            } else if (position == 2) {
                mProjectDiscussFragment = ProjectDiscussFragment.newInstance(mProjectId);
                return mProjectDiscussFragment;
            }
        } else {
            initApp = GlobalUserInfo.getInstance().getInitApp();
            if (initApp.getAndroid_review().equals("1")) {
                if (position == 0) {
                    return ProjectDetailFragment.newInstance(mProjectId);
                } else if (position == 1) {
                    return ActorCastFragment.newInstance(mProjectId, mProjectName);
                }
            } else {
                if (TextUtils.equals(mProStatusText, "over") && !TextUtils.equals("1", mIsPart)) {
                    if (position == 0) {
                        return ProjectDetailFragment.newInstance(mProjectId);
                    } else if (position == 1) {
                        return ProjectInfoFragment.newInstance(mProjectId);
                    } else if (position == 2) {
                        return ActorCastFragment.newInstance(mProjectId, mProjectName);
                    } else if (position == 3) {
                        return ProjectProgressFragment.newInstance(mProjectId);
                    } else if (position == 4) {
                        mProjectDiscussFragment = ProjectDiscussFragment.newInstance(mProjectId);
                        return mProjectDiscussFragment;
                    }
                } else {

                    switch (position) {
                        case 0:
                            return ProjectDetailFragment.newInstance(mProjectId);
                        case 1:
                            return ProjectOfferBuyFragment.newInstance(mProjectId);
                        case 2:
                            return ProjectInfoFragment.newInstance(mProjectId);
                        case 3:
                            return ActorCastFragment.newInstance(mProjectId, mProjectName);
                        case 4:
                            return ProjectProgressFragment.newInstance(mProjectId);
                        case 5:
                            mProjectDiscussFragment = ProjectDiscussFragment.newInstance(mProjectId);
                            return mProjectDiscussFragment;
                        case 6:
                            return EContractFragment.newInstance(mContractUrl);
                        default:
                            break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Signed-in users see the bottom action bar; guests see the login prompt in its place.
     */
    private void loginStatusChange(boolean status) {
        if (status) {
            mBottomView.setVisibility(View.VISIBLE);
            mFToLogin.setVisibility(View.GONE);
        } else {
            mBottomView.setVisibility(View.GONE);
            mFToLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A login event refreshes the base info with the refresh flag set and shows the bottom bar. A
     * follow update treats any nonzero status as followed.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
        if (event instanceof LoginChangeEvent) {
            if (null != mPresenter) {
                mPresenter.projectBaseInfo(mProjectId, true);
            }
            loginStatusChange(true);
        } else if (event instanceof UpdateFollowEvent) {
            int status = ((UpdateFollowEvent) event).status;
            boolean isFollow = status != 0;
            mTvFollowStatus.setSelected(isFollow);
            mTvFollowStatus.setText(isFollow ? "已关注" : "关注");
        }
    }

    /**
     * The presenter's answer comes back in getRecordPermissionSuccess.
     */
    @Override
    public void requestRecordPermission() {
        if (mPresenter != null) {
            mPresenter.getRecordPermission();
        }
    }

    /**
     * Sends a text comment, type "1", as a reply to mCommentId, with no duration or audio URL.
     */
    @Override
    public void publishComment(String content) {
        if (null != mPresenter) {
            mPresenter.addComment(mProjectId, content, mCommentId, "1", "", "");
            type = "文本";
        }
    }


    /**
     * Keeps the recording path and duration for the comment and the later file cleanup, then asks
     * for an upload token; the upload continues in getToken.
     */
    @Override
    public void recordFinish(String path, long time) {
        mAudioFileName = path;
        mRecordTotalTime = time;
        hideView();
        showLoadingDialog(getString(R.string.upload_voice), false);
        if (mPresenter != null) {
            mPresenter.upLoadToken(path, mProjectId);
        }
    }

    /**
     * Sets the reply target for the next comment and opens the keyboard on the text input. A
     * non-empty user name becomes the "回复 name:" hint; otherwise the hint is cleared.
     */
    public void showInputView(String userName, String commendId) {
        mCommentId = commendId;
        SoftKeyBoardUtils.getInstance().showKeyboard(this);
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setFocusable();
        if (!TextUtils.isEmpty(userName)) {
            mVoiceEmojiView.setHint("回复 " + userName + ":");
        } else {
            mVoiceEmojiView.setHint("");
        }
    }

    // 判断是否是回复评论的评论
    public void setIsChildComment(boolean isChild) {
        mIsChildComment = isChild;
    }

    /**
     * Marks the next comment as a reply to a reply. It only takes effect while the child flag is
     * also set.
     */
    public void setisChildChildComment(boolean isChildChild) {
        mIsChildChildComment = isChildChild;
    }

    /**
     * Closes the keyboard and all three input panels. Scrolling, back, page changes, recording and
     * comment success all call it.
     */
    public void hideView() {
        KeyboardUtils.hideSoftInput(this);
        mVoiceEmojiView.setVoicePanel(false);
        mVoiceEmojiView.setEmojiPanel(false);
        mVoiceEmojiView.setInputPanel(false);
    }

    private void deleteTempFile() {
        // Deletes the local recording once the voice comment is posted, if the file still exists.
        if (mAudioFileName != null) {
            File file = new File(mAudioFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * While the keyboard is up the bottom action bar is hidden, so the input bar is not pushed
     * behind it.
     */
    @Override
    public void showKeyboard() {
        if (mBottomView != null && mBottomView.getVisibility() == View.VISIBLE) {
            mBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the bottom bar when the keyboard closes, but only if it was hidden.
     */
    @Override
    public void hideKeyboard() {
        if (mBottomView != null && mBottomView.getVisibility() == View.GONE) {
            mBottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs for seconds × 1000 ms, ticking every second; 3 gives about 3000 ms. Each tick passes
     * the whole seconds left to TimeUtil, and finishing hides the hint.
     */
    private void startCountTime(int seconds) {
        mTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000;
                TimeUtil.getInstance().getTime(secondsLeft);
            }

            @Override
            public void onFinish() {
                ll_hint.setVisibility(View.GONE);
            }
        };
        mTimer.start();
    }

    /**
     * Forwards results to the share dialog, if one was created, since it started those activities.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mShareDialogFragment != null) {
            mShareDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
