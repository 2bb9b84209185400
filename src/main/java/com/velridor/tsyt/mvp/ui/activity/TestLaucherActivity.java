/*
 * Launch screen that shows the launcher icon for a few seconds, then opens ReceiveAccountActivity
 * and finishes itself. Dagger injection comes through setupActivityComponent, and initView
 * supplies the layout. initData starts a once-per-second timer that counts mCountdown down and
 * navigates when it reaches zero. The timer's subscription is kept so onDestroy can cancel it,
 * which stops a late tick from starting the next screen after the activity is gone.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerTestLaucherComponent;
import com.velridor.tsyt.mvp.contract.TestLaucherContract;
import com.velridor.tsyt.mvp.presenter.TestLaucherPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * <p>Description: 启动页</p>
 */

public class TestLaucherActivity extends MvpActivity<TestLaucherPresenter> implements
        TestLaucherContract.View {

    @BindView(R.id.iv_launcher)
    ImageView mIvLauncher;

    private int mCountdown;//启动页倒计时
    private Disposable mCountDisposable;//倒计时订阅时间
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerTestLaucherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_test_laucher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before downTime is called, because take reads it once when the chain is
        // built.
        mCountdown = 4;
        Glide.with(this).load(R.mipmap.ic_launcher).apply(RequestOptions.centerCropTransform()).into(mIvLauncher);
        downTime();
    }

    private void downTime() {
        // With mCountdown at 4 this takes 5 ticks, at 0, 1, 2, 3 and 4 seconds. The first four
        // lower the count to 0 and the fifth calls skipPage, so the screen moves on after about
        // four seconds.
        mCountDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCountdown + 1)
                .compose(new IoMainScheduler<>())
                .subscribe(tick -> {
                    if (mCountdown > 0) {
                        mCountdown--;
                    } else {
                        skipPage();
                    }
                }, Throwable::printStackTrace);

    }

    private void skipPage() {
        getIntent().getStringExtra("protocol");
        // Defaults to 0 when the launching intent has no type extra; the value is passed on to the
        // next screen unchanged.
        int type = getIntent().getIntExtra("type", 0);

        LogUtils.wTag("类型", type + "  ");
        Intent mIntent = new Intent(this, ReceiveAccountActivity.class);
        mIntent.putExtra("type", type);
        startActivity(mIntent);
        // Passing 0 for both animations switches off the transition between the two screens.
        overridePendingTransition(0, 0);
        // Finishing removes the launch screen, so Back from the next screen does not return to it.
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDisposable != null) {
            mCountDisposable.dispose();
        }
    }
}
