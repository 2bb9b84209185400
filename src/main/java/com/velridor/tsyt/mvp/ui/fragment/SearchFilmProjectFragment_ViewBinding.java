/*
 * Binds mSmart and mRecy of SearchFilmProjectFragment from an inflated root view with type-checked
 * lookups that throw if an id is missing or has the wrong class. unbind nulls both fields and
 * drops the target, so a second call throws IllegalStateException.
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

public class SearchFilmProjectFragment_ViewBinding implements Unbinder {
  private SearchFilmProjectFragment target;

  @UiThread
  public SearchFilmProjectFragment_ViewBinding(SearchFilmProjectFragment target, View source) {
    this.target = target;

    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmart'", SmartRefreshLayout.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFilmProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmart = null;
    target.mRecy = null;
  }
}
