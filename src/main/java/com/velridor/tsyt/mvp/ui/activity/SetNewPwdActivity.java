/*
 * Screen where the user types a new password twice, either to recover a forgotten one or to set
 * one while signed in. initData reads the phone, verification code and scene from the launching
 * Intent, titles the page by scene and then wires the listeners. Two text watchers keep the finish
 * button enabled only while both fields hold text. The debounced finish handler compares the
 * trimmed entries and hands a parameter map to the presenter, which answers through
 * resetPwdSuccess or setPwdSuccess. Both callbacks close this screen together with
 * InputCodeActivity and ForgetPwdActivity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSetNewPwdComponent;
import com.velridor.tsyt.entity.RetPwd;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.SetNewPwdContract;
import com.velridor.tsyt.mvp.presenter.SetNewPwdPresenter;
import com.velridor.tsyt.net.HttpParams;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * 设置新密码Page
 */
public class SetNewPwdActivity extends MvpActivity<SetNewPwdPresenter> implements SetNewPwdContract.View {
    @BindView(R.id.tv_phone_login)
    AppCompatTextView mLoginType;
    @BindView(R.id.set_new_pwd_1)
    TextInputEditText mEtPwd1;
    @BindView(R.id.cb_display_password_1)
    AppCompatCheckBox mCbPwd1;
    @BindView(R.id.clear_new_pwd)
    AppCompatImageView mClearPwd1;
    @BindView(R.id.pwd_et)
    TextInputEditText mEtPwd2;
    @BindView(R.id.clear_iv_pwd)
    AppCompatImageView mClearPwd2;
    @BindView(R.id.cb_display_password)
    AppCompatCheckBox mCbPwd2;
    @BindView(R.id.finish_btn)
    AppCompatButton mFinishBtn;

    /**
     * Filled from Intent extras in initData and null when an extra is absent; scene decides both
     * the title text and which request the finish button sends.
     */
    private String phone;
    private String phoneCode;
    private String scene;

