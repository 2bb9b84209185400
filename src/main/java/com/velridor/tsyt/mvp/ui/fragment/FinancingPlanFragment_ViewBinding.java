/*
 * Binds FinancingPlanFragment's mViewStub to the ViewStub with id view_stub under the given root
 * and nulls it on unbind; a missing or mistyped view fails the lookup.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class FinancingPlanFragment_ViewBinding implements Unbinder {
  private FinancingPlanFragment target;

  public FinancingPlanFragment_ViewBinding(FinancingPlanFragment target, View source) {
    this.target = target;

    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    FinancingPlanFragment target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;
  }
}
