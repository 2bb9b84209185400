/*
 * Connects SupportRecordActivity's title bar, title text, list and refresh layout fields to views
 * in its window by id. A missing id or a wrong type stops construction with an exception. unbind
 * clears those fields and allows only one call.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupportRecordActivity_ViewBinding implements Unbinder {
  private SupportRecordActivity target;

  public SupportRecordActivity_ViewBinding(SupportRecordActivity target) {
    // Looks the ids up across the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SupportRecordActivity_ViewBinding(SupportRecordActivity target, View source) {
    this.target = target;

    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SupportRecordActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTitleView = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
