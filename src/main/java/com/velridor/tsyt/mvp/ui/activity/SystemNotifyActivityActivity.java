/*
 * Minimal MVP screen: Dagger injects its presenter, initView names the layout, and initData adds
 * nothing more. The view-contract callbacks let the presenter show a snackbar message, start
 * another activity, or close this screen.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSystemNotifyActivityComponent;
import com.velridor.tsyt.mvp.contract.SystemNotifyActivityContract;
import com.velridor.tsyt.mvp.presenter.SystemNotifyActivityPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SystemNotifyActivityActivity extends MvpActivity<SystemNotifyActivityPresenter> implements SystemNotifyActivityContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSystemNotifyActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_notify;
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Applies the same null check, then starts the activity through ArmsUtils rather than this
        // activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onSelfDestroying() {
        // The presenter asks the view to destroy itself, and finish ends this screen.
        finish();
    }

}
