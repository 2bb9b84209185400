/*
 * Looks up eight views of ChooseCountryListActivity by id and assigns them to its fields. unbind
 * sets the fields back to null and can run only once. A lookup that cannot find its id, or finds a
 * view of another type, throws, so the layout must contain every listed id with the matching view
 * type.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.SideIndexBar;

public class ChooseCountryListActivity_ViewBinding implements Unbinder {
  private ChooseCountryListActivity target;

  public ChooseCountryListActivity_ViewBinding(ChooseCountryListActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCountryListActivity_ViewBinding(ChooseCountryListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", AppCompatTextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", AppCompatEditText.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
    target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mOverlayTextView'", AppCompatTextView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'mIndexBar'", SideIndexBar.class);
    // The empty view is bound as a plain View, with no type cast.
    target.mEmptyView = Utils.findRequiredView(source, R.id.cp_empty_view, "field 'mEmptyView'");
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChooseCountryListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitle = null;
    target.mSearchEt = null;
    target.mRecy = null;
    target.mOverlayTextView = null;
    target.mIndexBar = null;
    target.mEmptyView = null;
    target.mLocationTv = null;
  }
}
