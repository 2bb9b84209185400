/*
 * Second step of changing the account phone. The user enters the number to verify and its country
 * code, asks for a code sent with scene verify_old, then submits that code. Only after the
 * presenter reports the code valid does the fragment ask it to bind the new phone passed in the
 * navigation arguments. Control runs sendCode → sendCodeSuccess (which starts a resend countdown)
 * → checkCode → checkCodeSuccess → changePhone → changePhoneSuccess. That last step writes the
 * returned phone and country code into the shared GlobalUserInfo user model and moves to step
 * three.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerRevisePhoneStepTwoComponent;
import com.velridor.tsyt.entity.BindNewPhone;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.RevisePhoneStepTwoContract;
import com.velridor.tsyt.mvp.presenter.RevisePhoneStepTwoPresenter;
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

public class RevisePhoneStepTwoFragment extends MvpFragment<RevisePhoneStepTwoPresenter> implements RevisePhoneStepTwoContract.View {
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
    @BindView(R.id.clear_new_pwd)
    AppCompatImageView mClearNewPwd;
    @BindView(R.id.clear_new_pwd2)
    AppCompatImageView mClearIvPwd2;

    /**
     * Countdown subscription for the resend button. It is replaced on each successful send and
     * disposed in onDestroyView.
     */
    private Disposable disposable;
    /**
     * Seconds left in the countdown. It is seeded from the send response and decremented on every
     * tick.
     */
    private int limit;
    /**
     * Number to bind once verification passes, read in initData. It is null if the argument bundle
     * has no phone key.
     */
    private String newPhone;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();    }

    public static RevisePhoneStepTwoFragment newInstance() {
        return new RevisePhoneStepTwoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRevisePhoneStepTwoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the picker started from the mTvCode click with request code 291 and
        // returning result 292; any other result leaves the shown code unchanged.
        if (resultCode == 292 && requestCode == 291) {
            String mCode = data.getStringExtra("code");
            // The "+" added here is stripped again before each request, so mTvCode is the single
            // source of the phone_code sent to the server.
            mTvCode.setText("+" + mCode);
            GlobalUserInfo.getInstance().setCountryCode(mCode);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_revise_phone_step_two, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The phone argument must be read here because checkCodeSuccess later passes it to
        // changePhone. The host is cast to RevisePwdActivity to set the step title, so this
        // fragment only works inside that activity.
        newPhone = RevisePhoneStepTwoFragmentArgs.fromBundle(getArguments()).getPhone();
        ((RevisePwdActivity) getActivity()).setStepTitle("验证身份");
        initListener();
    }

    private void initListener() {
        // Both watchers keep one rule: mBtnSure is enabled only while the phone and code fields
        // are both non-empty, so each re-checks the other field after its own edit. Each also
        // shows its clear icon only while its own field has text.
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mClearNewPwd.setVisibility(View.VISIBLE);
                    if (mVerifyEt.getText().toString().length() > 0) {
                        mBtnSure.setEnabled(true);
                    } else {
                        mBtnSure.setEnabled(false);
                    }
                } else {
                    mClearNewPwd.setVisibility(View.INVISIBLE);
                    mBtnSure.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        mVerifyEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mClearIvPwd2.setVisibility(View.VISIBLE);
                    if (mPhoneEt.getText().toString().length() > 0) {
                        mBtnSure.setEnabled(true);
                    } else {
                        mBtnSure.setEnabled(false);
                    }
                } else {
                    mClearIvPwd2.setVisibility(View.INVISIBLE);
                    mBtnSure.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Clicks are debounced to one per 1000 ms. The chosen country comes back through
        // onActivityResult.
        ClickUtils.applySingleDebouncing(mTvCode, 1000, v -> {
            Intent areaIntent = new Intent(getActivity(), ChooseCountryListActivity.class);
            startActivityForResult(areaIntent, 291);
        });

        // Emptying a field fires its watcher, which hides the icon and disables mBtnSure.
        ClickUtils.applySingleDebouncing(mClearNewPwd, 1000, v -> mPhoneEt.setText(""));

        ClickUtils.applySingleDebouncing(mClearIvPwd2, 1000, v -> mVerifyEt.setText(""));

        // Nothing is sent if the presenter is not injected. The countdown starts only when the
        // presenter calls sendCodeSuccess, not on the click itself.
        ClickUtils.applySingleDebouncing(mGetCode, 1000, v -> {
            String phone = mPhoneEt.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入原手机号！");
                return;
            }
            // For example "+44" becomes "44" for the phone_code parameter.
            String code = mTvCode.getText().toString().replace("+","");
            if (mPresenter != null) {
                HttpParams params = new HttpParams();
                params.put("phone_code", code);
                params.put("phone", phone);
                params.put("scene", "verify_old");
                mPresenter.sendCode(params);
            }
        });

        // The empty checks repeat even though the watchers already disable the button. The check
        // request reuses the phone_code, phone and scene of the send request and adds the entered
        // code.
        ClickUtils.applySingleDebouncing(mBtnSure, 1000, v -> {
            String phone = mPhoneEt.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入原手机号！");
                return;
            }
            String verify = mVerifyEt.getText().toString();
            if (TextUtils.isEmpty(verify)) {
                ToastUtils.showShort("请输入验证码！");
                return;
            }
            String code = mTvCode.getText().toString().replace("+","");
            if (mPresenter != null) {
                HttpParams params = new HttpParams();
                params.put("phone_code", code);
                params.put("phone", phone);
                params.put("scene", "verify_old");
                params.put("code", verify);
                mPresenter.checkCode(params);
            }
        });
    }

    @Override
    public void checkCodeSuccess(BaseResponse response) {
        // A valid code on the verified number is the gate for binding newPhone; the response body
        // itself is not inspected.
        if (mPresenter != null) {
            mPresenter.changePhone(newPhone);
        }

    }

    @Override
    public void sendCodeSuccess(SendCodeResponse response) {
        // Any running countdown is cancelled first, so a second send cannot leave two timers
        // decrementing the shared limit.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Worked example with limit 60: take(61) lets 61 ticks through, one per second starting
        // after one second. Ticks 1 to 59 show 59s down to 1s and keep mGetCode unclickable. Tick
        // 60 brings limit to 0 and restores the resend text, colour and clickability. Tick 61
        // (limit -1) repeats that branch, then the stream completes.
        limit = response.getLimit();
        //时间计数
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//子线程
                .observeOn(AndroidSchedulers.mainThread())
                .take(limit + 1)
                .subscribe(aLong -> {
                    // observeOn moves each tick to the main thread, so the view updates below run
                    // on the UI thread.
                    limit--;
                    if (limit > 0) {
                        mGetCode.setText("重新发送（" + limit + "s）");
                        mGetCode.setTextColor(getResources().getColor(R.color.c_666666));
                        mGetCode.setClickable(false);
                    } else {
                        mGetCode.setText(R.string.re_send);
                        mGetCode.setTextColor(getResources().getColor(R.color.c_FFD30E));
                        mGetCode.setClickable(true);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void changePhoneSuccess(BaseResponse<BindNewPhone> response) {
        // The server message is toasted even when no data comes back. A null data object ends here
        // without navigating.
        ToastUtils.showShort(response.getMessage());
        BindNewPhone entity = response.getData();
        if (entity == null) {
            return;
        }
        // Both phone and phone_code must be non-empty. Otherwise the user stays on this step with
        // only the toast shown.
        if (!TextUtils.isEmpty(entity.getPhone()) && !TextUtils.isEmpty(entity.getPhone_code())) {
            // The cached user model is changed in place and then stored back, so later reads of
            // GlobalUserInfo see the new number.
            UserInfo userModel = GlobalUserInfo.getInstance().getUserModel();
            userModel.setPhone_code(entity.getPhone_code());
            userModel.setPhone(entity.getPhone());//手机号
            GlobalUserInfo.getInstance().setUserInfo(userModel);
            ((RevisePwdActivity) getActivity()).nextPage();
            // The host's nextPage runs before navigating, so the activity's step state and the nav
            // graph advance together. mTvCode serves only to locate the NavController.
            Navigation.findNavController(mTvCode)
                    .navigate(R.id.action_revisephone_step_3);
        }
    }

    /**
     * Disposing the countdown stops ticks from touching views after they are destroyed.
     */
    @Override
    public void onDestroyView() {
        // Nulling the field after disposing lets a later sendCodeSuccess start from a clean state.
        super.onDestroyView();
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }
}
