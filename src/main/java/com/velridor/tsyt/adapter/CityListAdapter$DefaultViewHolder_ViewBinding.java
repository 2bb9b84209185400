/*
 * Binds the three child views of the city list's default row to its holder. The constructor looks
 * up the name container, the name text view and the separator view by id in the inflated row and
 * stores them in the holder's fields. ButterKnife's required lookups fail when an id is absent
 * from the row. unbind clears those fields.
 */
package com.velridor.tsyt.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class CityListAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private CityListAdapter.DefaultViewHolder target;

  @UiThread
  public CityListAdapter$DefaultViewHolder_ViewBinding(CityListAdapter.DefaultViewHolder target,
      View source) {
    this.target = target;

    target.mContainerCityName = Utils.findRequiredView(source, R.id.cons_city_name, "field 'mContainerCityName'");
    target.mCityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityName'", AppCompatTextView.class);
    target.mview = Utils.findRequiredView(source, R.id.view, "field 'mview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListAdapter.DefaultViewHolder target = this.target;
    // A second unbind call throws because the target reference was already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerCityName = null;
    target.mCityName = null;
    target.mview = null;
  }
}
