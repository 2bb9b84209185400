/*
 * Shows one notice: the title comes from the "title" extra with a default, and the "url" extra
 * loads in an AgentWeb view placed in web_frame. Back first steps back through the page's history
 * and only then leaves the screen. onDestroy passes destroy to AgentWeb's web lifecycle before the
 * activity's own teardown.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSystemDetailComponent;
import com.velridor.tsyt.mvp.contract.SystemDetailContract;
import com.velridor.tsyt.mvp.presenter.SystemDetailPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;

/**
 * System notice details: a title bar and a web page (extras: title, url)
 */
public class SystemDetailActivity extends MvpActivity<SystemDetailPresenter> implements SystemDetailContract.View {

    @BindView(R.id.state_bar)
    View mStateBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.web_frame)
    FrameLayout mWebFrame;

    private AgentWeb mAgentWeb;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through the Dagger component, with this activity as the contract
        // view.
        DaggerSystemDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The blank state_bar view is sized to the status bar height, so the title bar starts just
        // below it.
        ViewGroup.LayoutParams layoutParams = mStateBar.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mStateBar.setLayoutParams(layoutParams);
        String title = getIntent().getStringExtra("title");
        mTvTitle.setText(title == null ? "系统通知" : title);
        // The right-hand title action is hidden on this page.
        mTvRightOpo.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        // A missing url extra loads an empty string instead of passing null.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebFrame, -1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorAccent), 3)
                .createAgentWeb()
                .ready()
                .go(url == null ? "" : url);
    }

    /**
     * Every listed id calls this handler, but only the back icon acts; the other taps do nothing.
     */
    @OnClick({R.id.state_bar, R.id.iv_back, R.id.tv_title, R.id.tv_right_opo, R.id.c_title_view, R.id.web_frame})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // back() returns true when AgentWeb stepped back in its history, which consumes the key;
        // otherwise the activity closes.
        if (mAgentWeb != null && mAgentWeb.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // The web view is destroyed before super.onDestroy.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
