/*
 * Binds ArticleFragment's list and its pull-to-refresh container by id. Binding fails at once if
 * either view is absent or has another type. unbind() nulls both fields and throws if it is called
 * a second time.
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

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so it also serves as the already-unbound flag.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}
