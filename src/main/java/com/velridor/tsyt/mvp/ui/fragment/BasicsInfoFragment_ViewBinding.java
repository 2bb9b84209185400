/*
 * Binds the fragment's single ViewStub by id and nulls it in unbind(). unbind() throws if it runs
 * again after the first call.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class BasicsInfoFragment_ViewBinding implements Unbinder {
  private BasicsInfoFragment target;

  @UiThread
  public BasicsInfoFragment_ViewBinding(BasicsInfoFragment target, View source) {
    this.target = target;

    // The lookup requires a ViewStub, so a layout that changes this id to another view type fails
    // when the fragment is bound.
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;
  }
}
