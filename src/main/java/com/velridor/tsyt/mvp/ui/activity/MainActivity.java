/*
 * Hosts the four bottom-navigation tabs (home pager, film, trends, mine) in one FrameLayout and
 * switches between them by hiding and showing fragments rather than replacing them. pageTo is the
 * single switching path: it records the current page, restyles the navigation bar for that tab,
 * hides every known fragment, and then shows the target or creates it lazily. Because of this,
 * mFragmentMap and the four fragment fields must stay in step. initData sets up install
 * attribution, video player options and the starting tab, and onNewIntent and onResume later route
 * requests back through pageTo. Around this the activity runs the notification-permission prompt,
 * a configurable floating activity icon, install-attribution results from the presenter, and a
 * double back press to exit.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.tortevik.library.FrameAnimation;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerMainComponent;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.ShareInstallInfo;
import com.velridor.tsyt.event.LogoutEvent;
import com.velridor.tsyt.mvp.contract.MainContract;
import com.velridor.tsyt.mvp.presenter.MainPresenter;
import com.velridor.tsyt.mvp.ui.dialog.FriendHelpDialog;
import com.velridor.tsyt.mvp.ui.dialog.NotificationTipDialog;
import com.velridor.tsyt.mvp.ui.fragment.FilmFragment;
import com.velridor.tsyt.mvp.ui.fragment.HomeVideoFragment;
import com.velridor.tsyt.mvp.ui.fragment.MainPagerFragment;
import com.velridor.tsyt.mvp.ui.fragment.MineFragment;
import com.velridor.tsyt.mvp.ui.fragment.TrendsFragment;
import com.velridor.tsyt.utils.helper.AppUpdateHelper;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.kdou.gsyplayer.GSYVideoManager;
import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.AppGetInstallListener;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the MVP view for MainPresenter, which is injected in setupActivityComponent, and
 * implements the view callbacks updateVersion, getShareInstallSuccess and commonBoostSuccess. It
 * is also its own bottom-navigation listener, but initData registers it only after its initial
 * pageTo calls.
 */
