/*
 * Binds LikeVideoFragment's recycler view and refresh layout from the inflated layout. A missing
 * id or wrong view class throws, and the message names the field. unbind nulls both fields and
 * throws if it is called again.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LikeVideoFragment_ViewBinding implements Unbinder {
  private LikeVideoFragment target;

  /**
   * The recycler view is looked up first, so if it is missing, smartRefresh is never assigned.
   */
  public LikeVideoFragment_ViewBinding(LikeVideoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields so that a second unbind fails the null check instead of
    // running twice.
    LikeVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefresh = null;
  }
}
