/*
 * Shows a project management screen whose only behavior is navigating back. Dagger fills its
 * presenter in setupActivityComponent, initView supplies the layout, and initData styles the
 * header. Both the back icon and the right-hand text button close the screen through
 * onBackPressed, and each ignores repeat taps within 1000 ms.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerProjectManagerComponent;
import com.velridor.tsyt.mvp.contract.ProjectManagerContract;
import com.velridor.tsyt.mvp.presenter.ProjectManagerPresenter;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

public class ProjectManagerActivity extends MvpActivity<ProjectManagerPresenter> implements ProjectManagerContract.View {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies with this activity as the contract
        // view, then injects the presenter field.
        DaggerProjectManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Starts from the base class's bar setup, then asks for a dark status-bar font before
        // applying it with init().
        super.initImmersionBar();
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sizes the spacer view to the system status-bar height so the header below it is not
        // drawn under the bar.
        ViewGroup.LayoutParams viewStatusBarLayoutParams = mViewStatusBar.getLayoutParams();
        viewStatusBarLayoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mViewStatusBar.setLayoutParams(viewStatusBarLayoutParams);

        // An opaque ARGB color; the button starts hidden or shown by the layout, so it is made
        // visible here and labelled.
        mTvRightOpo.setTextColor(0xFFFDCB08);
        mTvRightOpo.setVisibility(View.VISIBLE);
        mTvRightOpo.setText("确定");

        mTvTitle.setText("管理");

        // A tap closes the screen, and further taps on this view within 1000 ms are ignored, so a
        // double tap cannot pop twice.
        ClickUtils.applySingleDebouncing(mIvBack, 1000, view -> {
            onBackPressed();
        });

        // The right-hand button does exactly what back does; no data is passed or saved.
        ClickUtils.applySingleDebouncing(mTvRightOpo, 1000, view -> {
            onBackPressed();
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_project_manager;
    }
}
