/*
 * Binds the city list's location row to its holder. The constructor looks up the clickable
 * LinearLayout container and the location text view by id and stores them in the holder's fields.
 * The required lookups fail if either id or type does not match the layout. unbind nulls both
 * fields and refuses to run twice.
 */
package com.velridor.tsyt.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class CityListAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  private CityListAdapter.LocationViewHolder target;

  @UiThread
  public CityListAdapter$LocationViewHolder_ViewBinding(
      CityListAdapter.LocationViewHolder target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.cp_list_item_location_layout, "field 'mContainer'", LinearLayout.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.cp_list_item_location, "field 'mLocation'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListAdapter.LocationViewHolder target = this.target;
    // A null target here means unbind already ran, so repeated unbinding is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mLocation = null;
  }
}
