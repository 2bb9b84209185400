/*
 * Shows a disclosure web page inside a web-capable base screen. A caller starts it through
 * startInfoDisclosureActivity, which packs url, fileLink and title into the intent extras.
 * initData reads them back, sets the title and hands the url to retryLoader. The file link is kept
 * in mFileLink so the download icon can later pass it to the presenter's permission request. The
 * presenter comes from the Dagger component built in setupActivityComponent, and ButterKnife fills
 * the view fields from the layout returned by initView.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.web.BaseWebActivity;
import com.velridor.tsyt.di.component.DaggerInfoDisclosureComponent;
import com.velridor.tsyt.mvp.contract.InfoDisclosureContract;
import com.velridor.tsyt.mvp.presenter.InfoDisclosurePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 信息披露界面 页面
 */
public class InfoDisclosureActivity extends BaseWebActivity<InfoDisclosurePresenter> implements InfoDisclosureContract.View {

    @BindView(R.id.ll_web_root)
    LinearLayout mLlWebRoot;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Set only in initData from the "fileLink" extra. It stays null if the caller passed none, and
     * is handed unchanged to the presenter when the download icon is tapped.
     */
    private String mFileLink;

    @Override
    protected String getLoaderUrl() {
        // No URL is supplied here; the page this screen shows is the one passed to retryLoader in
        // initData.
        return null;
    }

    @Override
    protected void hideNavBar(boolean show) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInfoDisclosureComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 1.0f).init();
    }

    /**
     * The extra keys "url", "fileLink" and "title" must match the keys read back in initData, or
     * the screen opens with null values.
     */
    public static void startInfoDisclosureActivity(Context mContext, String url,String fileLink,String title) {
        Intent intent = new Intent(mContext, InfoDisclosureActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("fileLink", fileLink);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected ViewGroup getWebRootView() {
        return mLlWebRoot;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        mFileLink = intent.getStringExtra("fileLink");
        String title = intent.getStringExtra("title");
        mTvTitle.setText(title);
        retryLoader(url);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_info_disclosure;
    }

    @OnClick({R.id.iv_back, R.id.iv_right_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_right_down:
                // The null check skips the download request when no presenter has been injected.
                if(mPresenter != null){
                    mPresenter.requestPermission(mFileLink);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        // Exposes this screen as an AppCompatActivity to callers of the contract view.
        return this;
    }
}
