/*
 * Looks up MessageFragment's status bar, back icon, title, top list, refresh layout and main list
 * in the given root view and stores each in a field of the fragment. unbind() nulls those fields
 * again and can succeed only once, because a second call finds target already cleared and throws.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Each lookup throws if source has no view with that id, and the typed lookups also throw if the
   * view is not of the stated class. The quoted text names the field in that error, so a layout
   * change shows up at bind time rather than as a later null.
   */
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvTop = Utils.findRequiredViewAsType(source, R.id.rv_msg_top, "field 'mRvTop'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvTop = null;
    target.mSmartRefresh = null;
    target.mRecyclerView = null;
  }
}
