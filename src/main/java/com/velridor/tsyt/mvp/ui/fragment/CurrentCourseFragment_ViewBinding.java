/*
 * Looks up the refresh layout and RecyclerView in the inflated view, stores them in the fragment's
 * bound fields, and sets them back to null on unbind.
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

public class CurrentCourseFragment_ViewBinding implements Unbinder {
  private CurrentCourseFragment target;

  @UiThread
  public CurrentCourseFragment_ViewBinding(CurrentCourseFragment target, View source) {
    this.target = target;

    // Fails if either id is missing or has a different view type; the string names the field in
    // that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentCourseFragment target = this.target;
    // Unbind may run only once: it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
