/*
 * Binds the coupon-card activity's title, back icon, list and refresh-layout fields to views found
 * by id under a root view, and unbind later clears them. Every lookup is required, so the layout
 * must already be in place when this is constructed.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectCouponCardActivity_ViewBinding implements Unbinder {
  private ProjectCouponCardActivity target;

  /**
   * Uses the window's decor view as the root, so the whole content hierarchy is searched.
   */
  public ProjectCouponCardActivity_ViewBinding(ProjectCouponCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectCouponCardActivity_ViewBinding(ProjectCouponCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectCouponCardActivity target = this.target;
    // Setting target to null first makes a second unbind fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object is still
    // reachable.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
