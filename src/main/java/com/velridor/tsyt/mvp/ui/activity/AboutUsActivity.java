package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerAboutUsComponent;
import com.velridor.tsyt.entity.AboutUs;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.mvp.contract.AboutUsContract;
import com.velridor.tsyt.mvp.presenter.AboutUsPresenter;
import com.velridor.tsyt.utils.helper.AppUpdateHelper;

/**
 * About us: the version, platform introduction and contact details; can check for updates
 */
public class AboutUsActivity extends MvpActivity<AboutUsPresenter> implements AboutUsContract.View {

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_website)
    TextView mTvWebsite;
    @BindView(R.id.tv_copyright)
    TextView mTvCopyright;
    @BindView(R.id.tv_check_update)
    TextView mTvCheckUpdate;

    private AppUpdateHelper mAppUpdateHelper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("关于我们");
        mTvVersion.setText("当前版本 V" + AppUtils.getAppVersionName());
        mAppUpdateHelper = new AppUpdateHelper(this) {
            @Override
            public void showMsg() {
                ToastUtils.showShort("当前已是最新版本");
            }
        };
        if (mPresenter != null) {
            mPresenter.getAboutUs();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_check_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check_update:
                if (mPresenter != null) {
                    mPresenter.updateVersion();
                }
                break;
        }
    }

    @Override
    public void aboutUsSuccess(AboutUs aboutUs) {
        if (aboutUs == null) {
            return;
        }
        mTvContent.setText(aboutUs.getContent());
        mTvTel.setText(TextUtils.isEmpty(aboutUs.getTel()) ? "" : "客服电话：" + aboutUs.getTel());
        mTvEmail.setText(TextUtils.isEmpty(aboutUs.getEmail()) ? "" : "联系邮箱：" + aboutUs.getEmail());
        mTvWebsite.setText(TextUtils.isEmpty(aboutUs.getWebsite()) ? "" : "官方网站：" + aboutUs.getWebsite());
        mTvCopyright.setText(aboutUs.getCopyright());
    }

    @Override
    public void updateVersion(AppUpdate appUpdate) {
        mAppUpdateHelper.checkAppUpdateDialog(appUpdate);
    }
}
