/*
 * Runs a password login form. The country-code label, account field and password field feed the
 * injected presenter's pwdLogin call, and the presenter answers through loginSuccess. The country
 * code is kept in GlobalUserInfo: initData reads it into the label, the country picker result
 * writes to both, and the login click strips the '+' off again. One text watcher keeps the clear
 * icon and login button in step with both fields. loginSuccess ties the user to push aliases,
 * broadcasts the login change and closes the host activity.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;
import com.umeng.message.UTrack;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerPasswordLoginComponent;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.PasswordLoginContract;
import com.velridor.tsyt.mvp.presenter.PasswordLoginPresenter;
import com.velridor.tsyt.mvp.ui.activity.ChooseCountryListActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The password login form (phone number or user name + password); a successful login closes the page it is on
 */
public class PasswordLoginFragment extends MvpFragment<PasswordLoginPresenter> implements PasswordLoginContract.View {

    /**
     * Shows the country code with a leading '+'. The login click sends this label's text, not the
     * value in GlobalUserInfo.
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

    public static PasswordLoginFragment newInstance() {
        return new PasswordLoginFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects it,
        // which fills mPresenter. The login click checks mPresenter for null before using it.
        DaggerPasswordLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_login, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String code = GlobalUserInfo.getInstance().getCountryCode();
        // An empty stored code leaves the layout's own label text in place, and a login would then
        // send that text.
        if (!TextUtils.isEmpty(code)) {
            mTvCode.setText("+" + code);
        }
        // One watcher serves both fields because afterTextChanged reads both lengths and ignores
        // the Editable it is given. For example, account 'abc' with an empty password shows the
        // clear icon but keeps the button disabled.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mClearIv.setVisibility(mAccountEt.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                mBtnLogin.setEnabled(mAccountEt.length() > 0 && mPwdEt.length() > 0);
            }
        };
        mAccountEt.addTextChangedListener(watcher);
        mPwdEt.addTextChangedListener(watcher);
        mCbPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPwdEt.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Puts the cursor at the end so typing continues after the text there once the
            // visibility switch is done.
            mPwdEt.setSelection(mPwdEt.getText().length());
        });
    }

    @OnClick({R.id.tv_code, R.id.clear_iv, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // 291 is the request code that onActivityResult checks for, so the two values must
                // stay equal.
                startActivityForResult(new Intent(getActivity(), ChooseCountryListActivity.class), 291);
                break;
            case R.id.clear_iv:
                mAccountEt.setText("");
                break;
            case R.id.btn_login:
                if (mPresenter != null) {
                    // A label of '+44' is sent as '44'. The account and password are trimmed, so
                    // spaces around them are not sent.
                    mPresenter.pwdLogin(mTvCode.getText().toString().replace("+", ""),
                            mAccountEt.getText().toString().trim(), mPwdEt.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 292 with data is accepted. Any other result leaves the label and the
        // stored code unchanged.
        if (requestCode == 291 && resultCode == 292 && data != null) {
            String code = data.getStringExtra("code");
            mTvCode.setText("+" + code);
            GlobalUserInfo.getInstance().setCountryCode(code);
        }
    }

    @Override
    public void loginSuccess() {
        Activity activity = getActivity();
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity);
        }
        UserInfo user = GlobalUserInfo.getInstance().getUserModel();
        // Aliases are added only when GlobalUserInfo already reports a logged-in user with a
        // model, so it must be updated before this callback runs.
        if (GlobalUserInfo.getInstance().isLogin() && user != null) {
            // The same user id is registered under two alias types. Both callbacks ignore the
            // outcome, so a failed alias does not stop the login.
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
        // Posted before the activity finishes, so subscribers learn of the login as this page goes
        // away.
        EventBus.getDefault().post(new LoginChangeEvent(true));
        if (activity != null) {
            activity.finish();
        }
    }
}
