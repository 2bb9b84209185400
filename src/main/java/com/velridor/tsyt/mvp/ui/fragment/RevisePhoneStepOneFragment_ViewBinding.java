/*
 * Binds the seven views of RevisePhoneStepOneFragment from a layout root and releases them again.
 * The constructor looks up each view by id under the source view and stores it in the fragment's
 * field. unbind clears those fields and drops the target, and it may run only once.
 */
package com.velridor.tsyt.mvp.ui.fragment;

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

public class RevisePhoneStepOneFragment_ViewBinding implements Unbinder {
  private RevisePhoneStepOneFragment target;

  @UiThread
  public RevisePhoneStepOneFragment_ViewBinding(RevisePhoneStepOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has another type, so the
    // layout must contain all seven views; the quoted field name appears in that error.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", AppCompatTextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
    target.mVerifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEt'", TextInputEditText.class);
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'mGetCode'", AppCompatTextView.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", AppCompatButton.class);
    target.mClearNewPwd = Utils.findRequiredViewAsType(source, R.id.clear_new_pwd, "field 'mClearNewPwd'", AppCompatImageView.class);
    target.mClearIvPwd2 = Utils.findRequiredViewAsType(source, R.id.clear_new_pwd2, "field 'mClearIvPwd2'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevisePhoneStepOneFragment target = this.target;
    // A second unbind call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree, so code that reads
    // these fields after unbind gets null.
    target.mTvCode = null;
    target.mPhoneEt = null;
    target.mVerifyEt = null;
    target.mGetCode = null;
    target.mBtnSure = null;
    target.mClearNewPwd = null;
    target.mClearIvPwd2 = null;
  }
}
