/*
 * Collects a phone number and a country code, asks the presenter to send a verification code, and
 * on success opens InputCodeActivity with values taken from the response. The "login_scene" extra
 * picks the title and is passed to sendCode and on to the next screen. A cached phone number fills
 * the field at start, and a watcher keeps the get-code button and clear icon in line with whether
 * the field has text. The country code comes back from ChooseCountryListActivity through
 * onActivityResult and is also saved in GlobalUserInfo.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerForgetPwdComponent;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.ForgetPwdContract;
import com.velridor.tsyt.mvp.presenter.ForgetPwdPresenter;
import com.blankj.utilcode.util.ClickUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;

/**
 * 功能描述: 忘记密码
 */
public class ForgetPwdActivity extends MvpActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {
    @BindView(R.id.tv_phone_login)
    AppCompatTextView mLoginType;
    @BindView(R.id.tv_code)
    AppCompatTextView mTvCode;
    @BindView(R.id.phone_et)
    TextInputEditText mPhoneEt;
    @BindView(R.id.clear_iv)
    AppCompatImageView mClearIv;
    @BindView(R.id.btn_get_code)
    AppCompatButton mBtnGetCode;
    /**
     * Set from the "login_scene" extra, and stays null when there is no intent.
     */
    private String scene;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses a white status bar with dark icons and a black navigation bar, and keeps the
        // toolbar clear of the status bar.
        mImmersionBar
                .titleBar(R.id.toolbar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.3f)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回国家码
        if (resultCode == 292 && requestCode == 291) {

            // Only result code 292 for request 291, the code used when opening
            // ChooseCountryListActivity, is handled; the code is shown with a "+" prefix.
            String code = data.getStringExtra("code");
            mTvCode.setText("+" + code);
            // Saved globally so other screens that read GlobalUserInfo see the chosen code.
            GlobalUserInfo.getInstance().setCountryCode(code);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            scene = intent.getStringExtra("login_scene");
        }
        setUpBackToolbar("");
        // Only "get_back_pwd" and "change_pwd" change the title; any other scene keeps the
        // layout's own text.
        if (TextUtils.equals("get_back_pwd", scene)) {
            mLoginType.setText(getString(R.string.forget_pwd));
        } else if (TextUtils.equals("change_pwd", scene)) {
            mLoginType.setText(getString(R.string.set_new_pwd));
        }
        // 获取缓存手机号
        String phone = GlobalUserInfo.getInstance().getPhone();
        // The field is filled before initListener adds the watcher, so the button and clear icon
        // must be enabled here by hand.
        if (!TextUtils.isEmpty(phone)) {
            mPhoneEt.setText(phone);
            mPhoneEt.setSelection(phone.length());
            mBtnGetCode.setEnabled(true);
            mClearIv.setVisibility(View.VISIBLE);
        }
        initListener();
    }

    private void initListener() {
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables the button and shows the clear icon; empty text disables the
                // button and hides the icon while keeping its space in the layout.
                if (s.toString().length() > 0) {
                    mBtnGetCode.setEnabled(true);
                    mClearIv.setVisibility(View.VISIBLE);
                } else {
                    mBtnGetCode.setEnabled(false);
                    mClearIv.setVisibility(View.INVISIBLE);
                }
            }
        });
        // 点击选择国家码
        ClickUtils.applySingleDebouncing(mTvCode, 1000L, view -> {
            // Request code 291 must match the check in onActivityResult.
            Intent intent = new Intent(this, ChooseCountryListActivity.class);
            startActivityForResult(intent, 291);
        });
        // 获取验证码
        ClickUtils.applySingleDebouncing(mBtnGetCode, 1000L, view -> {
            // The phone number is sent exactly as typed, without trimming.
            String phone = mPhoneEt.getText().toString();
            // Removes the "+" added for display, so "+86" is sent as "86".
            String phoneCode = mTvCode.getText().toString().replace("+", "");
            // No code is requested when the presenter has not been injected.
            if (mPresenter != null) {
                mPresenter.sendCode(phoneCode, phone, scene);
            }
        });
    }

    @OnClick(R.id.clear_iv)
    public void clearIv(View view) {
        // Emptying the field fires the watcher, which disables the button and hides this icon.
        mPhoneEt.setText("");
    }

    @Override
    public void sendCodeSuccess(BaseResponse<SendCodeResponse> data) {
        Intent intent = new Intent(this, InputCodeActivity.class);
        SendCodeResponse codeResponse = data.getData();
        intent.putExtra("phone_code", codeResponse.getPhone_code());
        intent.putExtra("phone", codeResponse.getPhone());
        intent.putExtra("login_scene", scene);
        startActivity(intent);
    }
}
