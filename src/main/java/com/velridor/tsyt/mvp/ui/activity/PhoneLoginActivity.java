/*
 * Logs a user in by phone code or through a third-party account. The get-code button sends the
 * area code, without "+", and the typed phone number to the presenter. On success it opens
 * InputCodeActivity with scene "login". Area codes come from ChooseCountryListActivity and are
 * saved in GlobalUserInfo for later visits. Third-party login first checks that the client is
 * installed, then fetches the profile through UMShareAPI, maps it into HttpParams and calls
 * loginByThird. Its result either sends the user to bind a phone or stores the user, registers
 * push aliases and posts LoginChangeEvent. Leaving without logging in writes skipType to
 * GlobalUserInfo.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;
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
import com.velridor.tsyt.di.component.DaggerPhoneLoginComponent;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.PhoneLoginContract;
import com.velridor.tsyt.mvp.presenter.PhoneLoginPresenter;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.TsytUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Phone login: enter the area code and phone number to get a code, then go on to InputCodeActivity (scene
 * login); can also log in with a password or a third-party account
 */
public class PhoneLoginActivity extends MvpActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {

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
    @BindView(R.id.tv_pwd_login)
    AppCompatTextView mTvPwdLogin;
    @BindView(R.id.iv_qq)
    AppCompatImageView mIvQq;
    @BindView(R.id.iv_wx)
    AppCompatImageView mIvWx;
    @BindView(R.id.iv_wb)
    AppCompatImageView mIvWb;

    /**
     * Opened after logging out, with "skipType": going back without logging in switches the main screen back
     * to the home tab
     */
    private String skipType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.toolbar).statusBarColor(R.color.white).statusBarDarkFont(true, 0.3f)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null when the extra is absent, in which case markSkipHome does nothing.
        skipType = getIntent().getStringExtra("skipType");
        setUpBackToolbar("");
        // Restores the last chosen area code. When it is empty, the code text from the layout
        // stays as it is.
        String code = GlobalUserInfo.getInstance().getCountryCode();
        if (!TextUtils.isEmpty(code)) {
            mTvCode.setText("+" + code);
        }
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button and clear icon depend only on whether the field has any character; no
                // phone format check happens here. INVISIBLE keeps the icon's space in the layout.
                boolean hasText = editable.length() > 0;
                mBtnGetCode.setEnabled(hasText);
                mClearIv.setVisibility(hasText ? View.VISIBLE : View.INVISIBLE);
            }
        });
        mClearIv.setOnClickListener(v -> mPhoneEt.setText(""));
        // Request 291 is matched with result code 292 in onActivityResult.
        ClickUtils.applySingleDebouncing(mTvCode, 1000, view ->
                startActivityForResult(new Intent(this, ChooseCountryListActivity.class), 291));
        ClickUtils.applySingleDebouncing(mBtnGetCode, 1000, view -> {
            if (mPresenter != null) {
                // Removes every "+" from the shown code, so "+86" is sent as "86". The phone
                // number is sent exactly as typed.
                mPresenter.sendCode(mTvCode.getText().toString().replace("+", ""), mPhoneEt.getText().toString());
            }
        });
        ClickUtils.applySingleDebouncing(mTvPwdLogin, 1000, view -> startActivity(new Intent(this, PwdLoginActivity.class)));
        ClickUtils.applySingleDebouncing(mIvQq, 1000, view -> {
            // If the client app is missing, only a toast is shown and no loading dialog appears.
            if (TsytUtil.isQQClientAvailable()) authorize(SHARE_MEDIA.QQ);
            else ToastUtils.showShort(R.string.no_install_qq);
        });
        ClickUtils.applySingleDebouncing(mIvWx, 1000, view -> {
            if (TsytUtil.isWeixinAvilible()) authorize(SHARE_MEDIA.WEIXIN);
            else ToastUtils.showShort(R.string.no_install_wx);
        });
        ClickUtils.applySingleDebouncing(mIvWb, 1000, view -> {
            if (TsytUtil.isSinaClientAvailable()) authorize(SHARE_MEDIA.SINA);
            else ToastUtils.showShort(R.string.no_install_wb);
        });
    }

    private void authorize(SHARE_MEDIA platform) {
        // The dialog stays up until onComplete, onError or onCancel hides it; onStart leaves it
        // showing.
        showLoadingDialog(getString(R.string.authorizing), false);
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                hideLoading();
                HttpParams httpParams = new HttpParams();
                // For SINA, "id" fills both openid and uuid and "name" fills nickname. For the
                // other two platforms, type is "qq" or "weixin", with openid, unionid and
                // screen_name. All platforms share avatar and gender.
                if (platform == SHARE_MEDIA.SINA) {
                    httpParams.put("type", "weibo");
                    httpParams.put("openid", data.get("id"));
                    httpParams.put("uuid", data.get("id"));
                    httpParams.put("nickname", data.get("name"));
                } else {
                    httpParams.put("type", platform == SHARE_MEDIA.QQ ? "qq" : "weixin");
                    httpParams.put("openid", data.get("openid"));
                    httpParams.put("uuid", data.get("unionid"));
                    httpParams.put("nickname", data.get("screen_name"));
                }
                httpParams.put("avatar", data.get("iconurl"));
                httpParams.put("gender", data.get("gender"));
                // share_source is sent only when a non-empty value is stored.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow and the back button both call markSkipHome before the screen
            // closes, so either way out records skipType.
            markSkipHome();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        markSkipHome();
        super.onBackPressed();
    }

    private void markSkipHome() {
        if (!TextUtils.isEmpty(skipType)) {
            GlobalUserInfo.getInstance().setSkipHome(skipType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI first, whatever the request code, before the
        // country-code case is checked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Needs request 291, result code 292 and data. The code is shown with "+" and saved
        // without it for the next visit.
        if (requestCode == 291 && resultCode == 292 && data != null) {
            String code = data.getStringExtra("code");
            mTvCode.setText("+" + code);
            GlobalUserInfo.getInstance().setCountryCode(code);
        }
    }

    @Override
    public void sendCodeSuccess(BaseResponse<SendCodeResponse> response) {
        Intent intent = new Intent(this, InputCodeActivity.class);
        // Passes the server's phone_code, phone and limit on unchanged, with login_scene "login".
        // This screen stays open underneath.
        intent.putExtra("phone_code", response.getData().getPhone_code());
        intent.putExtra("phone", response.getData().getPhone());
        intent.putExtra("limit", response.getData().getLimit());
        intent.putExtra("login_scene", "login");
        startActivity(intent);
    }

    /**
     * A third-party account with no phone number bound goes to bind one first (scene third_bind); otherwise
     * the login succeeds right away
     */
    @Override
    public void loginByThirdSuccess(BaseResponse<UserInfo> userInfo) {
        // A null user or an empty phone both lead to BindPhoneActivity, and nothing is stored.
        UserInfo user = userInfo.getData();
        if (user == null || TextUtils.isEmpty(user.getPhone())) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("scene", "third_bind");
            startActivity(intent);
            return;
        }
        // The order matters: the user is stored first, then the login flag is read back from
        // GlobalUserInfo, then the same user id is registered under two alias types whose
        // callbacks ignore the outcome. The event is posted last, before the screen tears itself
        // down.
        GlobalUserInfo.getInstance().setUserInfo(user);
        AppConfig.getInstance().setLogin(GlobalUserInfo.getInstance().isLogin());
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
        EventBus.getDefault().post(new LoginChangeEvent(true));
        onSelfDestroying();
    }
}
