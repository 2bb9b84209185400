/*
 * Shows an actor's detail screen: profile, tag labels, a photo banner kept in step with a
 * horizontal thumbnail strip, an award list and a paged list of works. initData wires the views
 * and adapters, then requestNet asks the presenter for the detail and for the first page of works.
 * The presenter answers through actorDetailSuccess and awardsRecordSuccess, which refill the
 * shared lists in place and notify their adapters. mCurrentPosition is the selection that both the
 * strip and the banner update, and mOffset with mLength drive paging of the works list through the
 * more button; onRetry resets paging and repeats both requests.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tortevik.library.banner.BGABanner;
import com.tortevik.library.widget.TopLayoutManager;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ActorPhotoAdapter;
import com.velridor.tsyt.adapter.MagnumOpusAdapter;
import com.velridor.tsyt.adapter.PrizeRecordAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerActorDetailsComponent;
import com.velridor.tsyt.entity.ActorDetail;
import com.velridor.tsyt.entity.ActorPhoto;
import com.velridor.tsyt.entity.MagnumOpus;
import com.velridor.tsyt.entity.PrizeRecord;
import com.velridor.tsyt.mvp.contract.ActorDetailsContract;
import com.velridor.tsyt.mvp.presenter.ActorDetailsPresenter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 演员详情页
 */
public class ActorDetailsActivity extends MvpActivity<ActorDetailsPresenter> implements ActorDetailsContract.View, BGABanner.Adapter<View, ActorPhoto> {

