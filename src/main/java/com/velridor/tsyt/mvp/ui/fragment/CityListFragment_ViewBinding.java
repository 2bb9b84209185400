/*
 * Attaches the recycler view, side index bar and overlay text view from a CityListFragment's
 * layout to its fields, and clears them again in unbind.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.SideIndexBar;

public class CityListFragment_ViewBinding implements Unbinder {
  private CityListFragment target;

  /**
   * Throws if any of the three IDs is missing from source or belongs to a view of a different
   * class.
   */
  public CityListFragment_ViewBinding(CityListFragment target, View source) {
    this.target = target;

    target.mRecyCler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyCler'", RecyclerView.class);
    target.mSideIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'mSideIndexBar'", SideIndexBar.class);
    target.mCpOverLay = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mCpOverLay'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CityListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail with the exception above.
    this.target = null;

    target.mRecyCler = null;
    target.mSideIndexBar = null;
    target.mCpOverLay = null;
  }
}