    /**
     * Styles the system bars on top of the base setup: a white status bar with dark icons and a
     * black navigation bar, with the toolbar id passed so the bar library can place it below the
     * status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.
                titleBar(R.id.toolbar).
                statusBarColor(R.color.white).
                statusBarDarkFont(true, (float) 0.3).
                navigationBarColor(R.color.black).
                init();
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity; that injection is how mPresenter gets its value.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetNewPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_new_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // TextUtils.equals accepts null, so a missing or unknown scene leaves the title at its
        // layout default and makes the finish button send nothing.
        if (intent != null) {
            phoneCode = intent.getStringExtra("phone_code");
            phone = intent.getStringExtra("phone");
            scene = intent.getStringExtra("login_scene");
        }

        setUpBackToolbar("");
        if (TextUtils.equals(scene, "get_back_pwd")) {
            mLoginType.setText(this.getString(R.string.forget_pwd));
        } else if (TextUtils.equals(scene, "change_pwd")) {
            mLoginType.setText(this.getString(R.string.set_new_pwd));
        }
        initListener();
    }

    /**
     * Attaches the watchers, the show-password toggles and the finish handler; it runs after scene
     * is known, because the finish handler reads scene on every click.
     */
    private void initListener() {
        mEtPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabling needs both fields to hold text: typing "a" here while the other field
                // is empty shows this clear icon but keeps finish disabled. Emptying this field
                // hides its icon and disables finish whatever the other field holds.
                if (s.toString().length() > 0) {
                    mClearPwd1.setVisibility(View.VISIBLE);
                    if (mEtPwd2.getText().toString().length() > 0) {
                        mFinishBtn.setEnabled(true);
                    } else {
                        mFinishBtn.setEnabled(false);
                    }

                } else {
                    mClearPwd1.setVisibility(View.GONE);
                    mFinishBtn.setEnabled(false);
                }
            }
        });

        mEtPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the first watcher, with the roles of the two fields swapped.
                if (s.toString().length() > 0) {
                    mClearPwd2.setVisibility(View.VISIBLE);
                    if (mEtPwd1.getText().toString().length() > 0) {
                        mFinishBtn.setEnabled(true);
                    } else {
                        mFinishBtn.setEnabled(false);
                    }
                } else {
                    mClearPwd2.setVisibility(View.GONE);
                    mFinishBtn.setEnabled(false);
                }
            }
        });

        // Checked shows the password as plain text and unchecked masks it again; changing the
        // input type is what moves the cursor away from the end.
        mCbPwd1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtPwd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mEtPwd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            //切换后将EditText光标置于末尾
            mEtPwd1.setSelection(mEtPwd1.getText().length());
        });

        mCbPwd2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mEtPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            mEtPwd2.setSelection(mEtPwd2.getText().length());
        });

        // A second click within 1000 ms of the last accepted one is ignored, so a quick double tap
        // sends one request.
        ClickUtils.applySingleDebouncing(mFinishBtn, 1000, view -> {
            String pwd1 = mEtPwd1.getText().toString().trim();
            String pwd2 = mEtPwd2.getText().toString().trim();
            // Both entries are trimmed before comparing, so "abc " and "abc" count as equal, and
            // the trimmed value is what gets sent.
            if (!TextUtils.equals(pwd1, pwd2)) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            // When scene matches neither value the params are built but no request is made.
            if (mPresenter != null) {
                HttpParams httpParams = new HttpParams();
                httpParams.put("password", pwd1);
                httpParams.put("confirm_password", pwd2);
                // Recovery sends the phone and verification code carried over from the earlier
                // screen; change_pwd sends only the two passwords.
                if (TextUtils.equals(scene, "get_back_pwd")) {
                    httpParams.put("phone", phone);
                    httpParams.put("phone_code", phoneCode);
                    mPresenter.resetPwd(httpParams);
                } else if (TextUtils.equals(scene, "change_pwd")) {
                    mPresenter.setPwd(httpParams);
                }
            }
        });
    }

    /**
     * Clearing a field also fires its watcher, which hides that field's clear icon; finish is
     * disabled here too.
     */
    @OnClick({R.id.clear_new_pwd, R.id.clear_iv_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_new_pwd:
                mEtPwd1.setText("");
                mFinishBtn.setEnabled(false);
                break;
            case R.id.clear_iv_pwd:
                mEtPwd2.setText("");
                mFinishBtn.setEnabled(false);
                break;
        }
    }

    /**
     * After recovery the user goes to the password login screen, and this screen, the code entry
     * screen and the forgot-password screen are all closed.
     */
    @Override
    public void resetPwdSuccess(BaseResponse<RetPwd> retPwdBaseResponse) {
        ToastUtils.showShort(retPwdBaseResponse.getMessage());
        startActivity(new Intent(this, PwdLoginActivity.class));
        onSelfDestroying();
        AppManager.getAppManager().killActivity(InputCodeActivity.class);
        AppManager.getAppManager().killActivity(ForgetPwdActivity.class);
    }

    /**
     * Copies isset_pwd from the response into the cached user model and stores it back, so later
     * reads of GlobalUserInfo see the new flag; unlike resetPwdSuccess, it opens no screen.
     */
    @Override
    public void setPwdSuccess(BaseResponse<RetPwd> retPwdBaseResponse) {
        UserInfo userInfo = GlobalUserInfo.getInstance().getUserModel();
        userInfo.setIsset_pwd(retPwdBaseResponse.getData().getIsset_pwd());
        GlobalUserInfo.getInstance().setUserInfo(userInfo);
        ToastUtils.showShort(retPwdBaseResponse.getMessage());
        onSelfDestroying();
        AppManager.getAppManager().killActivity(InputCodeActivity.class);
        AppManager.getAppManager().killActivity(ForgetPwdActivity.class);
    }

}
