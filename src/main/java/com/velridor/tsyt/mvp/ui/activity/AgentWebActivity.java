/*
 * Shows a web page in an AgentJsWebFragment placed in R.id.container, passing the intent's "url"
 * extra in the fragment's arguments. When the intent carries a "title" extra, a title bar with a
 * back button is inflated from the ViewStub; otherwise the stub is hidden. The status bar uses
 * dark icons.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerAgentWebComponent;
import com.velridor.tsyt.mvp.contract.AgentWebContract;
import com.velridor.tsyt.mvp.presenter.AgentWebPresenter;
import com.velridor.tsyt.mvp.ui.fragment.AgentJsWebFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

public class AgentWebActivity extends MvpActivity<AgentWebPresenter> implements AgentWebContract.View {

    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAgentWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Adds dark status-bar font on top of the base setup; init is what applies the change.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agent_web;
    }


    @Override
    public boolean useFragment() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();

        Bundle bundle = new Bundle();
        // The extra's presence is tested, not its value, so a title extra holding null still
        // inflates the bar, with an empty title.
        if (intent.hasExtra("title")) {
            String title = intent.getStringExtra("title");
            // inflate replaces the stub with its layout and can only succeed once, which holds
            // because initData runs once per creation.
            View view = mViewStub.inflate();
            ConstraintLayout cTitleView = view.findViewById(R.id.c_title_view);
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            // Top padding is the status-bar height plus 13dp, and bottom padding is 11dp. With a
            // 72px status bar at density 3, that is 72 + 39 = 111px on top and 33px below.
            cTitleView.setPadding(0, statusBarHeight + SizeUtils.dp2px(13), 0, SizeUtils.dp2px(11));

            view.findViewById(R.id.iv_back)
                    .setOnClickListener(v -> onBackPressed());

            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(title);
        } else {
            mViewStub.setVisibility(View.GONE);
        }

        // The url is put in the bundle even when absent, in which case the fragment receives null.
        bundle.putString("url", intent.getStringExtra("url"));
        // 将信息交给fragment处理
        AgentJsWebFragment agentJsWebFragment = AgentJsWebFragment.newInstance(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container and tags the new one with its
        // simple class name for later lookup.
        fragmentTransaction.replace(R.id.container, agentJsWebFragment, AgentJsWebFragment.class.getSimpleName());
        fragmentTransaction.commit();

    }
}
