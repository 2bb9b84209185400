/*
 * ButterKnife binding that looks up ll_web_root in the given view and stores it in the dialog's
 * mLlWebRoot. unbind later sets that field back to null.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class WebDetailDialog_ViewBinding implements Unbinder {
  private WebDetailDialog target;

  @UiThread
  public WebDetailDialog_ViewBinding(WebDetailDialog target, View source) {
    this.target = target;

    target.mLlWebRoot = Utils.findRequiredViewAsType(source, R.id.ll_web_root, "field 'mLlWebRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebDetailDialog target = this.target;
    // target is nulled right after this check, so unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWebRoot = null;
  }
}
