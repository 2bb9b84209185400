/*
 * Binds the single image field of ReceiveAccountActivity from a source view and clears it in
 * unbind, which throws if called a second time.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ReceiveAccountActivity_ViewBinding implements Unbinder {
  private ReceiveAccountActivity target;

  public ReceiveAccountActivity_ViewBinding(ReceiveAccountActivity target) {
    // Without an explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveAccountActivity_ViewBinding(ReceiveAccountActivity target, View source) {
    this.target = target;

    // Throws at bind time if iv_convert is missing from the layout or is not an ImageView.
    target.mIvConvert = Utils.findRequiredViewAsType(source, R.id.iv_convert, "field 'mIvConvert'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiveAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvConvert = null;
  }
}
