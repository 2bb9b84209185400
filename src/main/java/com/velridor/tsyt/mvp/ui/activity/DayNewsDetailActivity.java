/*
 * Screen that inflates its detail layout and gets its presenter through Dagger injection. Its view
 * callbacks show snackbar text, start other activities, or finish the screen. initData,
 * showLoading and hideLoading do nothing.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerDayNewsDetailActivityComponent;
import com.velridor.tsyt.mvp.contract.DayNewsDetailActivityContract;
import com.velridor.tsyt.mvp.presenter.DayNewsDetailActivityPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class DayNewsDetailActivity extends MvpActivity<DayNewsDetailActivityPresenter> implements DayNewsDetailActivityContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a component from the app-wide component with this activity as the view, then
        // injects it. That injection is what sets the presenter, so it must run before the
        // presenter is used.
        DaggerDayNewsDetailActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_day_news_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception before it reaches the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
