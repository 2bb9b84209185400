/*
 * Screen where the user types the six-digit SMS code. The phone, phone_code, countdown length and
 * scene come from the launching Intent. initData reads those extras, starts a one-second countdown
 * that keeps the resend text disabled, focuses the first code box and shows the destination
 * number. Once every box is filled, the third_bind scene registers through the presenter directly;
 * other scenes verify the code first, and checkCodeSuccess then branches into quick login, the
 * new-password screen or phone binding. One countdown subscription is shared by startDountDown,
 * sendCodeSuccess and onDestroy.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerInputCodeComponent;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.mvp.contract.InputCodeContract;
import com.velridor.tsyt.mvp.presenter.InputCodePresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrotix.verification.VerificationInputView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.umeng.message.UTrack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码输入页面
 */
public class InputCodeActivity extends MvpActivity<InputCodePresenter> implements InputCodeContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.phone_tv)
    AppCompatTextView mPhoneTv;
    @BindView(R.id.verification_input_view)
    VerificationInputView mVerficationView;
    @BindView(R.id.re_send)
    AppCompatTextView mReSend;

    /**
     * Read once from the Intent and passed unchanged to every presenter call and to
     * SetNewPwdActivity.
     */
    private String phone, phoneCode;
    private String mCode;
    /**
     * Chooses the path in onComplete and checkCodeSuccess. Only third_bind, login, get_back_pwd,
     * change_pwd and bind are handled; checkCodeSuccess does nothing for any other value.
     */
    private String scene;


    /**
     * The running countdown. It is replaced on each successful resend and disposed in onDestroy.
     */
    private Disposable disposable;

    /**
     * Seconds left on the countdown. It defaults to -1 when the extra is absent and is decremented
     * on every tick.
     */
    private int limit;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.toolbar).statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.3f)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInputCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_code;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //显示键盘
        SoftKeyBoardUtils.getInstance().showKeyboard(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // parseInt must run first, because the countdown uses limit for its tick count and stores
        // phone.
        parseInt();
        setUpBackToolbar("");
        startDountDown();
        //第一个输入框获取焦点
        List<EditText> editTexts = mVerficationView.getEditTextList();
        if (editTexts != null && editTexts.size() > 0){
            EditText mEditText = editTexts.get(0);
            mEditText.requestFocus();
            mEditText.requestFocus(0);
        }
        // Builds one styled line: a grey prefix, a white spacer, phoneCode in dark text, a second
        // white spacer, then phone in dark text.
        mPhoneTv.setText(new SpanUtils().append("6位验证码已发送至")
                .setForegroundColor(getResources().getColor(R.color.c_99999))
                .appendSpace(25, Color.WHITE)
                .append(phoneCode)
                .setForegroundColor(getResources().getColor(R.color.c_222222))
                .appendSpace(10, Color.WHITE)
                .append(phone)
                .setForegroundColor(getResources().getColor(R.color.c_222222))
                .create());
        initListener();
    }

    /**
     * Shows the sent toast and starts the countdown. take(limit+1) allows limit+1 ticks, and each
     * tick decrements first. With limit 60: the first tick shows 59s and disables the button, tick
     * 60 reaches 0 and re-enables it, and tick 61 (at -1) repeats the enabled state before
     * completion. With limit -1, take(0) emits nothing and the button keeps its layout state.
     */
    private void startDountDown(){
        GlobalUserInfo.getInstance().setPhone(phone);
        FilmToast.showShortCenter("短信发送成功！");
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(limit+1)
                .subscribe(aLong -> {
                    limit--;
                    // The decrement happens before this check, so limit stays in step even when a
                    // finishing screen skips the UI update.
                    if (isFinishing()) return;
                    if (limit > 0) {
                        mReSend.setText("重新发送（" + limit + "s）");
                        mReSend.setTextColor(getResources().getColor(R.color.c_666666));
                        mReSend.setClickable(false);
                    } else {
                        mReSend.setText(R.string.re_send);
                        mReSend.setTextColor(Color.BLACK);
                        mReSend.setClickable(true);
                    }
                }, Throwable::printStackTrace);
    }

    private void initListener() {
        mVerficationView.setChildCanClickable(true);
        mVerficationView.setListener(new VerificationInputView.Listener() {
            @Override
            public void onChange(String[] all) {

            }

            @Override
            public void onComplete(String content) {
                if (mPresenter != null){
                    if (TextUtils.equals(scene, "third_bind")){
                        // third_bind sends the typed code straight to thirdLoginRegister without a
                        // separate check. Success returns in thirdLoginRegisterSuccess.
                        mPresenter.thirdLoginRegister(phone, phoneCode, content);
                    }else{
                        mCode = content;
                        mPresenter.checkCode(phoneCode, phone, content, scene);
                    }
                }
            }
        });
    }

    /**
     * 接收参数
     */
    private void parseInt(){
        // If an extra is missing, the strings stay null and limit falls back to -1.
        if (getIntent() != null){
            phoneCode = getIntent().getStringExtra("phone_code");
            phone = getIntent().getStringExtra("phone");
            limit = getIntent().getIntExtra("limit", -1);
            scene = getIntent().getStringExtra("login_scene");
        }
    }


    @Override
    public void sendCodeSuccess(BaseResponse<SendCodeResponse> data) {
        // The old timer is disposed first, so two subscriptions never decrement limit at the same
        // time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The new countdown length comes from the send-code response, not from the Intent.
        limit = data.getData().getLimit();
        startDountDown();
    }

    @Override
    public void checkCodeSuccess(BaseResponse data) {
        if (mPresenter != null){
            if (TextUtils.equals(scene, "login")){
                mPresenter.quickLogin(phoneCode, phone);
            }else if (TextUtils.equals(scene, "get_back_pwd")
                    || TextUtils.equals(scene, "change_pwd")){
                // Both password scenes hand off to SetNewPwdActivity with phone_code, phone and
                // scene. The verified code itself is not passed, and this screen stays open.
                Intent intent = new Intent(this, SetNewPwdActivity.class);
                intent.putExtra("phone_code", phoneCode);
                intent.putExtra("phone", phone);
                intent.putExtra("login_scene", scene);
                startActivity(intent);
            }else if (TextUtils.equals(scene, "bind")){
                mPresenter.bindPhone(phone);
            }
        }
    }

    @Override
    public void thirdLoginRegisterSuccess(BaseResponse<UserInfo> data) {
        KeyboardUtils.hideSoftInput(this);
        // The response's user is stored first, so the aliases are registered under its user id.
        GlobalUserInfo.getInstance().setUserInfo(data.getData());
        if(GlobalUserInfo.getInstance().isLogin()) {
            // The same user id is registered under two alias types, user_id and sponsor_id. Both
            // callbacks ignore the result.
            FilmApplication.getApplication().mPushAgent.addAlias(GlobalUserInfo.getInstance().getUserModel().getUser_id(), "user_id", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
                });

            FilmApplication.getApplication().mPushAgent.addAlias(GlobalUserInfo.getInstance().getUserModel().getUser_id(), "sponsor_id", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {

                }
            });
        }
        EventBus.getDefault().post(new LoginChangeEvent(true));
        ToastUtils.showShort(data.getMessage());
        // The login flag is copied after setUserInfo, so it reflects the user just stored.
        AppConfig.getInstance().setLogin(GlobalUserInfo.getInstance().isLogin());
        onSelfDestroying();

        // Closes the earlier login and bind screens so that back navigation does not return to
        // them.
        AppManager.getAppManager().killActivity(PwdLoginActivity.class);
        AppManager.getAppManager().killActivity(PhoneLoginActivity.class);
        AppManager.getAppManager().killActivity(BindPhoneActivity.class);

    }

    @Override
    public void bindPhoneSuccess(BaseResponse data) {
        KeyboardUtils.hideSoftInput(this);
        // Unlike the login paths, binding changes no user info and posts no LoginChangeEvent.
        onSelfDestroying();
        AppManager.getAppManager().killActivity(PhoneLoginActivity.class);
        AppManager.getAppManager().killActivity(BindPhoneActivity.class);
    }

    @Override
    public void loginSuccess() {
        // Reads the user from GlobalUserInfo. If no one is logged in, the aliases are skipped, but
        // the event is still posted and the screen still closes.
        if (GlobalUserInfo.getInstance().isLogin()){
         String userId= GlobalUserInfo.getInstance().getUserModel().getUser_id();
         String nickname = GlobalUserInfo.getInstance().getUserModel().getNickname();
            FilmApplication.getApplication().mPushAgent.addAlias(userId, "user_id", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });

            FilmApplication.getApplication().mPushAgent.addAlias(userId, "sponsor_id", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
        }

        EventBus.getDefault().post(new LoginChangeEvent(true));
        onSelfDestroying();
        AppManager.getAppManager().killActivity(PhoneLoginActivity.class);
        GlobalUserInfo.getInstance().setFirstLogin(false);
    }

    /**
     * The resend text is clickable only after the countdown ends. A successful send restarts it
     * through sendCodeSuccess.
     */
    @OnClick(R.id.re_send)
    public void onReSend(View view){
        if (mPresenter != null){
            mPresenter.sendCode(phoneCode, phone, scene);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so ticks never reach a destroyed screen.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }
}
