/*
 * Binds the city name view of a HotCityAdapter.GViewHolder in the ButterKnife style and clears it
 * again on unbind.
 */
package com.velridor.tsyt.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class HotCityAdapter$GViewHolder_ViewBinding implements Unbinder {
  private HotCityAdapter.GViewHolder target;

  @UiThread
  public HotCityAdapter$GViewHolder_ViewBinding(HotCityAdapter.GViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field when the row layout has no cp_list_item_location view.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.cp_list_item_location, "field 'cityName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityAdapter.GViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
  }
}
