/*
 * Binds FilmNewsFragment's recycler, refresh layout and state view fields to views found by id
 * under the given root, and nulls them again on unbind. findRequiredViewAsType fails when an id is
 * missing or has the wrong type, and its message names the field.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FilmNewsFragment_ViewBinding implements Unbinder {
  private FilmNewsFragment target;

  public FilmNewsFragment_ViewBinding(FilmNewsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    FilmNewsFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
    target.mSimpleMultiStateView = null;
  }
}
