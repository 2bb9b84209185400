/*
 * Binds the income list. The constructor finds R.id.listview in the source view and assigns it to
 * mListView, failing if the view is absent or not a ListView. unbind clears the field and throws
 * if it is called a second time.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class AnnualIncomeFragment_ViewBinding implements Unbinder {
  private AnnualIncomeFragment target;

  public AnnualIncomeFragment_ViewBinding(AnnualIncomeFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    AnnualIncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
