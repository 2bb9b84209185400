/*
 * Shows an electronic contract web page inside the film detail activity, or a login or
 * certification prompt instead. On lazy load it reads the cert type from the host activity and
 * shows one of three panels: not logged in, needs certification, or the web root that loads the
 * projectUrl argument. A LoginChangeEvent takes the cert type from the global user model, writes
 * it back to the activity and reruns the logged-in path. onAttach casts its context, so the host
 * must be a FilmDetailActivity.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.web.BaseWebFragment;
import com.velridor.tsyt.di.component.DaggerEContractComponent;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.EContractContract;
import com.velridor.tsyt.mvp.presenter.EContractPresenter;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.RealNameCertifyActivity;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;

public class EContractFragment extends BaseWebFragment<EContractPresenter> implements EContractContract.View {
    @BindView(R.id.s_web_root)
    ScrollView mSWebRoot;
    @BindView(R.id.s_no_login)
    NestedScrollView mSNoLogin;
    @BindView(R.id.s_no_cert)
    NestedScrollView mSNoCert;
    @BindView(R.id.tv_cert)
    TextView mTvCert;

    /**
     * Set in onAttach; it holds the cert type that this fragment reads and writes.
     */
    private FilmDetailActivity mActivity;
    /**
     * An empty value means the certification status is not known yet, and the web page is then not
     * loaded.
     */
    private String mCertType;

    public static EContractFragment newInstance(String projectUrl) {
        EContractFragment fragment = new EContractFragment();
        Bundle args = new Bundle();
        args.putString("projectUrl", projectUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEContractComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host activity makes this cast throw ClassCastException.
        mActivity = (FilmDetailActivity) context;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_econtract, container, false);
    }

    @Override
    protected ViewGroup getWebRootView() {
        return mSWebRoot;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void lazyLoadData() {
        // The cert type must be read before loginStatusChange, which decides the panel from it.
        mCertType = mActivity.getCertType();
        boolean isLogin = GlobalUserInfo.getInstance().isLogin();
        loginStatusChange(isLogin);
    }

    /**
     * 主要处理登录状态
     *
     * @param isLogin true：已登录
     */
    private void loginStatusChange(boolean isLogin) {

        // When logged in, the certification panel is shown first; only a known cert type goes on
        // to certStatutsChange, and an empty one leaves that panel showing.
        if (isLogin) {
            mSWebRoot.setVisibility(View.GONE);
            mSNoCert.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mCertType)) {
                //为空或者为none时，需实名认证,说明已经获取到实名认证状态才能做进一步的实名认证处理
                boolean realCert = TextUtils.isEmpty(mCertType)
                        || TextUtils.equals("none", mActivity.getCertType());
                // For example, "none" keeps the certification prompt, while any other non-empty
                // value shows and loads the contract page.
                certStatutsChange(realCert);
            }
        } else {
            mSNoCert.setVisibility(View.GONE);
            mSWebRoot.setVisibility(View.GONE);
            mSNoLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 主要处理实名认证状态
     *
     * @param realCert true：需要实名认证
     */
    private void certStatutsChange(boolean realCert) {
        if (!realCert) {
            mSNoCert.setVisibility(View.GONE);
            mSWebRoot.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);
            // Loads the URL passed to newInstance; newInstance always sets the arguments, so
            // getArguments is not null here.
            retryLoader(getArguments().getString("projectUrl"));
        } else {
            // Replaces the layout text with the message shown to users who still need
            // certification.
            mTvCert.setText("实名认证后，可查看电子合同");
            mSNoCert.setVisibility(View.VISIBLE);
            mSNoLogin.setVisibility(View.GONE);
            mSWebRoot.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void loginSuccess(LoginChangeEvent event) {
        mCertType = GlobalUserInfo.getInstance().getUserModel().getCert_type();
        mActivity.setCertType(mCertType);
        loginStatusChange(true);
    }


    @OnClick(R.id.l_cert)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.l_cert:
                // This opens certification; this fragment updates its panels only through
                // lazyLoadData or a later LoginChangeEvent.
                startActivity(new Intent(mContext, RealNameCertifyActivity.class));
                break;
        }
    }

    @Override
    protected void bindData(Bundle bundle) {

    }

    @Override
    protected String getLoaderUrl() {
        return "";
    }
}
