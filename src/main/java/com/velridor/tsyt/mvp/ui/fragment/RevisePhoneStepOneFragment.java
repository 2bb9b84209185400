/*
 * Runs the first step of changing the account phone number inside RevisePwdActivity: the user
 * picks a dial code, enters a new number, requests a code, then enters the code and submits it.
 * Text watchers enable the submit button only while both fields hold text. Debounced clicks build
 * HttpParams and pass them to the presenter's sendCode or checkCode. The presenter answers through
 * sendCodeSuccess, which runs a resend countdown kept in disposable and limit, and through
 * checkCodeSuccess, which advances the host activity and navigates on with the number.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerRevisePhoneStepOneComponent;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.RevisePhoneStepOneContract;
import com.velridor.tsyt.mvp.presenter.RevisePhoneStepOnePresenter;
import com.velridor.tsyt.mvp.ui.activity.ChooseCountryListActivity;
import com.velridor.tsyt.mvp.ui.activity.RevisePwdActivity;
import com.velridor.tsyt.net.HttpParams;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RevisePhoneStepOneFragment extends MvpFragment<RevisePhoneStepOnePresenter> implements RevisePhoneStepOneContract.View {

    /**
     * Shows the dial code as '+' followed by digits; the send and submit handlers strip the '+'
     * from this text to build phone_code.
     */
    @BindView(R.id.tv_code)
    AppCompatTextView mTvCode;
    @BindView(R.id.phone_et)
    TextInputEditText mPhoneEt;
    @BindView(R.id.verify_et)
    TextInputEditText mVerifyEt;
    @BindView(R.id.get_code)
    AppCompatTextView mGetCode;
    @BindView(R.id.btn_sure)
    AppCompatButton mBtnSure;
    /**
     * Clear buttons for the phone field and the code field; each one is visible only while its own
     * field has text.
     */
    @BindView(R.id.clear_new_pwd)
    AppCompatImageView mClearNewPwd;
    @BindView(R.id.clear_new_pwd2)
    AppCompatImageView mClearIvPwd2;
    /**
     * Countdown subscription; it is disposed in onDestroyView.
     */
    private Disposable disposable;
    /**
     * Seconds left in the resend countdown; it is set from the send-code response and decremented
     * once per tick.
     */
    private int limit;

    public RevisePhoneStepOneFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //设置国家区号选择情况
        if (resultCode == 292 && requestCode == 291) {
            String code = data.getStringExtra("code");
            mTvCode.setText("+" + code);
            //更新到GlobalUserInfo
            GlobalUserInfo.getInstance().setCountryCode(code);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    public static RevisePhoneStepOneFragment newInstance() {
        return new RevisePhoneStepOneFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter; the click handlers below check mPresenter for null and do nothing if
        // it is missing.
        DaggerRevisePhoneStepOneComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_revise_phone_step_one, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置标题
        RevisePwdActivity revisePwdActivity = (RevisePwdActivity) getActivity();
        revisePwdActivity.setStepTitle("输入新手机号");

        initListener();
    }

    private void initListener() {
        //输入框:输入手机号
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only when both fields are non-empty; the code field's watcher
                // repeats this check, so an edit in either field re-evaluates the pair.
                if (s.toString().length() > 0) {
                    mClearNewPwd.setVisibility(View.VISIBLE);
                    //手机号有长度
                    if (mVerifyEt.getText().toString().length() > 0) {
                        //手机号、验证码有长度，提交可点击
                        mBtnSure.setEnabled(true);
                    } else {
                        //提交不可点击
                        mBtnSure.setEnabled(false);
                    }
                } else {
                    mClearNewPwd.setVisibility(View.INVISIBLE);
                    //手机号无长度，提交不可点击
                    mBtnSure.setEnabled(false);
                }
            }
        });
        //验证码输入
        mVerifyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mClearIvPwd2.setVisibility(View.VISIBLE);
                    //验证码有长度
                    if (mPhoneEt.getText().toString().length() > 0) {
                        //手机号、验证码有长度，提交可点击
                        mBtnSure.setEnabled(true);
                    } else {
                        //提交不可点击
                        mBtnSure.setEnabled(false);
                    }
                } else {
                    mClearIvPwd2.setVisibility(View.INVISIBLE);
                    //验证码无长度，提交不可点击
                    mBtnSure.setEnabled(false);
                }
            }
        });
        //选择国家区号
        ClickUtils.applySingleDebouncing(mTvCode, 1000L, view -> {
            Intent intent = new Intent(getActivity(), ChooseCountryListActivity.class);
            startActivityForResult(intent, 291);
        });
        //清空手机号输入框
        ClickUtils.applySingleDebouncing(mClearNewPwd, 1000L, view -> mPhoneEt.setText(""));
        //清空验证码输入框
        ClickUtils.applySingleDebouncing(mClearIvPwd2, 1000L, view -> mVerifyEt.setText(""));
        //获取验证码
        ClickUtils.applySingleDebouncing(mGetCode, 1000L, view -> {
            //获取 手机号
            String phone = mPhoneEt.getText().toString();
            // The get-code button is not gated by the watchers, so an empty number is caught here
            // and reported with a toast.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入新手机号！");
                return;
            }
            //发送验证码
            String phoneCode = mTvCode.getText().toString().replace("+", "");
            if (mPresenter != null) {
                HttpParams httpParams = new HttpParams();
                httpParams.put("phone_code", phoneCode);
                httpParams.put("phone", phone);
                // The send request here and the check request below both use the scene
                // "verify_new".
                httpParams.put("scene", "verify_new");
                mPresenter.sendCode(httpParams);
            }
        });
        //下一步
        ClickUtils.applySingleDebouncing(mBtnSure, 1000L, view -> {
            //获取 手机号
            String phone = mPhoneEt.getText().toString();
            // Both fields are checked again even though the watchers disable this button while
            // either one is empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入新手机号！");
                return;
            }
            //获取 验证码
            String code = mVerifyEt.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码！");
                return;
            }
            //验证码校验
            String phoneCode = mTvCode.getText().toString().replace("+", "");
            if (mPresenter != null) {
                HttpParams httpParams = new HttpParams();
                httpParams.put("phone_code", phoneCode);
                httpParams.put("phone", phone);
                httpParams.put("scene", "verify_new");
                httpParams.put("code", code);
                // A successful check is reported through checkCodeSuccess.
                mPresenter.checkCode(httpParams);
            }
        });
    }

    @Override
    public void sendCodeSuccess(SendCodeResponse response) {
        // Cancels any countdown still running from an earlier send, so two timers never decrement
        // limit at the same time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        limit = response.getLimit();
        // Emits once a second on the main thread for limit + 1 ticks, and each tick decrements
        // limit first; with limit 3 the label reads 2s and then 1s, then shows the re-send text at
        // 0 and again at -1 before the stream completes.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(limit + 1)
                .subscribe(value -> {
                    --limit;
                    // A positive count shows the seconds left and blocks clicks; zero or below
                    // restores the re-send label and makes the button clickable again.
                    if (limit > 0) {
                        mGetCode.setText("重新发送（" + limit + "s）");
                        mGetCode.setTextColor(getResources().getColor(R.color.c_666666));//待点击状态灰色
                        mGetCode.setClickable(false);
                    } else {
                        mGetCode.setText(R.string.re_send);
                        mGetCode.setTextColor(getResources().getColor(R.color.c_FFD30E));//可点击状态黄色
                        mGetCode.setClickable(true);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void checkCodeSuccess(BaseResponse response) {
        //通知页面进入下一步
        RevisePwdActivity activity = (RevisePwdActivity) getActivity();
        // Tells the host activity to advance its step display before navigating away.
        activity.nextPage();

        //导航到下一步
        RevisePhoneStepOneFragmentDirections.ActionRevisephoneStep2 action = RevisePhoneStepOneFragmentDirections.actionRevisephoneStep2();
        action.setPhone(mPhoneEt.getText().toString());
        Navigation.findNavController(mTvCode).navigate(action);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops ticks that would otherwise update views that have gone with a left step.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                //取消订阅
                disposable.dispose();
            }

            // Setting the field to null lets a later sendCodeSuccess start fresh without seeing
            // the old subscription.
            disposable = null;
        }
    }
}
