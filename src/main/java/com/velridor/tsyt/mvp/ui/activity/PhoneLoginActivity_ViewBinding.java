/*
 * Links nine views of PhoneLoginActivity to its fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind works once; a second call throws.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.google.android.material.textfield.TextInputEditText;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PhoneLoginActivity target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    // Each id must exist in the source with the listed type; the quoted text names the field in
    // the error raised otherwise.
    target.mLoginType = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'mLoginType'", AppCompatTextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", AppCompatTextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
    target.mClearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'mClearIv'", AppCompatImageView.class);
    target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", AppCompatButton.class);
    target.mTvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'mTvPwdLogin'", AppCompatTextView.class);
    target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", AppCompatImageView.class);
    target.mIvWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'mIvWx'", AppCompatImageView.class);
    target.mIvWb = Utils.findRequiredViewAsType(source, R.id.iv_wb, "field 'mIvWb'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Checking and then nulling target makes a repeated unbind fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginType = null;
    target.mTvCode = null;
    target.mPhoneEt = null;
    target.mClearIv = null;
    target.mBtnGetCode = null;
    target.mTvPwdLogin = null;
    target.mIvQq = null;
    target.mIvWx = null;
    target.mIvWb = null;
  }
}
