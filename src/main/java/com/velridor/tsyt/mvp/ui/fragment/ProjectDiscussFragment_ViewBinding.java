/*
 * Binds the discuss fragment's refresh layout, not-logged-in scroll view and recycler view to the
 * inflated layout by id and type, and clears them again on unbind. A missing or mistyped view
 * makes the constructor fail. After unbind the target reference is gone, so a second unbind throws
 * IllegalStateException instead of clearing twice.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectDiscussFragment_ViewBinding implements Unbinder {
  private ProjectDiscussFragment target;

  public ProjectDiscussFragment_ViewBinding(ProjectDiscussFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mSNoLogin = Utils.findRequiredViewAsType(source, R.id.s_no_login, "field 'mSNoLogin'", NestedScrollView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectDiscussFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mSNoLogin = null;
    target.mRecy = null;
  }
}
