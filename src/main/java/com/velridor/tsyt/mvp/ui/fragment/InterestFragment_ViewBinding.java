/*
 * Binds InterestFragment's grid view from the layout, throwing if the id is missing or is not a
 * GridView. unbind nulls the field and throws if it is called a second time.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class InterestFragment_ViewBinding implements Unbinder {
  private InterestFragment target;

  public InterestFragment_ViewBinding(InterestFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview_interest, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    InterestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated unbind hit the IllegalStateException
    // above.
    this.target = null;

    target.mGridView = null;
  }
}
