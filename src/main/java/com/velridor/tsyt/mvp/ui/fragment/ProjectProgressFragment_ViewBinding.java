/*
 * Binds the refresh layout, the no-login scroll panel and the progress list of
 * ProjectProgressFragment from its root view, and nulls the same three fields on unbind.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectProgressFragment_ViewBinding implements Unbinder {
  private ProjectProgressFragment target;

  @UiThread
  public ProjectProgressFragment_ViewBinding(ProjectProgressFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type, so a layout
    // change breaks binding at once.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mSNoLogin = Utils.findRequiredViewAsType(source, R.id.s_no_login, "field 'mSNoLogin'", NestedScrollView.class);
    target.mRvProjectProgress = Utils.findRequiredViewAsType(source, R.id.rv_project_progress, "field 'mRvProjectProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectProgressFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding onto views that are gone. Code that runs
    // later, such as questSuccess, has to check for null.
    target.mRefreshLayout = null;
    target.mSNoLogin = null;
    target.mRvProjectProgress = null;
  }
}
