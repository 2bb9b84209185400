/*
 * Runs the splash screen: once the presenter delivers the app start payload, it shows either an
 * image banner with a seconds countdown or a video, then moves on to the guide page, a push
 * target, a share link or MainActivity. initAppSuccess picks the first content item and hands it
 * to displayType. In banner mode downTime starts only after the image has loaded, and in video
 * mode it starts only on a playback error. skipPage is the shared exit for countdown end, skip
 * taps, load failures and video completion. Request errors reach handleHttpThrowable, which offers
 * Wi-Fi settings or a retry of initApp.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerLaunchComponent;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.mvp.contract.LaunchContract;
import com.velridor.tsyt.mvp.presenter.LaunchPresenter;
import com.velridor.tsyt.net.HttpThrowable;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.view.player.LaunchPlayer;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.jess.arms.di.component.AppComponent;
import com.kdou.gsyplayer.GSYVideoManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LaunchActivity extends MvpActivity<LaunchPresenter> implements LaunchContract.View {

    @BindView(R.id.tv_time_down)
    TextView mTvTimeDown;
    @BindView(R.id.iv_player_view)
    LaunchPlayer mLaunchPlayer;
    @BindView(R.id.iv_banner_view)
    ImageView mIvBannerView;

    /**
     * Countdown subscription. The skip listener from initData checks it for null, so a skip tap
     * before downTime has ever run does nothing.
     */
    private Disposable mCountDisposable;

    /**
     * Seconds remaining. initAppSuccess loads it from the server config, and each downTime tick
     * lowers it by one.
     */
    private int mCountdown;

    /**
     * Share link from the start payload. When it is non-empty, skipPage routes through it instead
     * of opening MainActivity directly.
     */
    private String mShareUrl;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies mPresenter, which onRetry and the retry dialog then call initApp on.
        DaggerLaunchComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean isSetStatusBarTranslucent() {
        return false;
    }

    @Override
    protected boolean isSupportNetStatusChange() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides both the status bar and the navigation bar so the splash fills the screen.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
                .navigationBarWithKitkatEnable(false)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_launch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This cast assumes the skip label's parent is a ConstraintLayout; any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTvTimeDown.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(7.5f);
        mTvTimeDown.setLayoutParams(layoutParams);
        mTvTimeDown.setOnClickListener(v -> {
            // Disposing before skipPage stops the ticker from reaching zero later and calling
            // skipPage a second time.
            if (mCountDisposable != null) {
                mCountDisposable.dispose();
                skipPage();
            }
        });
    }

    private void downTime() {
        // Worked case with mCountdown 3: take(4) lets ticks 0 to 3 through. The label reads 3S, 2S
        // and 1S. On the fourth tick mCountdown is 0, so the subscription is disposed and skipPage
        // runs.
        mCountDisposable = Observable.interval(0L, 1, TimeUnit.SECONDS)  // 每1秒钟发射1次(0, 1, 2...)的序列，共发射 countDown + 1 次.
                .take(mCountdown + 1)                                    // 设置循环的次数 count
                .compose(new IoMainScheduler<>())                        // 切换线程
                .subscribe(aLong -> {
                    // The zero initial delay makes the first tick immediate, so a hidden label
                    // appears as soon as the countdown starts.
                    if (mTvTimeDown.getVisibility() == View.GONE) {
                        mTvTimeDown.setVisibility(View.VISIBLE);
                    }
                    // When the count reaches zero the splash ends, yet setText and the decrement
                    // below still run once more on this same tick.
                    if (mCountdown <= 0) {
                        mCountDisposable.dispose();
                        skipPage();
                    }
                    mTvTimeDown.setText(mCountdown + "S跳过");
                    mCountdown--;
                }, throwable -> {
                    // A timer error also leaves the splash, so the screen cannot get stuck.
                    skipPage();
                });
    }

    /**
     * Routing order: a first-entry user always gets GuidePageActivity. Otherwise an intent
     * carrying isPush, with its target in the protocol extra, wins over mShareUrl. With neither,
     * MainActivity opens directly.
     */
    private void skipPage() {
        //显示新功能引导页
        if (GlobalUserInfo.getInstance().isFirstEnter()) {
            startActivity(new Intent(this, GuidePageActivity.class));
        } else {
            //跳转Push
            if (getIntent().hasExtra("isPush")) {
                String protocol = getIntent().getStringExtra("protocol");
                NativeProtocolHelper.getInstance().jumpTo(this, false, null, protocol, "", MainActivity.class);
            } else {
                //跳转分享
                if (TextUtils.isEmpty(mShareUrl)) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    NativeProtocolHelper.getInstance().jumpTo(this, false, mShareUrl, mShareUrl, "", MainActivity.class);
                }
            }
        }
        // The video is paused before onSelfDestroying runs. overridePendingTransition(0, 0) turns
        // off the window transition animation for this switch.
        GSYVideoManager.onPause();
        onSelfDestroying();
        overridePendingTransition(0, 0);
    }

    /**
     * Both branches show a dialog that cannot be dismissed by back or outside touch, and its
     * cancel button finishes the splash. Only the confirm action differs: open settings when there
     * is no network, otherwise retry the request.
     */
    @Override
    public void handleHttpThrowable(int code, String msg) {
        // 100000: no network connection
        if (code == HttpThrowable.NO_NETWORK) {
            new MessageDialog.Builder(this)
                    .setCancel("退出")
                    .setTitle("提示")
                    .setMessage(msg)
                    .setConfirm("打开网络")
                    .setCancelable(false)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            // Opens the system Wi-Fi settings under request code 0x17 and leaves
                            // the dialog showing.
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivityForResult(intent, 0x17);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                            finish();
                        }

                    })
                    .show();
        } else {
            new MessageDialog.Builder(this)
                    .setCancel("退出")
                    .setTitle("提示")
                    .setMessage(msg)
                    .setConfirm("重连")
                    .setCancelable(false)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(Dialog dialog) {
                            // Re-sends the start request without dismissing this dialog. The null
                            // check covers the case where injection has not supplied a presenter.
                            if (mPresenter != null) {
                                mPresenter.initApp();
                            }
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                            finish();
                        }

                    })
                    .show();
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry hook from the base activity. It requests the start payload again.
        if (mPresenter != null) {
            mPresenter.initApp();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and Back both finish the activity, end the process with System.exit(0) and consume
        // the key.
        if (KeyEvent.KEYCODE_HOME == keyCode) {
            finish();
            System.exit(0);
            return true;
        }
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void initAppSuccess(InitApp appStartInfo) {
        // getApp_start is used without a null check, so the payload must include an app start
        // block.
        InitApp.AppStart startApp = appStartInfo.getApp_start();
        InitApp.ShareInfo share_info = appStartInfo.getShare_info();
        // Share info is optional. When it is absent, mShareUrl keeps whatever value it already
        // had.
        if (share_info != null) {
            mShareUrl = share_info.getUrl();
        }
        InitApp.AppStart.Config config = startApp.getConfig();
        List<InitApp.AppStart.Contents> contents = startApp.getContents();
        // Content is shown only when contents is non-empty, config exists and the first item is
        // non-null; each other case calls skipPage at once. Only item 0 is ever displayed.
        if (contents != null && contents.size() > 0) {
            if (config != null) {
                mCountdown = config.getCountdown();
                InitApp.AppStart.Contents content = contents.get(0);
                if (content != null) {
                    displayType(content);
                } else {
                    skipPage();
                }
            } else {
                skipPage();
            }
        } else {
            skipPage();
        }
    }

    private void displayType(InitApp.AppStart.Contents content) {
        // common is the image URL, used as the banner in image mode and as the cover in video
        // mode. getImage is dereferenced without a check.
        String common = content.getImage().getCommon();
        String video = content.getVideo();
        String detailUrl = content.getUrl();
        String title = content.getTitle();
        //banner图
        if (TextUtils.isEmpty(video)) {
            mLaunchPlayer.setVisibility(View.GONE);
            mIvBannerView.setVisibility(View.VISIBLE);
            // The countdown starts only after the image is ready, so a slow load does not use up
            // display seconds. A failed load leaves right away through skipPage.
            Glide.with(this)
                    .load(common)
                    .apply(RequestOptions.centerCropTransform())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            mIvBannerView.setImageDrawable(resource);
                            // A banner tap stops the countdown and opens detailUrl, going through
                            // GuidePageActivity on first entry. If detailUrl is empty the tap does
                            // nothing and the countdown keeps running.
                            mIvBannerView.setOnClickListener(v -> {
                                if (!TextUtils.isEmpty(detailUrl)) {
                                    if (mCountDisposable != null && !mCountDisposable.isDisposed()) {
                                        mCountDisposable.dispose();
                                    }
                                    //显示新功能引导页
                                    if (GlobalUserInfo.getInstance().isFirstEnter()) {
                                        NativeProtocolHelper.getInstance().jumpTo(LaunchActivity.this, detailUrl, title, MainActivity.class, GuidePageActivity.class);
                                    } else {
                                        NativeProtocolHelper.getInstance().jumpTo(LaunchActivity.this, detailUrl, title, MainActivity.class);
                                    }
                                }
                            });
                            downTime();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            skipPage();
                        }
                    });
        } else {
            //视频
            mIvBannerView.setVisibility(View.GONE);
            // The cover image comes from the same common URL, with launcher_bg as its fallback
            // drawable.
            mLaunchPlayer.loadCoverImage(common, R.drawable.launcher_bg);
            mLaunchPlayer.setNeedShowWifiTip(false);
            mLaunchPlayer.setIsTouchWiget(false);
            mLaunchPlayer.setShowFullAnimation(false);
            mLaunchPlayer.setReleaseWhenLossAudio(true);
            mLaunchPlayer.setUp(video, true, null, null);
            mLaunchPlayer.startPlayLogic();
            mLaunchPlayer.addVideoPlayListener(new LaunchPlayer.OnVideoPlayListener() {
                @Override
                public void playState(int state) {
                    // While the video plays, the label becomes a plain skip button with no
                    // countdown. This listener replaces the one from initData, so skipping no
                    // longer depends on mCountDisposable.
                    if (state == LaunchPlayer.CURRENT_STATE_PLAYING) {
                        mLaunchPlayer.setVisibility(View.VISIBLE);
                        mLaunchPlayer.setVisibility(View.VISIBLE);
                        mTvTimeDown.setVisibility(View.VISIBLE);
                        mTvTimeDown.setText("跳过");
                        mTvTimeDown.setOnClickListener(v -> {
                            skipPage();
                        });
                    } else if (state == LaunchPlayer.CURRENT_STATE_AUTO_COMPLETE) {
                        // When the video ends naturally, the banner and cover thumbnail are hidden
                        // and then the splash is left.
                        mIvBannerView.setVisibility(View.GONE);
                        mLaunchPlayer.getThumbImageViewLayout().setVisibility(View.INVISIBLE);
                        skipPage();
                    } else if (state == LaunchPlayer.CURRENT_STATE_ERROR) {
                        // After a playback error the server's countdown seconds take over, so the
                        // splash still ends.
                        mLaunchPlayer.setVisibility(View.VISIBLE);
                        downTime();
                    }
                }

                @Override
                public void touchSingleUp() {
                    // A tap on the video stops any countdown and opens the detail link. This path
                    // does not check detailUrl and ends with finish() rather than skipPage.
                    if (mCountDisposable != null && !mCountDisposable.isDisposed()) {
                        mCountDisposable.dispose();
                    }

                    //显示新功能引导页
                    if (GlobalUserInfo.getInstance().isFirstEnter()) {
                        NativeProtocolHelper.getInstance().jumpTo(LaunchActivity.this, false, null, detailUrl, title, MainActivity.class, GuidePageActivity.class);
                    } else {
                        NativeProtocolHelper.getInstance().jumpTo(LaunchActivity.this, false, null, detailUrl, title, MainActivity.class);
                    }

                    // The splash video is paused before the activity finishes.
                    GSYVideoManager.onPause();

                    finish();
                }

                @Override
                public void onPlayComplete() {

                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the shared GSYVideoManager paused and resumed in step with this activity's
        // lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a pending countdown stops later ticks from calling skipPage on a destroyed
        // activity. All videos are then released.
        if (mCountDisposable != null && !mCountDisposable.isDisposed()) {
            mCountDisposable.dispose();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
