/*
 * Binds BindPhoneActivity's five view fields to views found under a root view, failing at
 * construction if any id is missing or has the wrong type. unbind nulls those fields, and it works
 * once per binding. No click listeners are attached here; the activity sets up its own.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Looks views up under the window's decor view, so the layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.mLoginType = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'mLoginType'", AppCompatTextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", AppCompatTextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
    target.mClearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'mClearIv'", AppCompatImageView.class);
    target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginType = null;
    target.mTvCode = null;
    target.mPhoneEt = null;
    target.mClearIv = null;
    target.mBtnGetCode = null;
  }
}
