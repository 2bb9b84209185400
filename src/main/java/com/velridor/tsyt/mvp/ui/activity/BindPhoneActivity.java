/*
 * Screen for entering a phone number to bind. The user can pick a country code in
 * ChooseCountryListActivity, types a number and taps the code button, which asks the presenter to
 * send a verification code. On success the presenter calls sendCodeSuccess, which opens
 * InputCodeActivity with the returned values. The scene string from the launching intent is
 * carried through the presenter call and on to the next screen. The chosen country code is stored
 * in two places: mTvCode's text, with a leading plus, and GlobalUserInfo.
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

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerBindPhoneComponent;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.BindPhoneContract;
import com.velridor.tsyt.mvp.presenter.BindPhonePresenter;
import com.blankj.utilcode.util.ClickUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;

public class BindPhoneActivity extends MvpActivity<BindPhonePresenter> implements BindPhoneContract.View
{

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
     * Read from the launch intent's "scene" extra; it stays null when the extra is absent, and it
     * is passed on unchanged.
     */
    private String scene;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        // Builds the injection component with this activity as the view; this is how mPresenter
        // gets filled.
        DaggerBindPhoneComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void initImmersionBar()
    {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.toolbar).statusBarColor(R.color.white).statusBarDarkFont(true, 0.3f)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 292 is handled. For request 291, the one used when launching the
        // country picker, a "code" extra such as "44" is shown as "+44" and saved to
        // GlobalUserInfo.
        if (resultCode == 292)
        {
            switch (requestCode)
            {
                case 291:
                    String code = data.getStringExtra("code");
                    mTvCode.setText("+" + code);
                    GlobalUserInfo.getInstance().setCountryCode(code);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        if (getIntent() != null)
        {
            scene = getIntent().getStringExtra("scene");
        }
        setUpBackToolbar("");
        mLoginType.setText(getString(R.string.bind_phone));
        String phone = GlobalUserInfo.getInstance().getPhone();
        // A stored phone number is prefilled with the cursor at its end. The button and clear icon
        // are turned on by hand because this setText runs before initListener attaches the
        // watcher, so the watcher does not see it.
        if (!TextUtils.isEmpty(phone))
        {
            mPhoneEt.setText(phone);
            mPhoneEt.setSelection(phone.length());
            mBtnGetCode.setEnabled(true);
            mClearIv.setVisibility(View.VISIBLE);
        }
        initListener();
    }

    private void initListener()
    {
        //监听编辑框变化
        mPhoneEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Non-empty text enables the button and shows the clear icon. Empty text disables
                // the button and hides the icon with INVISIBLE, so the icon keeps its layout
                // space.
                if (editable.toString().length() > 0)
                {
                    mBtnGetCode.setEnabled(true);
                    mClearIv.setVisibility(View.VISIBLE);
                }
                else
                {
                    mBtnGetCode.setEnabled(false);
                    mClearIv.setVisibility(View.INVISIBLE);
                }
            }
        });
        //选择国家
        ClickUtils.applySingleDebouncing(mTvCode, 1000, view ->
        {
            Intent intent = new Intent(BindPhoneActivity.this, ChooseCountryListActivity.class);
            startActivityForResult(intent, 291);
        });
        //获取验证码
        ClickUtils.applySingleDebouncing(mBtnGetCode, 1000, view ->
        {
            // The plus sign added in onActivityResult is removed again, so "+44" is sent as "44";
            // the number itself is sent exactly as typed.
            String mobile = mPhoneEt.getText().toString();
            String code = mTvCode.getText().toString().replace("+", "");
            // If the presenter is not set, the tap does nothing.
            if (mPresenter != null) mPresenter.sendCode(code, mobile,scene);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The toolbar back arrow stores "skipType" through setSkipHome and then closes the
                // screen; the event is still passed to super afterwards.
                GlobalUserInfo.getInstance().setSkipHome("skipType");
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sendCodeSuccess(SendCodeResponse response)
    {
        // The presenter calls this after a successful send. The response's phone_code and phone,
        // plus the scene, go to InputCodeActivity, and this screen stays on the back stack.
        Intent intent = new Intent(BindPhoneActivity.this, InputCodeActivity.class);
        intent.putExtra("phone_code", response.getPhone_code());
        intent.putExtra("phone", response.getPhone());
        intent.putExtra("login_scene", scene);
        startActivity(intent);
    }

}