    /**
     * Spacer whose height initData sets to the status bar height, so content starts below the
     * immersive bar.
     */
    @BindView(R.id.state_bar)
    View mStateBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_red_back)
    ImageView mIvRedBack;
    @BindView(R.id.bga_banner)
    BGABanner mBGABanner;
    @BindView(R.id.rv_actor_photo)
    RecyclerView mRvActorPhoto;
    @BindView(R.id.rv_magnum_opus)
    RecyclerView mRvMagnumOpus;
    @BindView(R.id.rv_prize_record)
    RecyclerView mRvPrizeRecord;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_border_avatar)
    ImageView mIvBorderAvatar;
    @BindView(R.id.tv_actor_name)
    TextView mTvActorName;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_actor_profile)
    TextView mTvActorProfile;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_prize_text)
    TextView mTvPrizeText;
    @BindView(R.id.view_split_prize)
    View mViewSplitPrize;

    //宽高比图片的宽
    private int mImageMaxWidth;
    //宽高比图片的高
    private int mImageMaxHeight;
    /**
     * One inflated actor_banner_view page per photo, rebuilt in actorDetailSuccess and passed to
     * the banner with the album, so page i shows photo i.
     */
    private List<View> mBannerView = new ArrayList<>();
    /**
     * Backing list of the thumbnail adapter; after initData it is only changed in place with clear
     * and addAll, each change followed by a notify call.
     */
    private ArrayList<ActorPhoto> mActorPhotos;
    private ActorPhotoAdapter mActorPhotoAdapter;
    /**
     * Index of the selected photo in mActorPhotos, kept the same in the thumbnail strip and the
     * banner.
     */
    private int mCurrentPosition;
    private ArrayList<MagnumOpus> mMagnumOpuses;
    private ArrayList<PrizeRecord> mPrizeRecords;
    private MagnumOpusAdapter mMagnumOpusAdapter;
    private PrizeRecordAdapter mPrizeRecordAdapter;
    @BindView(R.id.l_actor_info)
    LinearLayoutCompat mLActorInfo;
    @BindView(R.id.tv_prize_more)
    TextView mTvPrizeMore;
    @BindView(R.id.l_prize_more)
    LinearLayout mLPrizeMore;
    @BindView(R.id.view_split_magnum)
    View mViewSplitMagnum;
    @BindView(R.id.tv_magnum_opus)
    TextView mTvMagnumOpus;
    /**
     * Start index of the next works page; 0 marks a first load that replaces the list, and any
     * other value appends.
     */
    private int mOffset; //作品偏移
    /**
     * Page size; a page with fewer records than this marks the end of the works list.
     */
    private int mLength = 3; //数量
    /**
     * Read from the "artist_id" extra and sent with every presenter request.
     */
    private String mArtistId;

    /**
     * Builds the injection component from the app component and this view, then injects the
     * presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActorDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        // Runs the base bar setup first, then switches the status bar to dark text; init() applies
        // the settings.
        super.initImmersionBar();
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_actor_details;
    }

    @Override
    public void initData(Bundle bundle) {
        mImageMaxHeight = mImageMaxWidth = ViewGroup.LayoutParams.MATCH_PARENT;

        // Without this the spacer keeps its layout height, and content can sit under or too far
        // below the translucent status bar.
        ViewGroup.LayoutParams layoutParams = mStateBar.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mStateBar.setLayoutParams(layoutParams);

        String title = getIntent().getStringExtra("projectName");
        mTvProjectName.setText("参演项目：《" + title + "》");

        // Both back buttons ignore repeat taps within 1000 ms, so a quick double tap does not call
        // onBackPressed twice.
        ClickUtils.applySingleDebouncing(mIvBack, 1000L, view -> onBackPressed());
        ClickUtils.applySingleDebouncing(mIvRedBack, 1000L, view -> onBackPressed());

        // 过去的作品
        mMagnumOpuses = new ArrayList<>();

        // 演员照片
        mBGABanner.setAutoPlayAble(false);
        // The activity is its own banner adapter; fillBannerItem binds each page.
        mBGABanner.setAdapter(this);
        mBGABanner.setData(mBannerView, mActorPhotos, new ArrayList<>());
        mActorPhotos = new ArrayList<>();
        mActorPhotoAdapter = new ActorPhotoAdapter(mActorPhotos);
        TopLayoutManager topLayoutManager = new TopLayoutManager(this);
        topLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvActorPhoto.setLayoutManager(topLayoutManager);
        mRvActorPhoto.setAdapter(mActorPhotoAdapter);
        // A thumbnail tap unselects the old item and selects the new one, refreshing each with the
        // "selector" payload for a partial update. mCurrentPosition is set before setCurrentItem,
        // so when the banner then reports the page change, onPageSelected sees the same index and
        // returns. Example: selection 0, tap 2: item 0 off, item 2 on, mCurrentPosition 2, banner
        // moves to page 2.
        mActorPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mCurrentPosition == position) return;
            mRvActorPhoto.smoothScrollToPosition(position);
            mActorPhotos.get(mCurrentPosition).setSelector(false);
            mActorPhotoAdapter.notifyItemChanged(mCurrentPosition, "selector");
            mActorPhotos.get(position).setSelector(true);
            mActorPhotoAdapter.notifyItemChanged(position, "selector");
            mCurrentPosition = position;

            mBGABanner.setCurrentItem(position);
        });
        mBGABanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe on the banner repeats the thumbnail logic without calling
                // setCurrentItem; this guard also drops the callback caused by a thumbnail tap.
                if (mCurrentPosition == position) return;
                mRvActorPhoto.smoothScrollToPosition(position);
                mActorPhotos.get(mCurrentPosition).setSelector(false);
                mActorPhotoAdapter.notifyItemChanged(mCurrentPosition, "selector");
                mActorPhotos.get(position).setSelector(true);
                mActorPhotoAdapter.notifyItemChanged(position, "selector");
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        // Tapping a banner page opens ImagePreviewActivity with the URLs of all photos in list
        // order and the tapped page index as the start position.
        mBGABanner.setDelegate((banner, itemView, model, position) -> {
            ArrayList<String> images = new ArrayList<>();
            for (ActorPhoto photo : mActorPhotos) {
                images.add(photo.getImg_url());
            }
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putExtra("images", images);
            intent.putExtra("position", position);
            startActivity(intent);
        });
        // 代表作品
        setMagnumOpus();

        //获奖记录
        setPrizeRecord();

        initStateView();

        //初始化参数
        mArtistId = getIntent().getStringExtra("artist_id");

        // Runs after mArtistId is read, since both requests carry it.
        requestNet();

        //加载更多
        ClickUtils.applySingleDebouncing(mTvPrizeMore, 1000L, view -> {
            // Once the button shows the no-more-data text, further taps do nothing.
            if (TextUtils.equals(mTvPrizeMore.getText().toString(), "没有更多数据"))
                return;
            // The next offset is the number of works already shown: with 3 loaded, the request
            // asks for records from index 3, mLength at a time. A count of 0 means nothing was
            // ever loaded, so the button switches to the no-more-data state and drops its drawable
            // instead of sending a request.
            mOffset = mMagnumOpusAdapter.getItemCount();
            if (mOffset == 0) {
                mTvPrizeMore.setText("没有更多数据");
                mTvPrizeMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            } else if (null != mPresenter) mPresenter.awardsRecord(mArtistId, mOffset, mLength);
        });
    }

    /**
     * Sends the profile request and the works page at the current mOffset; without a presenter
     * nothing is sent.
     */
    private void requestNet() {
        if (null != mPresenter) {
            mPresenter.artistDetail(mArtistId);
            mPresenter.awardsRecord(mArtistId, mOffset, mLength);
        }
    }

    /**
     * mMagnumOpuses must exist before the adapter is built on it, which initData ensures by
     * creating it first.
     */
    private void setMagnumOpus() {
        mRvMagnumOpus.addItemDecoration(new CustomItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_14_gray, SizeUtils.dp2px(16)));
        mMagnumOpusAdapter = new MagnumOpusAdapter(mMagnumOpuses);
        mRvMagnumOpus.setAdapter(mMagnumOpusAdapter);
    }

    /**
     * Award list with the same divider decoration as the works list; mPrizeRecords is created here
     * and later refilled in place by actorDetailSuccess.
     */
    private void setPrizeRecord() {
        mPrizeRecords = new ArrayList<>();
        mPrizeRecordAdapter = new PrizeRecordAdapter(mPrizeRecords);
        mRvPrizeRecord.addItemDecoration(new CustomItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_14_gray, SizeUtils.dp2px(16)));
        mRvPrizeRecord.setAdapter(mPrizeRecordAdapter);
    }

    /**
     * Binds one banner page: the photo's width and height strings are parsed, an empty value
     * counts as 0, and calculateDisplayImage picks how to load the page's iv_banner_view.
     */
    @Override
    public void fillBannerItem(BGABanner banner, View itemView, ActorPhoto model, int position) {
        if (model == null) return;
        String imgUrl = model.getImg_url();
        ActorPhoto.PhotoInfo info = model.getInfo();
        int originImgW = TextUtils.isEmpty(info.getWidth()) ? 0 : Integer.parseInt(info.getWidth());
        int originImgH = TextUtils.isEmpty(info.getHeight()) ? 0 : Integer.parseInt(info.getHeight());
        ImageView imageView = itemView.findViewById(R.id.iv_banner_view);
        calculateDisplayImage(originImgW, originImgH, imgUrl, imageView);
    }

    /**
     * 根据图片的宽高比选择图片的加载方式
     */
    private void calculateDisplayImage(final int originImgW, final int originImgH, final String imgUrl, ImageView targetImgView) {
        // Float division keeps the fraction: 800x900 gives about 0.889. A height of 0 gives
        // Infinity, or NaN when both are 0, and both fall outside the band into the else branch.
        final float aspectRatio = originImgW * 1.0f / originImgH;
        LogUtils.eTag("宽高比", aspectRatio);
        // The band runs from 0.85 to its reciprocal, 1/0.85 ≈ 1.1765, so near-square images take
        // this branch; 1920x1080 gives about 1.78 and goes to loadIntoUseFitWidth.
        if (aspectRatio >= 0.85 && aspectRatio <= 1.1764705882352942) {
            // 图片宽高比在0.85和1.1764之间，使用CenterInside
            Glide.with(this)
                    .load(imgUrl)
                    .placeholder(R.mipmap.default_avatar_square)
                    .error(R.mipmap.default_avatar_square)
                    .centerInside()
                    .into(targetImgView);
        } else {
            // 其它类型图片使用 loadIntoUseFitWidth
            loadIntoUseFitWidth(this, imgUrl, R.mipmap.default_avatar_square, targetImgView);
        }
    }

    /**
     * 加载图片，居中完整显示
     */
    public static void loadIntoUseFitWidth(Context context, String imgUrl,
                                           int deImg, ImageView mImg) {
        // Loads the URL with centerInside, showing deImg both while loading and on error.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(deImg)
                .error(deImg)
                .centerInside()
                .into(mImg);
    }

    @Override
    public void actorDetailSuccess(ActorDetail detail) {
        // A null detail shows the empty state and stops; a non-null one shows content, and if its
        // profile is null nothing below is filled.
        if (detail == null) {
            mSimpleMultiStateView.showEmptyView("暂无相关信息");
            return;
        }
        mSimpleMultiStateView.showContent();
        ActorDetail.ActorProfile profile = detail.getProfile();
        if (profile == null) return;
        String stageName = profile.getStage_name();
        // The header name is the real name alone, or "real (stage)" when a stage name exists; real
        // "A" and stage "B" give "A (B)".
        mTvName.setText(TextUtils.isEmpty(stageName) ? profile.getReal_name() : profile.getReal_name() + " (" + stageName + ")");
        mTvActorName.setText(profile.getReal_name());
        mTvActorProfile.setText(profile.getIntro());

        // The same avatar URL is loaded twice, circle-cropped, into the avatar and its bordered
        // copy, with default_avatar as placeholder and error image.
        Glide.with(this)
                .load(profile.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar)
                        .error(R.mipmap.default_avatar)
                        .transform(new CircleCrop()))
                .into(mIvAvatar);
        Glide.with(this).load(profile.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar)
                        .error(R.mipmap.default_avatar)
                        .transform(new CircleCrop()))
                .into(mIvBorderAvatar);
        //设置标签
        setActorInfoTag(profile.getLabel());

        //设置获奖记录
        List<PrizeRecord> award = detail.getAward();
        // The award header, list and divider are shown only when at least one award came back; a
        // null or empty list hides all three. The adapter is notified either way.
        if (null != award && award.size() > 0) {
            mPrizeRecords.clear();
            mPrizeRecords.addAll(award);
            mRvPrizeRecord.setVisibility(View.VISIBLE);
            mTvPrizeText.setVisibility(View.VISIBLE);
            mViewSplitPrize.setVisibility(View.VISIBLE);
        } else {
            mRvPrizeRecord.setVisibility(View.GONE);
            mTvPrizeText.setVisibility(View.GONE);
            mViewSplitPrize.setVisibility(View.GONE);
        }
        mPrizeRecordAdapter.notifyDataSetChanged();

        //设置演员照片
        mActorPhotos.clear();
        List<ActorPhoto> album = detail.getAlbum();

        mActorPhotos.clear();
        // The first photo starts selected so the strip highlights it at index 0.
        if (album.size() > 0)
            album.get(0).setSelector(true);
        mActorPhotos.addAll(album);
        mActorPhotoAdapter.notifyDataSetChanged();

        // One page view is inflated per photo, so the view count matches the album size handed to
        // setData.
        mBannerView.clear();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ActorPhoto ignored : mActorPhotos) {
            View view = inflater.inflate(R.layout.actor_banner_view, null);
            mBannerView.add(view);
        }

        mBGABanner.setData(mBannerView, album, new ArrayList<>());
    }

    @Override
    public void awardsRecordSuccess(List<MagnumOpus> records) {
        // An empty first page (mOffset 0) means there are no works, so the whole works section,
        // more row included, is hidden. On a later page it only means the end was reached, so the
        // more row stays visible with the no-more-data text.
        if (records == null || records.size() == 0) {
            if (mOffset == 0) {
                mTvPrizeMore.setText("没有更多数据");
                mTvPrizeMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

                mViewSplitMagnum.setVisibility(View.GONE);
                mLPrizeMore.setVisibility(View.GONE);
                mTvMagnumOpus.setVisibility(View.GONE);
                mRvMagnumOpus.setVisibility(View.GONE);
            } else {
                mLPrizeMore.setVisibility(View.VISIBLE);
                mTvPrizeMore.setText("没有更多数据");
                mTvPrizeMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            return;
        }
        // The divider's visibility stands for the whole section: while it is hidden, the first
        // non-empty page shows the divider, more row, title and list together.
        if (mViewSplitMagnum.getVisibility() != View.VISIBLE) {
            mViewSplitMagnum.setVisibility(View.VISIBLE);
            mLPrizeMore.setVisibility(View.VISIBLE);
            mTvMagnumOpus.setVisibility(View.VISIBLE);
            mRvMagnumOpus.setVisibility(View.VISIBLE);
        }
        // A short page ends paging: with mLength 3, receiving 2 records sets the no-more-data
        // text, and later taps are ignored.
        if (records.size() < mLength) {
            mTvPrizeMore.setText("没有更多数据");
            mTvPrizeMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        // Offset 0 replaces the list, as on first load or retry; otherwise records are appended
        // and only the new range is notified, e.g. 3 shown plus 3 new inserts at 3 with count 3.
        if (mOffset == 0) {
            mMagnumOpuses.clear();
            mMagnumOpuses.addAll(records);
            mMagnumOpusAdapter.notifyDataSetChanged();
        } else {
            int positionStart = mMagnumOpuses.size();
            mMagnumOpuses.addAll(records);
            mMagnumOpusAdapter.notifyItemRangeInserted(positionStart, records.size());
        }

    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    /**
     * Appends one 12 sp gray TextView per tag to mLActorInfo. Margins are read after addView
     * because a new TextView gets its LinearLayoutCompat.LayoutParams, which the cast needs, only
     * when added to the container. The first tag gets a 6 dp right margin and the rest 6 dp on
     * both sides, so neighbors sit 12 dp apart.
     */
    private void setActorInfoTag(List<String> tags) {
        for (int i = 0; i < tags.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(tags.get(i));
            textView.setTextColor(0xff52575f);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mLActorInfo.addView(textView);
            if (i == 0) {
                LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) textView.getLayoutParams();
                layoutParams.rightMargin = SizeUtils.dp2px(6);
                textView.setLayoutParams(layoutParams);
            } else {
                LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) textView.getLayoutParams();
                layoutParams.rightMargin = SizeUtils.dp2px(6);
                layoutParams.leftMargin = SizeUtils.dp2px(6);
                textView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Resets paging before requesting again, so awardsRecordSuccess treats the answer as a first
     * page and replaces the works list.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        mOffset = 0;
        requestNet();
    }
}
