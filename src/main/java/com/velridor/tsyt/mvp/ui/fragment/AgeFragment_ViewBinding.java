/*
 * Binds AgeFragment's list view from the inflated layout by id and class, and the lookup fails if
 * the view is missing or has the wrong type. unbind nulls the field and clears target first, so a
 * second call throws IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class AgeFragment_ViewBinding implements Unbinder {
  private AgeFragment target;

  @UiThread
  public AgeFragment_ViewBinding(AgeFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
