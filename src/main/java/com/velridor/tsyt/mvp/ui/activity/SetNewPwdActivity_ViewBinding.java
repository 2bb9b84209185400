/*
 * Binds SetNewPwdActivity's views. The constructor looks up each view by id in the source view,
 * casts it and assigns it to the activity's field. It also puts debounced click listeners on the
 * two clear icons, and those listeners forward to onClick. The one-argument constructor uses the
 * window's decor view as the source. unbind reverses all of this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.google.android.material.textfield.TextInputEditText;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
  private SetNewPwdActivity target;

  /**
   * Kept so unbind can detach the click listeners from the two clear icons.
   */
  private View view2131296558;

  private View view2131296556;

  @UiThread
  public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPwdActivity_ViewBinding(final SetNewPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mLoginType = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'mLoginType'", AppCompatTextView.class);
    target.mEtPwd1 = Utils.findRequiredViewAsType(source, R.id.set_new_pwd_1, "field 'mEtPwd1'", TextInputEditText.class);
    target.mCbPwd1 = Utils.findRequiredViewAsType(source, R.id.cb_display_password_1, "field 'mCbPwd1'", AppCompatCheckBox.class);
    // The clear icons use findRequiredView plus castView, so one View reference can be stored in
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.clear_new_pwd, "field 'mClearPwd1' and method 'onClick'");
    target.mClearPwd1 = Utils.castView(view, R.id.clear_new_pwd, "field 'mClearPwd1'", AppCompatImageView.class);
    view2131296558 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mEtPwd2'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.clear_iv_pwd, "field 'mClearPwd2' and method 'onClick'");
    target.mClearPwd2 = Utils.castView(view, R.id.clear_iv_pwd, "field 'mClearPwd2'", AppCompatImageView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCbPwd2 = Utils.findRequiredViewAsType(source, R.id.cb_display_password, "field 'mCbPwd2'", AppCompatCheckBox.class);
    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'mFinishBtn'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNewPwdActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginType = null;
    target.mEtPwd1 = null;
    target.mCbPwd1 = null;
    target.mClearPwd1 = null;
    target.mEtPwd2 = null;
    target.mClearPwd2 = null;
    target.mCbPwd2 = null;
    target.mFinishBtn = null;

    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
