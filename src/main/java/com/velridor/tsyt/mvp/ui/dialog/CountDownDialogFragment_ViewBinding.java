/*
 * Looks up the title and confirm views in CountDownDialogFragment's inflated layout and stores
 * them in its fields. Binding fails if either id is missing or the view is not an
 * AppCompatTextView. unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class CountDownDialogFragment_ViewBinding implements Unbinder {
  private CountDownDialogFragment target;

  public CountDownDialogFragment_ViewBinding(CountDownDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CountDownDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets a repeated unbind be caught by the check above.
    this.target = null;

    target.mTitle = null;
    target.mSure = null;
  }
}
