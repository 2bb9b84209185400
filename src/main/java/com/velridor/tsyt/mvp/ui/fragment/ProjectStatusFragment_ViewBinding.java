/*
 * Binds the project list and refresh layout of ProjectStatusFragment from its root view, and nulls
 * both fields on unbind.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectStatusFragment_ViewBinding implements Unbinder {
  private ProjectStatusFragment target;

  @UiThread
  public ProjectStatusFragment_ViewBinding(ProjectStatusFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectStatusFragment target = this.target;
    // Clearing the target first means a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
    target.mRefreshLayout = null;
  }
}
