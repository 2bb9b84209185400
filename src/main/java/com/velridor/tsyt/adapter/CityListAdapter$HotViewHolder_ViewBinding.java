/*
 * Binds the grid view of the city list's hot-city row to its holder by looking up the grid by id
 * and storing it as a FillGridView. unbind clears that field once; a second call throws because
 * the stored target is already null.
 */
package com.velridor.tsyt.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.widget.FillGridView;

public class CityListAdapter$HotViewHolder_ViewBinding implements Unbinder {
  private CityListAdapter.HotViewHolder target;

  @UiThread
  public CityListAdapter$HotViewHolder_ViewBinding(CityListAdapter.HotViewHolder target,
      View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", FillGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListAdapter.HotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
