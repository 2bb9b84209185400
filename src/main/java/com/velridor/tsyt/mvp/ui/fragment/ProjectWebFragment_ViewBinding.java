/*
 * Binds and releases ProjectWebFragment's single view. The constructor finds ll_web_root in the
 * given root as a LinearLayout and stores it in mLlWebRoot, and unbind clears that field and its
 * own target reference.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProjectWebFragment_ViewBinding implements Unbinder {
  private ProjectWebFragment target;

  @UiThread
  public ProjectWebFragment_ViewBinding(ProjectWebFragment target, View source) {
    this.target = target;

    target.mLlWebRoot = Utils.findRequiredViewAsType(source, R.id.ll_web_root, "field 'mLlWebRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectWebFragment target = this.target;
    // A second call throws because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWebRoot = null;
  }
}
