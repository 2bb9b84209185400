/*
 * Binds the ViewStub field of ProjectPreInfoFragment from its root view and clears it again on
 * unbind.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProjectPreInfoFragment_ViewBinding implements Unbinder {
  private ProjectPreInfoFragment target;

  @UiThread
  public ProjectPreInfoFragment_ViewBinding(ProjectPreInfoFragment target, View source) {
    this.target = target;

    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectPreInfoFragment target = this.target;
    // Dropping the target reference first makes a second unbind fail fast instead of quietly
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;
  }
}
