/*
 * Fills RevisePwdActivity's four @BindView fields, searching under its decor view or under a given
 * root. unbind sets them back to null. No click listener is attached here; the back button's click
 * is wired in the activity's initData. A second unbind throws because target is already null.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.StepView;

public class RevisePwdActivity_ViewBinding implements Unbinder {
  private RevisePwdActivity target;

  @UiThread
  public RevisePwdActivity_ViewBinding(RevisePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevisePwdActivity_ViewBinding(RevisePwdActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is absent or the view is
    // not of the stated class.
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvRightOpo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevisePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above the guard against a second
    // unbind.
    this.target = null;

    target.mStepView = null;
    target.mIvBack = null;
    target.mTvRightOpo = null;
    target.mTvTitle = null;
  }
}
