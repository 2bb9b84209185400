/*
 * Hosts a web page under its own title bar. The url and optional title come from the launching
 * intent, and the superclass places the page in the container returned by getWebRootView. Titles
 * reported by the page fill the header only when the intent gave none. The Dagger component
 * injects the presenter. Event-bus subscriptions reload the page after login, address or card
 * changes.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.web.BaseWebActivity;
import com.velridor.tsyt.di.component.DaggerWebJsComponent;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.event.UpdateAddressEvent;
import com.velridor.tsyt.event.UpdateCardEvent;
import com.velridor.tsyt.mvp.contract.WebJsContract;
import com.velridor.tsyt.mvp.presenter.WebJsPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;

public class WebJsActivity extends BaseWebActivity<WebJsPresenter> implements WebJsContract.View {

    /**
     * Url from the intent extra "url", handed out through getLoaderUrl; null if the extra is
     * absent.
     */
    private String mUrl;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_web_root)
    LinearLayout mLlWebRoot;
    /**
     * Title currently shown; while empty, receivedTitle may still fill the header.
     */
    private String mTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_js;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebJsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before super.initData, so getLoaderUrl already returns the intent's url should that
        // superclass step ask for it.
        mUrl = getIntent().getStringExtra("url");
        super.initData(savedInstanceState);
        // Top padding clears the status bar plus 11dp. For example, a 48px status bar at density 2
        // gives 48 + 22 = 70px top and 22px bottom.
        mCTitleView.setPadding(0,
                ImmersionBar.getStatusBarHeight(this)+SizeUtils.dp2px(11),0,SizeUtils.dp2px(11));
        mTitle = getIntent().getStringExtra("title");
        // With no title extra, a loading placeholder stays until receivedTitle supplies the page's
        // title.
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText("加载中...");
        } else {
            mTvTitle.setText(mTitle);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void receivedTitle(String title) {
        super.receivedTitle(title);
        // Only the first page title is adopted: after it mTitle is non-empty, so later titles are
        // ignored and an intent title is never replaced.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = title;
            mTvTitle.setText(mTitle);
        }
    }

    @Override
    protected String getLoaderUrl() {
        return mUrl;
    }

    @Override
    protected ViewGroup getWebRootView() {
        return mLlWebRoot;
    }

    @Override
    protected void hideNavBar(boolean isVideo) {
        // Guard for calls made while the title bar is not bound.
        if (mCTitleView == null) {
            return;
        }
        // Video mode removes the title bar with GONE, giving its space to the page; otherwise it
        // is shown.
        mCTitleView.setVisibility(isVideo ? View.GONE : View.VISIBLE);
    }

    @Subscribe
    public void loginSuccess(LoginChangeEvent event) {
        // Reloads only once the web container exists; events before that are dropped.
        if (null != mAgentWeb) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
    }

    @Subscribe
    public void updateAddress(UpdateAddressEvent event) {
        if (null != mAgentWeb) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
    }

    @Subscribe
    public void updateCard(UpdateCardEvent event) {
        if (null != mAgentWeb) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
