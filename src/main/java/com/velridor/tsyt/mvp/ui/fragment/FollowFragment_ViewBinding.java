/*
 * Connects a FollowFragment's list, refresh layout and multi-state container to views found in a
 * source view, and clears them again on unbind. Unbind works only once, because the first call
 * drops the target reference.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  @UiThread
  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type. A
    // layout mismatch therefore fails at bind time rather than later.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mSmartRefresh = null;
    target.mSimpleMultiStateView = null;
  }
}
