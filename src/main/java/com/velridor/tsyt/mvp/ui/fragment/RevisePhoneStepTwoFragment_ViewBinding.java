/*
 * Connects the seven view fields of RevisePhoneStepTwoFragment to views in its inflated layout and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it to
 * the field's type. findRequiredViewAsType throws, naming the field, when a view is missing or of
 * the wrong type, so the layout must contain every id listed.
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

public class RevisePhoneStepTwoFragment_ViewBinding implements Unbinder {
  private RevisePhoneStepTwoFragment target;

  @UiThread
  public RevisePhoneStepTwoFragment_ViewBinding(RevisePhoneStepTwoFragment target, View source) {
    this.target = target;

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
    RevisePhoneStepTwoFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding no longer holds the fragment, even while the fields
    // are being reset.
    this.target = null;

    // From here until a new binding is made, the fragment's view fields are null.
    target.mTvCode = null;
    target.mPhoneEt = null;
    target.mVerifyEt = null;
    target.mGetCode = null;
    target.mBtnSure = null;
    target.mClearNewPwd = null;
    target.mClearIvPwd2 = null;
  }
}
