/*
 * Connects the fragment's annotated view fields to views in the inflated layout, and releases them
 * later. The constructor looks up each view by id and fails if one is missing or has the wrong
 * type. unbind clears the same four fields and may run only once.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrendsFragment_ViewBinding implements Unbinder {
  private TrendsFragment target;

  @UiThread
  public TrendsFragment_ViewBinding(TrendsFragment target, View source) {
    this.target = target;

    // The message names the field, so a missing view id can be traced back to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", AppCompatTextView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmart'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendsFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.mTitleTv = null;
    target.mSmart = null;
    target.mRecycler = null;
  }
}
