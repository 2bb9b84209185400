/*
 * ButterKnife binding that finds ll_web_root in the inflated view and assigns it to the fragment's
 * mLlWebRoot. unbind clears that field.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class WebDetailDialogFragment_ViewBinding implements Unbinder {
  private WebDetailDialogFragment target;

  @UiThread
  public WebDetailDialogFragment_ViewBinding(WebDetailDialogFragment target, View source) {
    this.target = target;

    target.mLlWebRoot = Utils.findRequiredViewAsType(source, R.id.ll_web_root, "field 'mLlWebRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebDetailDialogFragment target = this.target;
    // unbind works once: target is set to null on the next line, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWebRoot = null;
  }
}
