/*
 * Lets the user verify an email address with a code sent to it. Taps arrive in onViewClicked:
 * requesting a code checks the address, asks the presenter to send one and locks the code button.
 * The presenter answers through getMailCodeSucess, which starts a 60-second countdown on that
 * button, or getMailCodeFail, which unlocks it. Submitting sends address and code to the
 * presenter, and checkEmailSucess stops the countdown and closes the screen.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerMailCertifyComponent;
import com.velridor.tsyt.mvp.contract.MailCertifyContract;
import com.velridor.tsyt.mvp.presenter.MailCertifyPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * <pre>
 *     desc   : 邮箱认证
 * </pre>
 */
public class MailCertifyActivity extends MvpActivity<MailCertifyPresenter> implements MailCertifyContract.View {

	@BindView(R.id.iv_back)
	ImageView mIvBack;
	@BindView(R.id.state_bar)
	View mStateBar;
	@BindView(R.id.tv_mail_code)
	TextView mTvMailCode;
	@BindView(R.id.et_mail_input)
	EditText mEtMailInput;
	@BindView(R.id.et_mail_code_input)
	EditText mMailCodeInput;
	@BindView(R.id.tv_submit)
	TextView mTvSubmit;
	private int mStatusBarHeight; //  手机状态栏高度

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerMailCertifyComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_mail_certify;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initStateBar();
	}

	/**
	 * 初始化状态栏
	 */
	private void initStateBar() {
		mStatusBarHeight = ImmersionBar.getStatusBarHeight(this);

		// The cast requires the spacer's parent to be a LinearLayout; otherwise it throws
		// ClassCastException.
		LinearLayout.LayoutParams stateBarLayoutParams = (LinearLayout.LayoutParams) mStateBar.getLayoutParams();
		stateBarLayoutParams.height = mStatusBarHeight;
		mStateBar.setLayoutParams(stateBarLayoutParams);
	}

	@Override
	public void showMessage(@NonNull String message) {
		// A null message throws before anything is shown.
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void requestFinal() {

	}

	@Override
	public void onSelfDestroying() {
		finish();
	}

	/**
	 * Holds the running countdown so onDestroy and checkEmailSucess can cancel it; null when no
	 * countdown runs.
	 */
	MyCountDownTimer timer;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops further onTick and onFinish calls after the screen is destroyed.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		mImmersionBar.statusBarDarkFont(true, 0.2f).init();
	}

	@OnClick({R.id.iv_back, R.id.tv_mail_code, R.id.tv_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_mail_code:
				// With no injected presenter the tap does nothing.
				if (mPresenter != null) {
					// Only an empty field is caught here; whitespace such as '   ' passes and is
					// then rejected by checkMailValid with its own toast.
					if (TextUtils.isEmpty(mEtMailInput.getText().toString())) {
						FilmToast.showShort("请输入邮箱");
						return;
					}
					if (checkMailValid(mEtMailInput.getText().toString())) {
						mPresenter.getMailCode(mEtMailInput.getText().toString());
						// The button stays locked while the request is pending, until success
						// starts the countdown or failure restores it.
						mTvMailCode.setClickable(false);
						mTvMailCode.setText("稍等...");
					}
				}
				break;
			case R.id.tv_submit:
				submit();
				break;
			default:
		}
	}

	@Override
	public void getMailCodeSucess() {
		// 60000 ms in 1000 ms steps gives a visible countdown of about sixty ticks.
		timer = new MailCertifyActivity.MyCountDownTimer(60000, 1000);
		timer.start();
	}

	@Override
	public void checkEmailSucess() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		finish();
	}

	@Override
	public void checkEmailFail() {

	}

	@Override
	public void getMailCodeFail() {
		mTvMailCode.setClickable(true);
		mTvMailCode.setText("重新获取");
	}

	private class MyCountDownTimer extends CountDownTimer {
		// 两个参数：①总时长（毫秒）②间隔时间（毫秒）
		public MyCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// mTvMailCode is null once the binding has been unbound, so a late tick skips the
			// view.
			if (mTvMailCode != null) {
				mTvMailCode.setClickable(false);
				// Integer division drops the fraction, e.g. 45300 ms left shows 45s.
				mTvMailCode.setText(millisUntilFinished / 1000 + "s");
			}
		}

		@Override
		public void onFinish() {
			if (mTvMailCode != null) {
				mTvMailCode.setClickable(true);
				mTvMailCode.setText("重新获取");
			}
		}
	}

	/**
	 * 判断邮箱合法性
	 *
	 * @param email 邮箱号码
	 */
	private boolean checkMailValid(String email) {
		// Accepts any address that is not blank after trimming.
		if (TextUtils.isEmpty(email.trim())) {
			FilmToast.showShort("邮箱为空");
			return false;
		}
		return true;
	}

	private void submit() {
		if (mPresenter != null) {
			// Both fields must be non-empty before the address check runs.
			if (TextUtils.isEmpty(mEtMailInput.getText().toString())
					|| TextUtils.isEmpty(mMailCodeInput.getText().toString())) {
				FilmToast.showShort("请将信息填写完整");
				return;
			}
			if (checkMailValid(mEtMailInput.getText().toString())) {
				mPresenter.checkEmail(mEtMailInput.getText().toString(), mMailCodeInput.getText().toString());
			}
		}
	}

}
