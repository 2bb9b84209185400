/*
 * Binds WebJsActivity's title bar, title text and web root container by id, and clears them again
 * on unbind; the one-argument constructor searches the window's decor view.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class WebJsActivity_ViewBinding implements Unbinder {
  private WebJsActivity target;

  @UiThread
  public WebJsActivity_ViewBinding(WebJsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebJsActivity_ViewBinding(WebJsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these views fails at bind time rather than later.
    target.mLlWebRoot = Utils.findRequiredViewAsType(source, R.id.ll_web_root, "field 'mLlWebRoot'", LinearLayout.class);
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebJsActivity target = this.target;
    // unbind is single-use: the target reference is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWebRoot = null;
    target.mCTitleView = null;
    target.mTvTitle = null;
  }
}
