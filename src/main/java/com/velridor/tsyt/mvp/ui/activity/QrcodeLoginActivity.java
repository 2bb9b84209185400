/*
 * Shows a confirm screen filled from the ConfirmInfoBean passed under "confirm_info". Confirm
 * sends the bean's code to the presenter, and an "ok" reply closes both this screen and
 * QrCodeActivity. Cancel closes only this screen.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerQrcodeLoginComponent;
import com.velridor.tsyt.entity.QrcodeLogin;
import com.velridor.tsyt.entity.ScanInfo;
import com.velridor.tsyt.mvp.contract.QrcodeLoginContract;
import com.velridor.tsyt.mvp.presenter.QrcodeLoginPresenter;
import com.velridor.tsyt.utils.GlideUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * ================================================
 *
 * 扫一扫登录
 * <p>
 *
 * ================================================
 */
public class QrcodeLoginActivity extends MvpActivity<QrcodeLoginPresenter> implements QrcodeLoginContract.View {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.login_sure)
    AppCompatTextView mLoginSure;
    @BindView(R.id.sure_btn)
    AppCompatButton mSureBtn;
    @BindView(R.id.cancel_btn)
    AppCompatTextView mCancelBtn;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.computer_icon)
    ImageView computer_icon;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.toolbar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.3f)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQrcodeLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra leaves the layout's default texts and makes the confirm click do
        // nothing.
        ScanInfo.ConfirmInfoBean serializableExtra = (ScanInfo.ConfirmInfoBean) intent.getSerializableExtra("confirm_info");
        if (serializableExtra != null) {
            mTvTitle.setText(serializableExtra.getPage_title());
            mLoginSure.setText(serializableExtra.getTitle());
            tv_subtitle.setText(serializableExtra.getSubtitle());
            // Both buttons reuse btn_name, each with its own fixed prefix, so a single label names
            // the action on both buttons.
            mSureBtn.setText("确认"+ serializableExtra.getBtn_name());
            mCancelBtn.setText("取消"+serializableExtra.getBtn_name());
            GlideUtils.getInstance().loadImage(this,computer_icon,serializableExtra.getIcon(),0);
        }

        //确认登录
        ClickUtils.applySingleDebouncing(mSureBtn, 1000, o -> {
            // Debounced to one click per 1000 ms, and the call goes out only with a bean and an
            // injected presenter.
            if(serializableExtra!=null&&mPresenter!=null) {
                mPresenter.confirmScanCode(serializableExtra.getCode());
            }
        });

        //取消登录
        ClickUtils.applySingleDebouncing(mCancelBtn, 1000, o -> {
            // Closes this screen only, leaving the scanner below it to resume in onStart.
            onSelfDestroying();
        });
    }

    @Override
    public void confirmScanCodeSuccess(QrcodeLogin qrcodeLogin) {
        String flag = qrcodeLogin.getFlag();
        // The tip is shown for every flag. Only "ok" also closes this screen and removes
        // QrCodeActivity through AppManager.
        ToastUtils.showShort(qrcodeLogin.getTip());
        if (TextUtils.equals(flag, "ok")) {
            onSelfDestroying();
            AppManager.getAppManager().killActivity(QrCodeActivity.class);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qrcode_login;
    }
}