public class MainActivity extends MvpActivity<MainPresenter> implements
        MainContract.View, BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.bottom_navigation)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.rootview)
    RelativeLayout mRootView;

    /**
     * Container for the floating activity icon. setEventImage sizes and positions it, and the home
     * tab hides it.
     */
    @BindView(R.id.rl_event)
    RelativeLayout rl_event;
    /**
     * Close hot-spot inside rl_event. Its size and offset are fractions of the icon's size.
     */
    @BindView(R.id.v_close)
    View v_close;
    @BindView(R.id.iv_event)
    ImageView iv_event;

    /**
     * The current frame animation of the floating icon. It is released before being replaced, when
     * the icon is dismissed, and in onDestroy.
     */
    protected FrameAnimation mFrameAnimation;

    private FragmentManager mFragmentManager;
    /**
     * Keyed by the FRAGMENT_* constants. An entry stays null until showFragment creates that
     * fragment and stores it.
     */
    private SparseArray<Fragment> mFragmentMap;

    private MainPagerFragment mainPagerFragment;

    /**
     * These values serve as map keys and also as the "index" intent extra. When the extra is
     * missing, 1 (home) is the default.
     */
    public static final int FRAGMENT_HOME = 1;
    public static final int FRAGMENT_FILM = 2;
    public static final int FRAGMENT_MESSAGE = 3;
    public static final int FRAGMENT_MINE = 4;
    /**
     * 1000*24*60*60 is 86,400,000 ms, which is one day. The int product fits below 2,147,483,647
     * before it is widened to long.
     */
    private static final long THREE_DAY = 1000*24*60*60;
    private TrendsFragment mTrendsFragment;
    private MineFragment mMineFragment;
    private FilmFragment mFilmFragment;
    /**
     * -1 means no tab has been shown yet. pageTo assigns it before calling setSelectedItemId.
     */
    private int mCurrentPage = -1;
    private TextView mTvRedBadge;
    private NotificationTipDialog mNotificationTipDialog;
    /**
     * Passed to MainPagerFragment.newInstance when the home fragment is created, or to refreshData
     * when onNewIntent carries a "home" extra.
     */
    public String newsId;
    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * always prompts.
     */
    private long mPreTime;

    /**
     * Passed to FilmFragment.newInstance. It stays empty until an intent carries
     * "pro_status_text".
     */
    private String mProjectStutas = "";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).navigationBarColor(com.velridor.tsyt.R.color.colorPrimary).init();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the generated component from the app-wide component and this view, then injects
        // this activity's fields, including mPresenter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the code checkNotificationChannel uses for the app-details settings
        // page, so returning from it re-runs enableNotify to dismiss or re-show the prompt.
        if (requestCode == 0) {
            // 设置完后检测通知权限
            enableNotify();
        } else {
            // 处理分享回调
            if (mainPagerFragment != null) {
                // Every other request code is forwarded to each HomeVideoFragment among the home
                // pager's child fragments. Nothing is forwarded if the home fragment was never
                // created.
                List<Fragment> fragments = mainPagerFragment.getChildFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof HomeVideoFragment) {
                        ((HomeVideoFragment) fragment).onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
        // The share dialog receives every result, including code 0.
        if (mainPagerFragment != null && mainPagerFragment.mShareDialogFragment != null){
            mainPagerFragment.mShareDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On first install the presenter is queried with the stored share source and flag 1.
        // Otherwise the wake-up parameters are read from the launching intent and handled by
        // wakeUpListener, which uses flag 0.
        if (ShareInstall.getInstance().isFirstInstall()) {
            // 首次安装,获取分享的相关信息
            if (mPresenter != null) {
                mPresenter.getShareInstallParams(GlobalUserInfo.getInstance().getShareSource(), 1);
            }
        } else {
            // 一键拉起获取安装后被分享者被分享渠道信息
            ShareInstall.getInstance().getWakeUpParams(getIntent(), wakeUpListener);
        }
        //修改导航栏尺寸大小
        adjustNavigationIcoSize(mBottomNavigationView);

        //优化延迟
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(4, "framedrop", 30);

        VideoOptionModel vodmdoel2 =
                new VideoOptionModel(4, "enable-accurate-seek", 1);

        VideoOptionModel videoOptionModel1 =
                new VideoOptionModel(1, "rtsp_transport", "tcp");

        List<VideoOptionModel> videoOptionModelList = new ArrayList<>();

        videoOptionModelList.add(videoOptionModel);
        videoOptionModelList.add(vodmdoel2);
        videoOptionModelList.add(videoOptionModel1);

        // The three options are set on the shared GSYVideoManager singleton, so they affect the
        // players it manages from here on.
        GSYVideoManager.instance().setOptionModelList(videoOptionModelList);

        // After re-creation, the fragment manager has already restored the fragments. Looking them
        // up by the same simple-name tags that showFragment adds them with lets pageTo show them
        // instead of adding duplicates. On a fresh start all four fields stay null.
        if (savedInstanceState != null) {
            mainPagerFragment = (MainPagerFragment) getSupportFragmentManager().findFragmentByTag(MainPagerFragment.class.getSimpleName());
            mFilmFragment = (FilmFragment) getSupportFragmentManager()
                    .findFragmentByTag(FilmFragment.class.getSimpleName());
            mTrendsFragment = (TrendsFragment) getSupportFragmentManager()
                    .findFragmentByTag(TrendsFragment.class.getSimpleName());
            mMineFragment = (MineFragment) getSupportFragmentManager()
                    .findFragmentByTag(MineFragment.class.getSimpleName());
        }
        mFragmentManager = getSupportFragmentManager();
        // The map is rebuilt on every initData, with null entries for fragments not created yet.
        mFragmentMap = new SparseArray<>();
        mFragmentMap.put(FRAGMENT_HOME, mainPagerFragment);
        mFragmentMap.put(FRAGMENT_FILM, mFilmFragment);
        mFragmentMap.put(FRAGMENT_MESSAGE, mTrendsFragment);
        mFragmentMap.put(FRAGMENT_MINE, mMineFragment);

        // The film tab is always shown first, so the film fragment is added even when the intent
        // asks for another tab. With the default index 1, the next call switches to home and
        // leaves film hidden. Each call commits its own transaction.
        pageTo(FRAGMENT_FILM);
        //页面跳转的逻辑 messages
        int intent = getIntent().getIntExtra("index", 1);
        newsId = getIntent().getStringExtra("newsId");
        pageTo(intent);
        // A null tint list keeps the drawables' own colours, which pageTo swaps between the normal
        // and pressed icons.
        mBottomNavigationView.setItemIconTintList(null);
        // Registered after the pageTo calls above, so their setSelectedItemId calls do not reach
        // onNavigationItemSelected.
        initListener();
        enableNotify();

        InitApp initApp = GlobalUserInfo.getInstance().getInitApp();
        if (initApp != null) {
            // The second menu item is the film tab. A review flag of "1" picks one title and any
            // other value picks the other; without init data the title is left as it is.
            if (initApp.getAndroid_review().equals("1")) {
                mBottomNavigationView.getMenu().getItem(1).setTitle(R.string.ic_tab_movie_txt);
            } else {
                mBottomNavigationView.getMenu().getItem(1).setTitle(R.string.ic_tab_project_txt);
            }
        }
    }

    private void enableNotify() {
        // When notifications are enabled, any open prompt is closed, for example after returning
        // from settings.
        if (NotificationUtils.areNotificationsEnabled()) {
            // 通知权限开启
            if (mNotificationTipDialog != null) {
                mNotificationTipDialog.dismiss();
            }
        } else {
            // 通知权限关闭
            long notificationTipTime = GlobalUserInfo.getInstance().getNotificationTipTime();
            //距离上次提示未满一天，就不弹框
            if (THREE_DAY - (System.currentTimeMillis() - notificationTipTime) >= 0){
                return;
            }
            // The dialog is created once and reused. Its button opens the settings page.
            if (mNotificationTipDialog == null) {
                mNotificationTipDialog = new NotificationTipDialog(this);
                mNotificationTipDialog.setOpenNotifyListener(() -> {
                    // 点击开启通知权限
                    checkNotificationChannel();
                });
            }
            // The dialog is shown only when it is neither added nor visible, so calls from
            // initData and onActivityResult cannot stack a second copy.
            if (!mNotificationTipDialog.isAdded() && !mNotificationTipDialog.isVisible()) {
                mNotificationTipDialog.show();
            }
        }
    }

    /**
     * 打开应用详情设置页
     */
    private void checkNotificationChannel() {
        try {
            // Opens this package's details page in system settings with request code 0, which
            // onActivityResult checks for. If no activity handles the intent, the exception is
            // printed and ignored.
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
            startActivityForResult(localIntent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTab() {
        // Height 0 in a ConstraintLayout means the frame is sized by its layout constraints,
        // rather than filling the parent as pageTo sets for home. The bar then gets an opaque
        // white background and the standard text selector.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFrameLayout.getLayoutParams();
        layoutParams.height = 0;
        mFrameLayout.setLayoutParams(layoutParams);

        mBottomNavigationView.setBackgroundColor(getResources().getColor(R.color.white));
        mBottomNavigationView.setItemBackgroundResource(R.color.white);
        ColorStateList colorStateList = getResources().getColorStateList(R.drawable.selector_tab_color);
        mBottomNavigationView.setItemTextColor(colorStateList);
    }

    private void addRedBadge() {
        // Adds the badge to the third navigation item (index 2). The left margin puts it just
        // right of that tab's centre: on a 1080 px wide screen, tabWidth is 270, and at density 3
        // the margin is 135 + 12 + 1 = 148 px.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.getChildAt(2);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;
        mTvRedBadge = (TextView) LayoutInflater.from(this).inflate(R.layout.view_red_badge, bottomNavigationMenuView, false);
        itemView.addView(mTvRedBadge);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)mTvRedBadge.getLayoutParams();
        layoutParams.gravity = Gravity.START;
        int width = ScreenUtils.getAppScreenWidth();
        int tabWidth = width/4;
        layoutParams.topMargin = SizeUtils.dp2px(8);

        layoutParams.leftMargin = tabWidth/2 + SizeUtils.dp2px(4)+1;
        mTvRedBadge.setLayoutParams(layoutParams);

        // The initial visibility comes from the unread total in init data. The badge is hidden
        // when there is no init data or the total is empty.
        InitApp initApp = GlobalUserInfo.getInstance().getInitApp();
        if (initApp == null){
            mTvRedBadge.setVisibility(View.GONE);
        }else {
            String unreadTotal = initApp.getUnread_total();
            if (TextUtils.isEmpty(unreadTotal)){
                mTvRedBadge.setVisibility(View.GONE);
            }else {
                redBadge(unreadTotal);
            }
        }

    }
    /**
     * Does nothing if the badge has not been inflated yet. A non-numeric string makes
     * Integer.valueOf throw NumberFormatException.
     */
    public void redBadge(String msg){
        if (mTvRedBadge == null) return;
        int count = TextUtils.isEmpty(msg) ? 0 : Integer.valueOf(msg);
        if (count>0){
            mTvRedBadge.setVisibility(View.VISIBLE);
            // Examples: "7" is shown as is with no padding, "42" gets 4 dp side padding, and "150"
            // gets the same padding but displays "99+". Zero or an empty string hides the badge.
            if (count>=10 && count <=99){
                mTvRedBadge.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
            }else if (count>=100){
                mTvRedBadge.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
                msg = "99+";
            }else {
                mTvRedBadge.setPadding(0,0,0,0);
            }
            mTvRedBadge.setText(msg);
        }else {
            mTvRedBadge.setVisibility(View.GONE);
        }

    }

    /**
     * 传入的view就是 BottomNavigationView
     *
     * @param view
     */
    private void adjustNavigationIcoSize(BottomNavigationView view) {
        // Makes every item's icon a 27 dp square. At density 2.75, 27 dp is 74.25, which the cast
        // truncates to 74 px.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        //下面只修改了icon的尺寸
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View iconView = menuView.getChildAt(i).findViewById(
                    R.id.icon);
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Parses the install result as JSON and reads share_source. If that is present, it stores the
     * value globally and asks the presenter with flag 1. Empty data is skipped, and malformed JSON
     * is printed and ignored.
     */
    private AppGetInstallListener mAppGetInfoListener = new AppGetInstallListener() {
        @Override
        public void onInstallFinish(String data) {
            Log.e("ShareInstallSdk", "首次唤醒返回值==" + data);
            if (!TextUtils.isEmpty(data)) {
                JSONObject json;
                try {
                    json = new JSONObject(data);
                    LogUtils.eTag("首次唤醒" + data);
                    String shareSource = json.optString("share_source");
                    if (!TextUtils.isEmpty(shareSource)) {
                        LogUtils.eTag("首次唤醒" + shareSource);
                        GlobalUserInfo.getInstance().setShareSource(shareSource);
                        if (mPresenter != null) {
                            mPresenter.getShareInstallParams(shareSource, 1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Same parsing as the install listener, but it reports with flag 0. initData uses it for
     * non-first launches, and onNewIntent uses it for intents without routing extras.
     */
    private AppGetWakeUpListener wakeUpListener = new AppGetWakeUpListener() { //获取一键拉起安装后分享者渠道信息
        @Override
        public void onGetWakeUpFinish(String data) {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            Log.e("ShareInstallSdk", "一键拉起返回值==" + data);
            JSONObject json;
            LogUtils.wTag("唤醒", data);
            try {
                json = new JSONObject(data);
                String shareSource = json.optString("share_source");//分享者id
                if (!TextUtils.isEmpty(shareSource)) {
                    GlobalUserInfo.getInstance().setShareSource(shareSource);
                    if (mPresenter != null) {
                        mPresenter.getShareInstallParams(shareSource, 0);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private void initListener() {
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each case calls pageTo only when the tab differs from mCurrentPage. This is what stops
        // the callback that pageTo's own setSelectedItemId triggers from switching again.
        switch (item.getItemId()) {
            case R.id.action_film:
                if (mCurrentPage != FRAGMENT_FILM) {
                    pageTo(FRAGMENT_FILM);
                }
                break;
            case R.id.action_home:
                if (mCurrentPage != FRAGMENT_HOME) {
                    pageTo(FRAGMENT_HOME);
                }
                break;
            case R.id.action_mine:
                // The mine and message tabs need a login. Without one, the login screen is started
                // and false is returned, so the bar keeps its current selection.
                if (!GlobalUserInfo.getInstance().isLogin()){
                    Intent intent = new Intent(this,PhoneLoginActivity.class);
                    startActivity(intent);
                    return false;
                }
                if (mCurrentPage != FRAGMENT_MINE) {
                    pageTo(FRAGMENT_MINE);
                }
                break;
            case R.id.action_msg:
                if (!GlobalUserInfo.getInstance().isLogin()){
                    Intent intent = new Intent(this,PhoneLoginActivity.class);
                    startActivity(intent);
                    return false;
                }
                if (mCurrentPage != FRAGMENT_MESSAGE) {
                    pageTo(FRAGMENT_MESSAGE);
                }
                break;
            // Unknown item ids are rejected by returning false.
            default:
                return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // skipHome is a one-shot request: any non-empty value sends the user to home, and it is
        // cleared every time so it fires only once.
        if (!TextUtils.isEmpty(GlobalUserInfo.getInstance().getSkipHome())) {
            pageTo(FRAGMENT_HOME);
        }
        GlobalUserInfo.getInstance().setSkipHome("");
        KeyboardUtils.hideSoftInput(this);
    }

    public void pageTo(int page) {
        // Forces portrait first, so a landscape full-screen player does not persist across a tab
        // switch.
        if (ScreenUtils.isLandscape()) {
            ScreenUtils.setPortrait(this);
        }
        // Assigned before setSelectedItemId below, because that call notifies the listener. The
        // listener then sees the page as already current and skips a re-entrant pageTo.
        mCurrentPage = page;
        if (mCurrentPage == FRAGMENT_HOME) {
            // On home, the frame fills the parent and the bar is transparent, so the bar overlays
            // the content. The floating icon is hidden, and the "_2" icon variants with the
            // alternate text selector are used.
            mBottomNavigationView.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBottomNavigationView.setItemBackground(null);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFrameLayout.getLayoutParams();
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            mFrameLayout.setLayoutParams(layoutParams);
            mBottomNavigationView.setSelectedItemId(R.id.action_home);

            rl_event.setVisibility(View.GONE);
            mBottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.ic_tab_main_home_press);
            mBottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.ic_tab_main_film_normal_2);
            mBottomNavigationView.getMenu().getItem(2).setIcon(R.mipmap.ic_tab_trends_normal_2);
            mBottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.ic_tab_main_mine_normal_2);
            ColorStateList colorStateList = getResources().getColorStateList(R.drawable.selector_tab_color_new);
            mBottomNavigationView.setItemTextColor(colorStateList);
        } else if (mCurrentPage == FRAGMENT_FILM) {
            // The other tabs restore the opaque bar via setTab and re-run setEventImage, so the
            // floating icon may reappear. Only the current tab gets its pressed icon.
            setTab();
            mBottomNavigationView.setSelectedItemId(R.id.action_film);
            setEventImage();

            mBottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.ic_tab_main_home_normal);
            mBottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.ic_tab_main_film_press);
            mBottomNavigationView.getMenu().getItem(2).setIcon(R.mipmap.ic_tab_trends_normal);
            mBottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.ic_tab_main_mine_normal);
        } else if (mCurrentPage == FRAGMENT_MESSAGE) {
            setTab();
            mBottomNavigationView.setSelectedItemId(R.id.action_msg);
            setEventImage();

            mBottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.ic_tab_main_home_normal);
            mBottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.ic_tab_main_film_normal);
            mBottomNavigationView.getMenu().getItem(2).setIcon(R.mipmap.ic_tab_trends_press);
            mBottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.ic_tab_main_mine_normal);
        } else if (mCurrentPage == FRAGMENT_MINE) {
            setTab();
            mBottomNavigationView.setSelectedItemId(R.id.action_mine);
            setEventImage();

            mBottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.ic_tab_main_home_normal);
            mBottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.ic_tab_main_film_normal);
            mBottomNavigationView.getMenu().getItem(2).setIcon(R.mipmap.ic_tab_trends_normal);
            mBottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.ic_tab_main_mine_press);
        }
        // Each call uses one transaction that hides all existing fragments and then shows or adds
        // the target. An index from 1 to 4 with no matching branch above still reaches this point.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        showFragment(mCurrentPage, transaction,mFragmentMap.get(mCurrentPage));
    }

    private void hideFragment(FragmentTransaction ft) {
        if (mainPagerFragment != null) {
            ft.hide(mainPagerFragment);
        }
        if (mFilmFragment != null) {
            ft.hide(mFilmFragment);
        }
        if (mTrendsFragment != null) {
            ft.hide(mTrendsFragment);
        }
        if (mMineFragment != null) {
            ft.hide(mMineFragment);
        }
    }

    private void showFragment(int index, FragmentTransaction ft, Fragment fragment) {
        // A null fragment means it has not been created yet. The default case covers FRAGMENT_MINE
        // and any other index, so an unrecognised index creates a MineFragment stored under that
        // index.
        if (fragment == null) {
            switch (index) {
                case FRAGMENT_HOME:
                    mainPagerFragment = MainPagerFragment.newInstance(newsId);
                    fragment = mainPagerFragment;
                    break;
                case FRAGMENT_FILM:
                    mFilmFragment = FilmFragment.newInstance(mProjectStutas);
                    fragment = mFilmFragment;
                    break;
                case FRAGMENT_MESSAGE:
                    mTrendsFragment = TrendsFragment.newInstance();
                    fragment = mTrendsFragment;
                    break;
                default:
                    mMineFragment = MineFragment.newInstance();
                    fragment = mMineFragment;
                    break;
            }
            // The tag is the class's simple name, the same one initData uses to find restored
            // fragments.
            ft.add(R.id.frameLayout, fragment, fragment.getClass().getSimpleName());
            mFragmentMap.put(index, fragment);
        } else {
            ft.show(fragment);
        }
        ft.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are checked in a fixed order: "pro_status_text", then "message", then "home".
        // Only the first match applies, and the target tab comes from "index", defaulting to 1.
        int pageIndex = intent.getIntExtra("index", 1);
        if (intent.hasExtra("pro_status_text")) {
            // The stored status is pushed into an existing film fragment and also kept for one
            // created later.
            mProjectStutas = intent.getStringExtra("pro_status_text");
            if (mFilmFragment != null) {
                mFilmFragment.refreshUI(mProjectStutas);
            }
            pageTo(pageIndex);
        } else if (intent.hasExtra("message")) {
            pageTo(pageIndex);
        } else if (intent.hasExtra("home")) {
            newsId = intent.getStringExtra("newsId");
            if (mainPagerFragment != null) {
                mainPagerFragment.refreshData(newsId);
            }
            pageTo(pageIndex);
        } else {
            // An intent with none of the routing extras is passed to ShareInstall for wake-up
            // parameters and is not routed to a tab.
            ShareInstall.getInstance().getWakeUpParams(intent, wakeUpListener);
        }
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Delivered through EventBus, which this activity enables by returning true from useEventBus.
     */
    @Subscribe
    public void logoutEvent(LogoutEvent event) {
        onLogout();
    }

    private void onLogout() {
        if (mainPagerFragment != null) {
            LogUtils.wTag("退出登录", "退出登录");
            // This only runs when the home fragment exists, and it selects the home tab.
            mBottomNavigationView.setSelectedItemId(R.id.action_home);
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, a back press only returns to portrait and leaves the full-screen player.
        if (ScreenUtils.isLandscape()) {
            ScreenUtils.setPortrait(this);
            GSYVideoManager.backFromWindowFull(this);
        } else {
            // Exits only on a second press within 2000 ms. For example, presses at 10,000 and
            // 11,500 ms are 1,500 ms apart, so the app exits. Presses 2,500 ms apart just show the
            // prompt again.
            if (System.currentTimeMillis() - mPreTime > 2000) {//两次按键小于2秒时，退出应用
                Snackbar.make(mRootView, "再按一次退出天使影投", Snackbar.LENGTH_SHORT).show();
                mPreTime = System.currentTimeMillis();
            } else {
                // Launches the home screen and then finishes through super, which reaches the
                // overridden finish below.
                startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void finish() {
        // Finishing suppresses the exit animation and then calls AppManager's appExit, so leaving
        // this activity also runs the framework's exit routine.
        super.finish();
        overridePendingTransition(0, 0);
        AppManager.getAppManager().appExit();
    }

    @Override
    public void updateVersion(AppUpdate update) {
        // A new helper is created for each update notice.
        AppUpdateHelper helper = new AppUpdateHelper(this);
        helper.showAppUpdateDialog(update);
    }

    @Override
    public void getShareInstallSuccess(ShareInstallInfo result) {
        // A popup with type "invite_activity" opens the friend-help dialog, and any other
        // non-empty type does nothing. A popup with an empty type, or no popup at all, falls back
        // to opening the returned URL, but only when is_first is "1".
        ShareInstallInfo.PopupLayer popup = result.getPopup();
        if (popup != null) {
            String type = popup.getType();
            if (!TextUtils.isEmpty(type)) {
                if (TextUtils.equals(type, "invite_activity")) {
                    friendHelp(popup);
                }
            } else {
                if (TextUtils.equals(result.getIs_first(), "1")) {
                    String url = result.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Log.d("首次安装返回url=111===", url);
                        NativeProtocolHelper.getInstance().jumpTo(this, false, null, url, "");
                    }
                }
            }
        } else {
            if (TextUtils.equals(result.getIs_first(), "1")) {
                String url = result.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    Log.d("首次安装返回url=222===", url);
                    NativeProtocolHelper.getInstance().jumpTo(this, false, null, url, "");
                }
            }
        }
    }

    @Override
    public void commonBoostSuccess() {

    }

    //活动设置
    private void setEventImage() {
        // Without init data or an activity icon this returns immediately and rl_event keeps
        // whatever visibility it had.
        InitApp initAppStatic = GlobalUserInfo.getInstance().getInitApp();
        if (initAppStatic == null || initAppStatic.getActivity_icon() == null) {
            return;
        }
        //先判断是否是相同活动
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("activity_id")) && SPUtils.getInstance().getString("activity_id").equals(initAppStatic.getActivity_icon().getActivity_id())) {
            rl_event.setVisibility(View.GONE);
        } else {
            rl_event.setVisibility(View.VISIBLE);
            // The source size is taken from image_size for "image" and from animation_size for
            // "animation". It stays 0×0 when the size object is missing.
            int imageW = 0, imageH = 0;
            if (initAppStatic.getActivity_icon().getType().equals("image")) {
                if (initAppStatic.getActivity_icon().getImage_size() != null) {
                    imageW = initAppStatic.getActivity_icon().getImage_size().getW();
                    imageH = initAppStatic.getActivity_icon().getImage_size().getH();
                }
            } else {
                if (initAppStatic.getActivity_icon().getType().equals("animation")) {
                    if (initAppStatic.getActivity_icon().getAnimation_size() != null) {
                        imageW = initAppStatic.getActivity_icon().getAnimation_size().getW();
                        imageH = initAppStatic.getActivity_icon().getAnimation_size().getH();
                    }
                }
            }

            //获取宽高
            int screenW = ScreenUtils.getScreenWidth();
            int screenH = ScreenUtils.getScreenHeight();

            // The icon width is the screen width scaled by the configured factor, and the height
            // keeps the source aspect ratio. For example, a 1080 px screen with factor 0.2 gives
            // 216; a 100×150 source gives 100/216 ≈ 0.463, and 150/0.463 ≈ 324 px high.
            float activity_icon_w = screenW * initAppStatic.getActivity_icon().getW();

            //确定活动宽高
            float activity_icon_h = imageH / (imageW / activity_icon_w);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_event.getLayoutParams();
            layoutParams.width = (int) activity_icon_w;
            layoutParams.height = (int) activity_icon_h;
            // The top and left margins scale the screen height and width. For example, a 2340 px
            // screen with y = 0.7 puts the top at 1638 px.
            layoutParams.topMargin = (int) (screenH * initAppStatic.getActivity_icon().getY());
            layoutParams.leftMargin = (int) (screenW * initAppStatic.getActivity_icon().getX());
            rl_event.setLayoutParams(layoutParams);

            // The close hot-spot's size and offset are scaled against the icon's own width and
            // height, not the screen's. With no close_position, the hot-spot is hidden.
            if (initAppStatic.getActivity_icon().getClose_position() != null) {
                v_close.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) v_close.getLayoutParams();
                layoutParams1.width = (int) (activity_icon_w * initAppStatic.getActivity_icon().getClose_position().getW());
                layoutParams1.height = (int) (activity_icon_h * initAppStatic.getActivity_icon().getClose_position().getH());
                layoutParams1.topMargin = (int) (activity_icon_h * initAppStatic.getActivity_icon().getClose_position().getY());
                layoutParams1.leftMargin = (int) (activity_icon_w * initAppStatic.getActivity_icon().getClose_position().getX());
                v_close.setLayoutParams(layoutParams1);
            } else {
                v_close.setVisibility(View.GONE);
            }

            if (initAppStatic.getActivity_icon().getType().equals("image")) {
                Glide.with(getActivity()).load(initAppStatic.getActivity_icon().getImage().getCommon()).dontAnimate().centerCrop().placeholder(R.mipmap.default_bg).into(iv_event);
            } else {
                if (initAppStatic.getActivity_icon().getType().equals("animation")) {
                    // Frame names are the common prefix plus the index and ".png". For example,
                    // quantity 3 gives prefix0.png, prefix1.png and prefix2.png.
                    String[] bitmaps = new String[initAppStatic.getActivity_icon().getAnimation().getQuantity()];
                    for (int i = 0; i < initAppStatic.getActivity_icon().getAnimation().getQuantity(); i++) {
                        bitmaps[i] = initAppStatic.getActivity_icon().getAnimation().getPngs().getCommon() + (i) + ".png";
                    }
                    // The previous animation is released before a new one replaces it, since
                    // setEventImage runs on every switch to a non-home tab.
                    if (mFrameAnimation != null) {
                        mFrameAnimation.release();
                    }
                    // The speed is multiplied by 1000 and truncated. For example, a speed of 0.1
                    // passes 100.
                    mFrameAnimation = new FrameAnimation(iv_event, bitmaps, (int) (1000 * initAppStatic.getActivity_icon().getAnimation().getSpeed()), true, getActivity());
                }
            }
            // A click opens the configured URL if there is one. When click_close is "1", it also
            // releases the animation, hides the icon and remembers its id so it stays hidden.
            iv_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = initAppStatic.getActivity_icon().getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        NativeProtocolHelper.getInstance().jumpTo(getActivity(), false, null, url, null);
                    }

                    if (initAppStatic.getActivity_icon().getClick_close().equals("1")) {
                        if (mFrameAnimation != null) {
                            mFrameAnimation.release();
                        }
                        rl_event.setVisibility(View.GONE);
                        SPUtils.getInstance().put("activity_id", initAppStatic.getActivity_icon().getActivity_id());
                    }
                }
            });

            // The close hot-spot always hides the icon and saves its id, whatever click_close
            // says.
            v_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFrameAnimation != null) {
                        mFrameAnimation.release();
                    }
                    rl_event.setVisibility(View.GONE);
                    SPUtils.getInstance().put("activity_id", initAppStatic.getActivity_icon().getActivity_id());
                }
            });
        }
    }

    /**
     * Each call creates a new dialog. Its callback requests a boost from the presenter and then
     * dismisses the dialog.
     */
    private void friendHelp(ShareInstallInfo.PopupLayer mPopup) {
        FriendHelpDialog friendHelpDialog = new FriendHelpDialog(this, mPopup);
        friendHelpDialog.setCallback(s -> {
            if (mPresenter != null) {
                mPresenter.getCommonBoost();
            }
            friendHelpDialog.dismiss();
        });

        friendHelpDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void recreate() {
        super.recreate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, Glide's memory cache is cleared completely. Every level is then
        // also passed to Glide's trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears Glide's memory cache and requests a garbage collection.
        Glide.get(this).clearMemory();
        System.gc();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any running floating-icon animation when the activity is destroyed.
        if (mFrameAnimation!=null){
            mFrameAnimation.release();
        }
    }

}
