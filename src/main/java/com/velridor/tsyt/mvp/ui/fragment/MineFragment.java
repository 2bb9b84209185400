/*
 * Renders the signed-in user's profile screen inside MainActivity and sends its taps on to other
 * screens. Profile data is requested from the presenter on setup, resume, unhide, login change and
 * profile edit events. setUserInfo writes that data into the views, caches it in GlobalUserInfo
 * and stores the stat jump URLs that onViewClicked reads later. An avatar change runs in a fixed
 * order. onActivityResult stores the cropped file in mUploadPath and asks for an upload token.
 * oosTokenSuccess keeps the token's URL in imgUrl and uploads on a worker thread. A successful
 * upload saves imgUrl, and saveAvatarSucess then shows it.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerMineComponent;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.ProjectBean;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.EditUserInfoEvent;
import com.velridor.tsyt.event.FollowStatusEvent;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.event.MessageEvent;
import com.velridor.tsyt.mvp.contract.MineContract;
import com.velridor.tsyt.mvp.presenter.MinePresenter;
import com.velridor.tsyt.mvp.ui.activity.CardListActivity;
import com.velridor.tsyt.mvp.ui.activity.CouponCardsActivity;
import com.velridor.tsyt.mvp.ui.activity.FullSceenPlayActivity;
import com.velridor.tsyt.mvp.ui.activity.ImagePreviewActivity;
import com.velridor.tsyt.mvp.ui.activity.InitiatorCenterActivity;
import com.velridor.tsyt.mvp.ui.activity.InviteFriendsActivity;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.MineArticleActivity;
import com.velridor.tsyt.mvp.ui.activity.MineRedPacketActivity;
import com.velridor.tsyt.mvp.ui.activity.MovieInvestorCertifyActivity;
import com.velridor.tsyt.mvp.ui.activity.MyCollectionMoiveActivity;
import com.velridor.tsyt.mvp.ui.activity.OrderContractActivity;
import com.velridor.tsyt.mvp.ui.activity.PersonInfomationActivity;
import com.velridor.tsyt.mvp.ui.activity.QrCodeActivity;
import com.velridor.tsyt.mvp.ui.activity.SettingActivity;
import com.velridor.tsyt.mvp.ui.activity.SigninActivity;
import com.velridor.tsyt.mvp.ui.dialog.ChoosePicDialog;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.velridor.tsyt.widget.ObservableScrollView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends MvpLazyFragment<MinePresenter> implements MineContract.View {

    /**
     * Takes no arguments; all displayed state arrives later through the presenter and event
     * callbacks.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @BindView(R.id.sroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_gender)
    ImageView ivGender;

    @BindView(R.id.tv_age)
    TextView tvAge;
    /**
     * Add-label prompt; setUserInfo hides it only when both the gender/age group and the city line
     * are visible.
     */
    @BindView(R.id.tv_label)
    TextView mAddLabel;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Points text, written both by setUserInfo and by "user_points" message events.
     */
    @BindView(R.id.tv_points_count)
    TextView tv_points_count;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_fans_count)
    TextView mTvFansCount;
    @BindView(R.id.tv_focus_count)
    TextView tvFocusCount;
    @BindView(R.id.tv_mine_settings)
    TextView tvMineSettings;
    @BindView(R.id.tv_mine_support)
    TextView tvMineSupport;
    @BindView(R.id.tv_mine_publiction)
    TextView tvMinePubliction;
    @BindView(R.id.tv_mine_order)
    TextView tvMineOrder;
    @BindView(R.id.tv_mine_collection)
    TextView tvMineCollection;
    @BindView(R.id.tv_mine_help)
    TextView tvMineHelp;
    /**
     * Name shown in the title bar; its alpha follows the scroll offset and its top padding clears
     * the status bar.
     */
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    ConstraintLayout mRlTitle;
    @BindView(R.id.cons_gender_age)
    ConstraintLayout mConsGenderAge;
    @BindView(R.id.tv_mine_team_detail)
    TextView tvMineTeamDetail;
    @BindView(R.id.ll_mine_detail_list)
    LinearLayout llMineDetailList;

    @BindView(R.id.rl_mine_focus)
    RelativeLayout rlMineFocus;


    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_certification)
    RelativeLayout rlCertification;
    @BindView(R.id.tv_mine_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.bga_banner)
    BGABanner mBanner;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    @BindView(R.id.iv_certify)
    ImageView mImgCertify;
    @BindView(R.id.tv_mine_article)
    TextView mTvMineArticle;
    @BindView(R.id.view_mine_article)
    View mViewMineArticle;
    @BindView(R.id.tv_publish_center)
    TextView mTvPublishCenter;
    @BindView(R.id.view_publish_center)
    View mViewPublishCenter;
    @BindView(R.id.tv_mine_contract)
    AppCompatTextView tv_mine_contract;
    @BindView(R.id.tv_mine_contract_bottom)
    TextView tv_mine_contract_bottom;
    @BindView(R.id.tv_mine_fans)
    AppCompatTextView tv_mine_fans;
    @BindView(R.id.tv_mine_focus)
    AppCompatTextView tv_mine_focus;
    @BindView(R.id.tv_mine_order_num)
    AppCompatTextView tv_mine_order_num;
    @BindView(R.id.tv1_mine_contract)
    TextView tv1_mine_contract;
    @BindView(R.id.tv1_mine_fans)
    TextView tv1_mine_fans;
    @BindView(R.id.tv1_mine_focus)
    TextView tv1_mine_focus;
    @BindView(R.id.tv1_mine_order)
    TextView tv1_mine_order;
    @BindView(R.id.ll_investment_info)
    LinearLayout llInvestmentInfo;
    @BindView(R.id.ll_mine_focus)
    LinearLayout ll_mine_focus;
    @BindView(R.id.ll_mine_fans)
    LinearLayout ll_mine_fans;
    @BindView(R.id.ll_mine_order)
    LinearLayout ll_mine_order;
    @BindView(R.id.ll_mine_contract)
    LinearLayout ll_mine_contract;
    @BindView(R.id.ll_mine_content)
    LinearLayout llMineContent;
    @BindView(R.id.iv_hot_activity)
    ImageView mIvHotAct;
    /**
     * Built on the first permission success and reused on later calls, so its listener is attached
     * once.
     */
    private ChoosePicDialog mDialog;
    /**
     * The avatar to preview: the server URL after setUserInfo, or the local cropped file after a
     * pick. A head image tap previews whichever was set last.
     */
    private String path;
    /**
     * Local cropped file that uploadAvatar reads; it must be set before the upload token arrives.
     */
    private String mUploadPath;
    /**
     * Remote URL taken from the upload token; it is saved as the avatar and loaded after the save
     * succeeds.
     */
    String imgUrl;
    /**
     * The four stat URLs stay null until setUserInfo sees the matching stat entry, so taps check
     * for an empty value before jumping.
     */
    private String followUrl, fansUrl, orderUrl, contractUrl, mJumpUrl;
    /**
     * Created in initData; setBanner uses it to inflate one page view per ad.
     */
    private LayoutInflater mInflater;
    /**
     * Assigned in onAttach by a cast, so the host activity must be a MainActivity.
     */
    private MainActivity mActivity;
    /**
     * Set once initData has bound its listeners; login events that arrive earlier do not trigger a
     * fetch.
     */
    private boolean mIsInit;


    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mInflater = LayoutInflater.from(mContext);
        // Top padding is the status bar height plus 12 dp, so the title text sits below the
        // transparent status bar.
        int status = ImmersionBar.getStatusBarHeight(this);
        tvTitleName.setPadding(0, status + SizeUtils.dp2px(12), 0, SizeUtils.dp2px(13));
        initListener();
        // Set before the first fetch so that later LoginChangeEvent callbacks may refetch.
        mIsInit = true;

        if (mPresenter != null) {
            mPresenter.getPersonInfo();
        }
        InitApp initApp = GlobalUserInfo.getInstance().getInitApp();
        if (initApp != null) {
            // Review flag "1" hides the order and contract entries and disables their rows, so
            // their taps do nothing; any other value enables them.
            if (initApp.getAndroid_review().equals("1")) {
                tvMineOrder.setVisibility(View.GONE);
                tv_mine_contract_bottom.setVisibility(View.GONE);
                ll_mine_order.setEnabled(false);
                ll_mine_contract.setEnabled(false);
            } else {
                ll_mine_order.setEnabled(true);
                ll_mine_contract.setEnabled(true);
            }
        }
    }

    private void initListener() {
        // Fades the title name in as the header image scrolls under the title bar.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll distance over which the fade happens: the header image height minus the title
            // bar height.
            int dis = ivBg.getHeight() - mRlTitle.getHeight();
            float alpha;

            if (scrollY <= 0) {
                // 完全透明
                alpha = 0f;
            } else {
                // 滑动中，超过后完全不透明
                float scale = (float) scrollY / dis;
                alpha = scale;
                if (scale > 1f) {
                    alpha = 1f;
                }
            }
            tvTitleName.setAlpha(alpha);
        });

        // Taps within 1000 ms of the previous one are dropped; the presenter is then asked for
        // scan permission.
        ClickUtils.applySingleDebouncing(ivQrCode, 1000, view -> {
            if (mPresenter != null) {
                mPresenter.getScanPermission();
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initImmersionBar() {
        // The superclass builds mImmersionBar; init applies it to this fragment.
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    public boolean useEventBus() {
        // Registers this fragment with EventBus so that the @Subscribe methods below are called.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity;
        // CouponCardsActivity.startAct relies on this reference.
        mActivity = (MainActivity) context;
    }

    @Override
    public void showPersonInfo(UserInfo userInfo) {
        // Results that arrive after logout are dropped so that the page does not show a stale
        // user.
        if (!GlobalUserInfo.getInstance().isLogin()) {
            return;
        }
        setUserInfo(userInfo);
    }

    @Override
    public void handleHttpThrowable(int resultCode, String message) {
        // On a request error, the page is filled from the profile last cached by setUserInfo; a
        // null cache leaves the views as they are.
        setUserInfo(GlobalUserInfo.getInstance().getUserModel());
    }

    private void setUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // Kept so that a head image tap can preview the current avatar.
            path = userInfo.getAvatar();
            // Only users whose is_sponsor is "1" see the publish center entry and its divider.
            if (TextUtils.equals("1", userInfo.getIs_sponsor())) {
                mTvPublishCenter.setVisibility(View.VISIBLE);
                mViewPublishCenter.setVisibility(View.VISIBLE);
            } else {
                mTvPublishCenter.setVisibility(View.GONE);
                mViewPublishCenter.setVisibility(View.GONE);
            }
            // The article divider is shown for any cert type other than "none", including a null
            // one.
            if (!TextUtils.equals("none", userInfo.getCert_type())) {
                mViewMineArticle.setVisibility(View.VISIBLE);
            } else {
                mViewMineArticle.setVisibility(View.GONE);
            }
            // Registers the user id as a push alias of type "user_id"; the result callback is
            // empty, so failures are not reported.
            FilmApplication.getApplication().mPushAgent.addAlias(userInfo.getUser_id(), "user_id", (b, s) -> {

            });
            // Cached before rendering so that handleHttpThrowable can redraw from it later.
            GlobalUserInfo.getInstance().setUserInfo(userInfo);
            // Cropped to a circle; the default avatar shows while loading and on error or a null
            // URL.
            Glide.with(this)
                    .load(userInfo.getAvatar())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivHeadImg);
            tvUserName.setText(userInfo.getNickname());
            tvTitleName.setText(userInfo.getNickname());
            String gender = userInfo.getGender();
            boolean isShowGender = false, isShowAge = false;

            // Investors ("1") get the movie-investor badge variants. "per" and "com" choose
            // personal or company, and empty or "none" hides the badge. Any other cert value
            // leaves the badge as it was.
            if (TextUtils.equals(userInfo.getIs_investors(), "1")) {
                if (TextUtils.equals(userInfo.getCert_type(), "per")) {
                    mImgCertify.setVisibility(View.VISIBLE);
                    mImgCertify.setImageResource(R.mipmap.img_per_mov_real_name);
                } else if (TextUtils.equals(userInfo.getCert_type(), "com")) {
                    mImgCertify.setVisibility(View.VISIBLE);
                    mImgCertify.setImageResource(R.mipmap.img_com_mov_real_name);
                } else if (TextUtils.isEmpty(userInfo.getCert_type()) || TextUtils.equals(userInfo.getCert_type(), "none")) {
                    mImgCertify.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.equals(userInfo.getCert_type(), "per")) {
                    mImgCertify.setVisibility(View.VISIBLE);
                    mImgCertify.setImageResource(R.mipmap.img_per_real_name);
                } else if (TextUtils.equals(userInfo.getCert_type(), "com")) {
                    mImgCertify.setVisibility(View.VISIBLE);
                    mImgCertify.setImageResource(R.mipmap.img_com_real_name);
                } else if (TextUtils.isEmpty(userInfo.getCert_type()) || TextUtils.equals(userInfo.getCert_type(), "none")) {
                    mImgCertify.setVisibility(View.GONE);
                }
            }

            // The gender/age group starts hidden and is shown below only when gender or age applies.
            mConsGenderAge.setVisibility(View.GONE);
            // "0" hides the gender icon, "1" and "2" show male or female and reveal the group, and
            // unknown values change nothing.
            if (gender != null) {
                switch (gender) {
                    case "0":
                        isShowGender = false;
                        ivGender.setVisibility(View.GONE);
                        break;

                    case "1":
                        mConsGenderAge.setVisibility(View.VISIBLE);
                        isShowGender = true;
                        ivGender.setImageResource(R.mipmap.male);
                        ivGender.setVisibility(View.VISIBLE);
                        break;

                    case "2":
                        mConsGenderAge.setVisibility(View.VISIBLE);
                        isShowGender = true;
                        ivGender.setImageResource(R.mipmap.female);
                        ivGender.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            // An age that is empty or "0" counts as missing and hides the age text.
            if (!TextUtils.isEmpty(userInfo.getAge()) && !TextUtils.equals(userInfo.getAge(), "0")) {
                mConsGenderAge.setVisibility(View.VISIBLE);
                isShowAge = true;
                String age = userInfo.getAge();
                tvAge.setText(age);
                tvAge.setVisibility(View.VISIBLE);
            } else {
                tvAge.setVisibility(View.GONE);
            }
            // Adjusts the icon padding to whether the age text sits beside it.
            showGenderAge(isShowGender, isShowAge);
            // The banner row is shown only for a non-empty ad list; null and empty lists both hide
            // it.
            if (userInfo.getAd() != null) {
                if (!userInfo.getAd().isEmpty()) {
                    ll_banner.setVisibility(View.VISIBLE);
                    setBanner(userInfo.getAd());
                } else {
                    ll_banner.setVisibility(View.GONE);
                }
            } else {
                ll_banner.setVisibility(View.GONE);
            }

            // Each stat entry sets a label, a value text, its color and the URL used on tap. A
            // missing entry keeps its previous texts and URL.
            if (userInfo.getStat() != null) {
                if (userInfo.getStat().getFollow() != null) {
                    tv1_mine_focus.setText(userInfo.getStat().getFollow().getName());
                    tv_mine_focus.setText(userInfo.getStat().getFollow().getText());
                    // The color string must be one Color.parseColor accepts, such as #RRGGBB;
                    // otherwise it throws IllegalArgumentException.
                    tv_mine_focus.setTextColor(Color.parseColor(userInfo.getStat().getFollow().getColor()));
                    followUrl = userInfo.getStat().getFollow().getUrl();
                }
                if (userInfo.getStat().getFans() != null) {
                    tv1_mine_fans.setText(userInfo.getStat().getFans().getName());
                    tv_mine_fans.setText(userInfo.getStat().getFans().getText());
                    tv_mine_fans.setTextColor(Color.parseColor(userInfo.getStat().getFans().getColor()));
                    fansUrl = userInfo.getStat().getFans().getUrl();
                }
                if (userInfo.getStat().getOrder() != null) {
                    tv1_mine_order.setText(userInfo.getStat().getOrder().getName());
                    tv_mine_order_num.setText(userInfo.getStat().getOrder().getText());
                    tv_mine_order_num.setTextColor(Color.parseColor(userInfo.getStat().getOrder().getColor()));
                    orderUrl = userInfo.getStat().getOrder().getUrl();
                }
                if (userInfo.getStat().getContract() != null) {
                    tv1_mine_contract.setText(userInfo.getStat().getContract().getName());
                    tv_mine_contract.setText(userInfo.getStat().getContract().getText());
                    tv_mine_contract.setTextColor(Color.parseColor(userInfo.getStat().getContract().getColor()));
                    contractUrl = userInfo.getStat().getContract().getUrl();
                }

            }
            // Only the city name is checked; when present, the line reads the province name, a
            // space, then the city name.
            if (StringUtils.isTrimEmpty(userInfo.getCity_name())) {
                tvCity.setVisibility(View.GONE);
            } else {
                tvCity.setVisibility(View.VISIBLE);
                tvCity.setText(userInfo.getProvince_name() + " " + userInfo.getCity_name());
            }
            // Runs after both the gender/age group and the city visibility have been decided
            // above, because it reads both.
            if (mConsGenderAge.getVisibility() == View.VISIBLE && tvCity.getVisibility() == View.VISIBLE) {
                mAddLabel.setVisibility(View.GONE);
            } else {
                mAddLabel.setVisibility(View.VISIBLE);
            }
            // A blank or whitespace-only signature is replaced by a fixed placeholder sentence.
            if (StringUtils.isTrimEmpty(userInfo.getSign())) {
                tvSign.setText("此人很神秘,什么也没留下");
            } else {
                tvSign.setText(userInfo.getSign());
            }

            // The counts arrive as preformatted strings and are shown without parsing.
            String followNum = userInfo.getFollow_num_str();
            tvFocusCount.setText(followNum);
            String fans_num_str = userInfo.getFans_num_str();
            mTvFansCount.setText(fans_num_str);

            tv_points_count.setText(userInfo.getPoints());
        }
    }

    /**
     * Builds one page per ad and wires both tap handling and image loading into the banner.
     */
    private void setBanner(List<UserInfo.AdBean> list) {
        List<View> views = new ArrayList<>();

        for (UserInfo.AdBean data : list) {
            // Inflated with no parent; the adapter casts each page to ImageView, so the root of
            // this layout must be an ImageView.
            View view = mInflater.inflate(R.layout.item_image_preview, null);
            views.add(view);
        }
        mBanner.setAutoPlayAble(true);
        mBanner.setAutoPlayInterval(4000);
        // Pages and ad models are passed in matching order, so position i pairs view i with ad i;
        // the tips list is empty.
        mBanner.setData(views, list, new ArrayList());
        mBanner.setAutoPlayAble(true);
        mBanner.setCurrentItem(1);
        // Auto play is turned on and then stopped, so the banner starts still on item 1.
        mBanner.stopAutoPlay();
        // Ads with a video open full-screen playback tagged "banner"; otherwise a non-empty URL
        // goes through NativeProtocolHelper, and an ad with neither does nothing.
        mBanner.setDelegate((banner, itemView, model, position) -> {
            UserInfo.AdBean imageInfo = (UserInfo.AdBean) model;
            if (imageInfo != null) {
                if (TextUtils.isEmpty(imageInfo.getVideo())) {
                    String jumpUrl = imageInfo.getUrl();
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        NativeProtocolHelper.getInstance().jumpTo(getActivity(), false, null, jumpUrl, null);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), FullSceenPlayActivity.class);
                    intent.putExtra("video_url", imageInfo.getVideo());
                    intent.putExtra("type", "banner");
                    startActivity(intent);
                }
            }
        });

        // Binds each page by loading the ad's iphone2x image; the default background shows while
        // loading and on error.
        mBanner.setAdapter((BGABanner.Adapter<View, UserInfo.AdBean>) (banner, itemView, model, position) -> {
            UserInfo.AdBean imageInfo = model;
            if (imageInfo != null) {
                UserInfo.AdBean.ImageBean imgBean = imageInfo.getImage();
                if (imgBean != null) {
                    Glide.with(mContext).load(imgBean.getIphone2x()).apply(RequestOptions.placeholderOf(R.mipmap.default_bg).error(R.mipmap.default_bg)).into((ImageView) itemView);
                }
                // The listener is set again on every page bind, and each call replaces the
                // previous one.
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // When scrolling stops on the last page, the pager jumps to page 0 without
                        // animation. When it stops on page 0, it jumps to the last page. Example
                        // with a count of 5: stopping at 4 moves to 0, and stopping at 0 moves to
                        // 4.
                        switch (state) {
                            case ViewPager.SCROLL_STATE_IDLE:
                                if (mBanner.getViewPager().getCurrentItem() == mBanner.getViewPager().getAdapter().getCount() - 1) {
                                    mBanner.getViewPager().setCurrentItem(0, false);
                                    return;
                                }
                                if (mBanner.getViewPager().getCurrentItem() == 0) {
                                    mBanner.getViewPager().setCurrentItem(mBanner.getViewPager().getAdapter().getCount() - 1, false);
                                    return;
                                }
                                break;
                            default:
                                break;
                        }
                    }

                });

            }
        });

    }

    @Override
    public void requestFinal() {

    }

    /**
     * One handler serves every listed view; the switch on the view id picks the target. Ids with
     * no case fall to default and do nothing.
     */
    @OnClick({R.id.tv_mine_contract_bottom, R.id.tv_mine_help, R.id.tv_mine_collection, R.id.tv_mine_order, R.id.tv_mine_publiction, R.id.ll_mine_contract, R.id.tv_mine_support, R.id.iv_head_img, R.id.ll_mine_order, R.id.tv_user_name, R.id.tv_mine_settings, R.id.tv_city, R.id.tv_sign, R.id.tv_label, R.id.iv_hot_activity,
            R.id.tv_mine_red_packet, R.id.cons_gender_age, R.id.rl_mine_focus, R.id.rl_certification, R.id.tv_certification, R.id.rl_mine_points, R.id.tv_project_coupon_card,
            R.id.tv_mine_bank_card, R.id.tv_mine_article, R.id.tv_publish_center, R.id.ll_mine_fans, R.id.ll_mine_focus, R.id.rl_mine_fans, R.id.tv_mine_team_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hot_activity:
                // Opens mJumpUrl only when it is non-empty.
                if (!TextUtils.isEmpty(mJumpUrl)) {
                    NativeProtocolHelper.getInstance().jumpTo(mContext, mJumpUrl, null);
                }
                break;
            // All profile-summary areas open the same personal information screen.
            case R.id.tv_mine_team_detail:
            case R.id.cons_gender_age:
            case R.id.tv_city:
            case R.id.tv_label:
            case R.id.tv_sign:
            case R.id.tv_user_name:
                startActivity(new Intent(mContext, PersonInfomationActivity.class));
                break;
            case R.id.tv_project_coupon_card:
                CouponCardsActivity.startAct(mActivity, "user_info");
                break;
            case R.id.tv_mine_red_packet:
                startActivity(new Intent(mContext, MineRedPacketActivity.class));
                break;
            case R.id.tv_mine_help:
                startActivity(new Intent(mContext, MovieInvestorCertifyActivity.class));
                break;
            case R.id.tv_mine_collection:
                startActivity(new Intent(mContext, MyCollectionMoiveActivity.class));
                break;
            case R.id.tv_mine_contract_bottom:
                ActivityUtils.startActivity(OrderContractActivity.class);
                break;
            case R.id.ll_mine_fans:
            case R.id.rl_mine_fans:
                // The stat rows and their matching layouts share one URL each; taps before the
                // profile has loaded do nothing.
                if (!TextUtils.isEmpty(fansUrl))
                    NativeProtocolHelper.getInstance().jumpTo(mContext, fansUrl, null);
                break;
            case R.id.ll_mine_focus:
            case R.id.rl_mine_focus:
                if (!TextUtils.isEmpty(followUrl))
                    NativeProtocolHelper.getInstance().jumpTo(mContext, followUrl, null);
                break;
            case R.id.ll_mine_contract:
                if (!TextUtils.isEmpty(contractUrl))
                    NativeProtocolHelper.getInstance().jumpTo(mContext, contractUrl, null);
                break;
            case R.id.tv_mine_order:
            // In review mode the row is disabled and the text is hidden, so this branch is reached
            // only outside review mode.
            case R.id.ll_mine_order:
                if (!TextUtils.isEmpty(orderUrl))
                    NativeProtocolHelper.getInstance().jumpTo(mContext, orderUrl, null);
                break;
            case R.id.tv_mine_bank_card:
                startActivity(new Intent(mContext, CardListActivity.class));
                break;
            case R.id.tv_mine_article:
                startActivity(new Intent(mContext, MineArticleActivity.class));
                break;
            case R.id.rl_certification:
            case R.id.tv_certification:
                startActivity(new Intent(mContext, InviteFriendsActivity.class));
                break;
            case R.id.rl_mine_points:
                ActivityUtils.startActivity(SigninActivity.class);
                break;
            case R.id.tv_mine_settings:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.tv_publish_center:
                startActivity(new Intent(mContext, InitiatorCenterActivity.class));
                break;
            case R.id.iv_head_img:
                // With no avatar yet, a toast is shown and nothing opens.
                if (TextUtils.isEmpty(path)) {
                    FilmToast.showShort("请去相册选择一张头像预览");
                    return;
                }
                ArrayList<CharSequence> paths = new ArrayList<>();
                paths.add(path);
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putCharSequenceArrayListExtra("images", paths);
                // The "avatar" extra marks the preview as an avatar preview; the path list holds
                // exactly one entry.
                intent.putExtra("avatar", "avatar");
                startActivity(intent);
                break;
            default:

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Light status bar text is applied only while the fragment is visible to the user.
        if (getUserVisibleHint()) {
            mImmersionBar.statusBarDarkFont(false).init();
        }
        // The profile is refetched on every resume while logged in, so edits made on other screens
        // appear.
        if (GlobalUserInfo.getInstance().isLogin()) {
            if (mPresenter != null) {
                mPresenter.getPersonInfo();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again restores the status bar style and refetches; showPersonInfo
        // drops the result if the user has logged out.
        if (!hidden) {
            mImmersionBar.statusBarDarkFont(false).init();
            if (mPresenter != null) {
                mPresenter.getPersonInfo();
            }
        }
    }

    @Override
    public void showProjectInfo(ProjectBean projectBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upadateFocusCount(FollowStatusEvent event) {
        tvFocusCount.setText(event.getFollow_num_str());
        tv_mine_focus.setText(event.getFollow_num_str());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upadatePointsCount(int count) {
    }

    @Subscribe
    public void eventBus(MessageEvent event) {
        if (event != null) {
            if (event.getFlag().equals("user_points")) {
                tv_points_count.setText(event.getData() + "");
            }
        }
    }

    @Subscribe
    public void loginSuccess(LoginChangeEvent event) {
        // The profile is fetched on any login change once the views are set up.
        if (mIsInit && mPresenter != null) {
            mPresenter.getPersonInfo();
        }
    }

    @Subscribe
    public void editUserInfoEvent(BaseEvent event) {
        if (event != null) {
            // EventBus delivers every BaseEvent here; only EditUserInfoEvent triggers a refetch.
            if (event instanceof EditUserInfoEvent) {
                if (mPresenter != null) {
                    mPresenter.getPersonInfo();
                }
            }
        }
    }

    @Override
    public Activity getActivityMaster() {
        return getActivity();
    }

    @Override
    public void getPicCameraPermissionSuccess() {
        // The dialog is not an avatar preview (false), and its previewBigImage callback does
        // nothing.
        if (mDialog == null) {
            mDialog = new ChoosePicDialog(getActivity(), false);
            mDialog.setAlbumOrCameraListener(new ChoosePicDialog.OnAlbumOrCameraListener() {
                @Override
                public void previewBigImage() {

                }

                @Override
                public void albumOrCamera(int type) {
                    // Type 0 opens the gallery and type 1 the camera; both allow one image cropped
                    // to 1:1, and other types do nothing. The results return to onActivityResult.
                    if (type == 0) {
                        PictureSelector.create(MineFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_style)
                                .maxSelectNum(1)
                                .enableCrop(true)
                                .isDragFrame(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .withAspectRatio(1, 1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        mDialog.dismiss();
                    } else if (type == 1) {
                        PictureSelector.create(MineFragment.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(R.style.picture_style)
                                .enableCrop(true)
                                .isDragFrame(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .withAspectRatio(1, 1)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.REQUEST_CAMERA);
                        mDialog.dismiss();
                    }
                }
            });
        }
        mDialog.show();
    }

    @Override
    public void oosTokenSuccess(String type, OssToken ossToken) {
        // The URL is stored before the upload starts so that uploadSuccess can save it.
        imgUrl = ossToken.url;
        uploadAvatar(ossToken);
    }

    private void uploadAvatar(OssToken ossToken) {
        // Uploads the file in mUploadPath with this token; mUploadPath must already be set by
        // onActivityResult.
        OssUploadRunnable runnable = new OssUploadRunnable(ossToken, mUploadPath);
        // The runnable observes this fragment's lifecycle.
        getLifecycle().addObserver(runnable);
        runnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {

            @Override
            public void uploadProgress(float progress) {
            }

            @Override
            public void uploadSuccess(String msg) {
                if (null != mPresenter)
                    mPresenter.saveAvatar(imgUrl);
            }

            @Override
            public void uploadFailure(String errorMsg) {

            }
        });
        // The upload runs on its own thread, so the listener callbacks may arrive off the main
        // thread.
        Thread thread = new Thread(runnable);
        thread.start();
    }

    @Override
    public void saveAvatarSucess(String msg) {
        FilmToast.showShort(msg);
        // Reloads the avatar from imgUrl without the disk cache option used in setUserInfo.
        Glide.with(this).load(imgUrl).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)).into(ivHeadImg);
    }

    @Override
    public void getPermissionSuccess() {
        // Opens the QR code screen once the scan permission is granted.
        startActivity(new Intent(getActivity(), QrCodeActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and only the two picker request codes are
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Both selector calls enable cropping, so the cropped file path is used, not
                    // the original. It is stored in mUploadPath before the token request, because
                    // uploadAvatar reads mUploadPath once the token arrives.
                    path = selectList.get(0).getCutPath();
                    mUploadPath = path;
                    LogUtils.dTag(TAG, "onActivityResult: " + selectList.get(0).getCutPath());
                    // The token is requested under the "project_images" type with the cropped file
                    // path.
                    if (null != mPresenter)
                        mPresenter.getUploadToken("project_images", selectList.get(0).getCutPath());
                    break;
            }
        }
    }

    /**
     * 是否显示性别和年龄标签
     *
     * @param isShowGender boolean
     * @param isShowAge    boolean
     */
    private void showGenderAge(boolean isShowGender, boolean isShowAge) {
        // With the age shown, the icon gets no right padding. Without the age it gets 3 dp on the
        // right. Without the gender icon the padding is left unchanged.
        if (isShowGender && isShowAge) {
            ivGender.setPadding(SizeUtils.dp2px(3), SizeUtils.dp2px(3.5f), SizeUtils.dp2px(0), SizeUtils.dp2px(3.5f));
        } else if (isShowGender && !isShowAge) {
            ivGender.setPadding(SizeUtils.dp2px(3), SizeUtils.dp2px(3.5f), SizeUtils.dp2px(3), SizeUtils.dp2px(3.5f));
        }
    }


    /**
     * Callback shape for scroll changes of an ObservableScrollView: the new and old x and y
     * offsets.
     */
    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView,
                             int x, int y, int oldx, int oldy);
    }
}
