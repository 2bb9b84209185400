/*
 * Binds ForgetPwdActivity's five annotated fields to views in a layout and sends clicks on the
 * clear icon to clearIv. A lookup fails when a view is missing or has the wrong type. unbind
 * clears the fields and the listener, and it may be called only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * 功能描述: ForgetPwdActivity_ViewBinding
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Kept so unbind can remove the clear icon's listener.
   */
  private View clearIvView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // When no root view is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mLoginType = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'mLoginType'", AppCompatTextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", AppCompatTextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
    // The clear icon is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'mClearIv' and method 'clearIv'");
    target.mClearIv = Utils.castView(view, R.id.clear_iv, "field 'mClearIv'", AppCompatImageView.class);
    clearIvView = view;
    // Debounced so that rapid repeated taps call clearIv only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearIv(p0);
      }
    });
    // The button gets no listener here; the activity sets its click handling through ClickUtils.
    target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginType = null;
    target.mTvCode = null;
    target.mPhoneEt = null;
    target.mClearIv = null;
    target.mBtnGetCode = null;

    clearIvView.setOnClickListener(null);
    clearIvView = null;
  }
}
