/*
 * Fills the fragment's three annotated view fields with views found by id in the inflated layout,
 * and clears them on unbind. The constructor fails through findRequiredViewAsType when an id is
 * missing or has the wrong type. unbind works once; a second call throws IllegalStateException
 * because the target has already been dropped.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FilmCollectionFragment_ViewBinding implements Unbinder {
  private FilmCollectionFragment target;

  public FilmCollectionFragment_ViewBinding(FilmCollectionFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    FilmCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields is what makes a repeat unbind hit the check
    // above.
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
    target.mSimpleMultiStateView = null;
  }
}
