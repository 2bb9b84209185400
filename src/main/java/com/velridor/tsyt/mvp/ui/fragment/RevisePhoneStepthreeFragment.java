/*
 * Final step of the phone change. It sets the success title on the host RevisePwdActivity and
 * offers a single link to the personal information screen. Tapping it starts
 * PersonInfomationActivity and then closes RevisePwdActivity through AppManager, which ends the
 * revise flow.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerRevisePhoneStepthreeComponent;
import com.velridor.tsyt.mvp.contract.RevisePhoneStepthreeContract;
import com.velridor.tsyt.mvp.presenter.RevisePhoneStepthreePresenter;
import com.velridor.tsyt.mvp.ui.activity.PersonInfomationActivity;
import com.velridor.tsyt.mvp.ui.activity.RevisePwdActivity;
import com.blankj.utilcode.util.ClickUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public class RevisePhoneStepthreeFragment extends MvpFragment<RevisePhoneStepthreePresenter> implements RevisePhoneStepthreeContract.View {

    @BindView(R.id.personal_info)
    AppCompatTextView mPersonalInfo;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    public static RevisePhoneStepthreeFragment newInstance() {
        return new RevisePhoneStepthreeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRevisePhoneStepthreeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_revise_phone_stepthree, container, false);
    }

    /**
     * Assumes the host is RevisePwdActivity; any other host fails the cast before the click
     * listener is attached.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((RevisePwdActivity) getActivity()).setStepTitle("修改成功");
        // Debounced to one click per 1000 ms, so a quick double tap does not start the info screen
        // twice. The new activity is started before the host is closed.
        ClickUtils.applySingleDebouncing(mPersonalInfo, 1000, v -> {
            startActivity(new Intent(getActivity(), PersonInfomationActivity.class));
            AppManager.getAppManager().killActivity(RevisePwdActivity.class);
        });
    }
}
