/*
 * Fills the name and code text fields of a country-list holder from its row view and clears both
 * on unbind. Each view must exist under its id with the right type. Unbind can run only once: a
 * second call throws because the target was already set to null.
 */
package com.velridor.tsyt.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ChooseCountryListAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private ChooseCountryListAdapter.BaseViewHolder target;

  @UiThread
  public ChooseCountryListAdapter$BaseViewHolder_ViewBinding(ChooseCountryListAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    target.mCountryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'mCountryName'", AppCompatTextView.class);
    target.mCountryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'mCountryCode'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCountryListAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryName = null;
    target.mCountryCode = null;
  }
}
