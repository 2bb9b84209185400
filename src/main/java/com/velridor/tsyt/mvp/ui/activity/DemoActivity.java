/*
 * Sample screen wired like the other presenter-backed activities: Dagger injects its presenter and
 * it inflates the demo layout. Its view callbacks show snackbar text, start activities or finish
 * the screen, while initData, showLoading and hideLoading are empty.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerDemoComponent;
import com.velridor.tsyt.mvp.contract.DemoContract;
import com.velridor.tsyt.mvp.presenter.DemoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 示例页
 * mvp+dagger2
 */
@Deprecated
public class DemoActivity extends MvpActivity<DemoPresenter> implements DemoContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before the presenter is touched, because inject is what sets it through the
        // activity's members injector.
        DaggerDemoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_demo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here with an exception instead of being passed on to be started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSelfDestroying() {
        finish();
    }
}
