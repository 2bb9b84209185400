/*
 * Finds the fragment's RecyclerView, SmartRefreshLayout and SimpleMultiStateView by id and stores
 * them in its fields. unbind clears those fields and the target, so it works only once and a
 * second call throws IllegalStateException. No click listeners are bound here.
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

public class UserNewsCollectionFragment_ViewBinding implements Unbinder {
  private UserNewsCollectionFragment target;

  @UiThread
  public UserNewsCollectionFragment_ViewBinding(UserNewsCollectionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // without one of these views fails when binding instead of later in lazyLoadData.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNewsCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
    target.mSimpleMultiStateView = null;
  }
}
