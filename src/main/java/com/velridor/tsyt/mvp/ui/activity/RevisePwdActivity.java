/*
 * Hosts a three-step flow whose pages are fragments, with a StepView showing the current step. The
 * step titles are set in initData. Outside callers move the indicator with nextPage and prePage
 * and change the header text with setStepTitle; these methods touch only the views, not the
 * fragments. Up navigation goes to the nav controller of the fragment in R.id.container. A system
 * back press also steps the indicator back.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerRevisePwdComponent;
import com.velridor.tsyt.mvp.contract.RevisePwdContract;
import com.velridor.tsyt.mvp.presenter.RevisePwdPresenter;
import com.velridor.tsyt.mvp.ui.fragment.RevisePhoneStepOneFragment;
import com.velridor.tsyt.view.StepView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class RevisePwdActivity extends MvpActivity<RevisePwdPresenter> implements RevisePwdContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.step_view)
    StepView mStepView;
    private List<String> titles;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the c_title_view bar below the status bar and gives the status bar a white
        // background with dark icons.
        mImmersionBar.titleBar(R.id.c_title_view)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.3f)
                .init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_revise_pwd;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRevisePwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("输入手机号");
        // Holds one title per step, in step order, and is handed to the StepView before any step
        // change.
        titles = new ArrayList<>();
        titles.add("输入新手机号");
        titles.add("验证身份");
        titles.add("修改成功");
        mStepView.setStepTitles(titles);
        // The back icon closes the whole activity, whichever step is showing.
        mIvBack.setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * Moves only the indicator forward; the caller is responsible for showing the matching
     * fragment.
     */
    public void nextPage() {
        mStepView.nextStep();

    }

    public void setStepTitle(String title) {
        mTvTitle.setText(title);
    }

    public void prePage() {
        mStepView.preStep();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The fragment in R.id.container is cast to RevisePhoneStepOneFragment, so another
        // fragment type there throws ClassCastException. findNavController then walks up from that
        // fragment to its controller.
        RevisePhoneStepOneFragment mNavHostFragment = (RevisePhoneStepOneFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        return NavHostFragment.findNavController(mNavHostFragment).navigateUp();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // prePage runs after the super call, so the indicator steps back even when that back press
        // finishes the activity.
        prePage();
    }
}
