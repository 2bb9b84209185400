/*
 * Signs a user in with a country code, account and password, or through a QQ, WeChat or Weibo
 * authorization whose profile fields are forwarded to the presenter. initData fills the form from
 * GlobalUserInfo and attaches one watcher that enables the login button only while both fields
 * hold text. All clicks go through onViewClicked. The presenter answers through loginSuccess or
 * loginByThirdSuccess, and the latter reaches loginSuccess only for an account with a phone
 * number. loginSuccess registers push aliases, posts a LoginChangeEvent and removes this page and
 * any PhoneLoginActivity. Country selection and the third-party SDK both report back through
 * onActivityResult.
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPwdLoginComponent;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.PwdLoginContract;
import com.velridor.tsyt.mvp.presenter.PwdLoginPresenter;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.TsytUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Password login: phone number or user name plus password; also forgotten password (recovery), back to code
 * login, and third-party login
 */
public class PwdLoginActivity extends MvpActivity<PwdLoginPresenter> implements PwdLoginContract.View {

    /**
     * Shows the country code with a leading "+"; the login click strips every "+" before sending
     * the code.
     */
    @BindView(R.id.tv_code)
    AppCompatTextView mTvCode;
    @BindView(R.id.account_et)
    TextInputEditText mAccountEt;
    @BindView(R.id.clear_iv)
    AppCompatImageView mClearIv;
    @BindView(R.id.pwd_et)
    TextInputEditText mPwdEt;
    @BindView(R.id.cb_display_password)
    AppCompatCheckBox mCbPwd;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.tv_forget_pwd)
    AppCompatTextView mTvForgetPwd;
    @BindView(R.id.tv_code_login)
    AppCompatTextView mTvCodeLogin;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the Dagger component, passing this activity as the contract
        // view.
        DaggerPwdLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The title bar is padded under a white status bar with dark icons, and the navigation bar
        // is set to black.
        mImmersionBar.titleBar(R.id.toolbar).statusBarColor(R.color.white).statusBarDarkFont(true, 0.3f)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pwd_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpBackToolbar("");
        // With no stored code, the layout's own text stays; a stored code such as "86" is shown as
        // "+86".
        String code = GlobalUserInfo.getInstance().getCountryCode();
        if (!TextUtils.isEmpty(code)) {
            mTvCode.setText("+" + code);
        }
        // The watcher is only attached below, so this setText fires no listener and the clear icon
        // has to be shown here by hand.
        String phone = GlobalUserInfo.getInstance().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mAccountEt.setText(phone);
            mClearIv.setVisibility(View.VISIBLE);
        }
        // Both fields share one watcher, so an edit to either one re-checks both lengths; for
        // example, an account with an empty password leaves the button disabled.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the icon's layout space, so the field does not shift when the
                // icon hides.
                mClearIv.setVisibility(mAccountEt.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                mBtnLogin.setEnabled(mAccountEt.length() > 0 && mPwdEt.length() > 0);
            }
        };
        mAccountEt.addTextChangedListener(watcher);
        mPwdEt.addTextChangedListener(watcher);
        // A checked box shows the password as plain text and an unchecked box masks it again.
        mCbPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPwdEt.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Puts the cursor back at the end of the text after the input type changes.
            mPwdEt.setSelection(mPwdEt.getText().length());
        });
    }

    @OnClick({R.id.tv_code, R.id.clear_iv, R.id.btn_login, R.id.tv_forget_pwd, R.id.tv_code_login, R.id.iv_qq, R.id.iv_wx, R.id.iv_wb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Request code 291 is matched in onActivityResult, which accepts only result code
                // 292 for it.
                startActivityForResult(new Intent(this, ChooseCountryListActivity.class), 291);
                break;
            case R.id.clear_iv:
                mAccountEt.setText("");
                break;
            case R.id.btn_login:
                if (mPresenter != null) {
                    // The password is trimmed like the account, so leading or trailing spaces are
                    // never sent.
                    mPresenter.pwdLogin(mTvCode.getText().toString().replace("+", ""),
                            mAccountEt.getText().toString().trim(), mPwdEt.getText().toString().trim());
                }
                break;
            case R.id.tv_forget_pwd:
                Intent intent = new Intent(this, ForgetPwdActivity.class);
                intent.putExtra("login_scene", "get_back_pwd");
                startActivity(intent);
                break;
            case R.id.tv_code_login:
                // Starts PhoneLoginActivity only if AppManager holds none, then finishes, so an
                // existing code-login page is reused instead of stacked twice.
                if (AppManager.getAppManager().findActivity(PhoneLoginActivity.class) == null) {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                finish();
                break;
            case R.id.iv_qq:
                // Each social button first checks that the matching client app is installed and
                // shows a toast if it is not.
                if (TsytUtil.isQQClientAvailable()) authorize(SHARE_MEDIA.QQ);
                else ToastUtils.showShort(R.string.no_install_qq);
                break;
            case R.id.iv_wx:
                if (TsytUtil.isWeixinAvilible()) authorize(SHARE_MEDIA.WEIXIN);
                else ToastUtils.showShort(R.string.no_install_wx);
                break;
            case R.id.iv_wb:
                if (TsytUtil.isSinaClientAvailable()) authorize(SHARE_MEDIA.SINA);
                else ToastUtils.showShort(R.string.no_install_wb);
                break;
        }
    }

    /**
     * Shows a loading dialog and asks UMShareAPI for the platform's user profile. Every callback
     * except onStart hides the dialog, and only onComplete goes on to the presenter's third-party
     * login.
     */
    private void authorize(SHARE_MEDIA platform) {
        showLoadingDialog(getString(R.string.authorizing), false);
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                hideLoading();
                HttpParams httpParams = new HttpParams();
                // Weibo's profile uses "id" and "name", so its id fills both openid and uuid. QQ
                // and WeChat use openid, unionid and screen_name.
                if (platform == SHARE_MEDIA.SINA) {
                    httpParams.put("type", "weibo");
                    httpParams.put("openid", data.get("id"));
                    httpParams.put("uuid", data.get("id"));
                    httpParams.put("nickname", data.get("name"));
                } else {
                    // Any platform other than QQ is sent as "weixin"; only QQ, WEIXIN and SINA are
                    // ever passed to authorize.
                    httpParams.put("type", platform == SHARE_MEDIA.QQ ? "qq" : "weixin");
                    httpParams.put("openid", data.get("openid"));
                    httpParams.put("uuid", data.get("unionid"));
                    httpParams.put("nickname", data.get("screen_name"));
                }
                httpParams.put("avatar", data.get("iconurl"));
                httpParams.put("gender", data.get("gender"));
                // share_source is added only when one is stored, so the request omits the key
                // rather than sending an empty value.
                String shareSource = GlobalUserInfo.getInstance().getShareSource();
                if (!TextUtils.isEmpty(shareSource)) {
                    httpParams.put("share_source", shareSource);
                }
                if (mPresenter != null) {
                    mPresenter.loginByThird(httpParams);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                hideLoading();
                // The toast includes the throwable's text.
                ToastUtils.showShort("授权失败=" + t.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                hideLoading();
                ToastUtils.showShort("取消授权");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is handed to UMShareAPI before the country-code
        // check.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only the country list's reply with code 292 and a data intent is used; the code is shown
        // and also saved, so initData restores it next time.
        if (requestCode == 291 && resultCode == 292 && data != null) {
            String code = data.getStringExtra("code");
            mTvCode.setText("+" + code);
            GlobalUserInfo.getInstance().setCountryCode(code);
        }
    }

    @Override
    public void loginSuccess() {
        // addPushAlias reads the user from GlobalUserInfo and returns early when no one is logged
        // in, so the user must already be stored before this runs, as loginByThirdSuccess does.
        KeyboardUtils.hideSoftInput(this);
        addPushAlias();
        EventBus.getDefault().post(new LoginChangeEvent(true));
        onSelfDestroying();
        // Also closes the code-login page, so neither login screen stays on the stack after
        // signing in.
        AppManager.getAppManager().killActivity(PhoneLoginActivity.class);
    }

    /**
     * A third-party account with no phone number bound goes to bind one first (scene third_bind); otherwise
     * the login succeeds right away
     */
    @Override
    public void loginByThirdSuccess(BaseResponse<UserInfo> response) {
        UserInfo user = response.getData();
        // A null data object is handled the same way as a missing phone number; this page stays
        // open behind BindPhoneActivity.
        if (user == null || TextUtils.isEmpty(user.getPhone())) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("scene", "third_bind");
            startActivity(intent);
            return;
        }
        // The user is stored before the login flag is derived from GlobalUserInfo and before
        // loginSuccess reads it back.
        GlobalUserInfo.getInstance().setUserInfo(user);
        AppConfig.getInstance().setLogin(GlobalUserInfo.getInstance().isLogin());
        loginSuccess();
    }

    /**
     * Registers the user id twice on the application's push agent, under the alias types "user_id"
     * and "sponsor_id". The callbacks ignore the result, and nothing happens without a logged-in
     * user model.
     */
    private void addPushAlias() {
        UserInfo user = GlobalUserInfo.getInstance().getUserModel();
        if (!GlobalUserInfo.getInstance().isLogin() || user == null) {
            return;
        }
        FilmApplication.getApplication().mPushAgent.addAlias(user.getUser_id(), "user_id", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
            }
        });
        FilmApplication.getApplication().mPushAgent.addAlias(user.getUser_id(), "sponsor_id", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
            }
        });
    }
}
