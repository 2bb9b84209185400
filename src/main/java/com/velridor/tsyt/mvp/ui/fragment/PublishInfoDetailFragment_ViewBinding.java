/*
 * Binds a PublishInfoDetailFragment's view stub. The constructor looks up R.id.view_stub under the
 * given source view and stores it in mViewStub, and unbind clears that field and the held target.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class PublishInfoDetailFragment_ViewBinding implements Unbinder {
  private PublishInfoDetailFragment target;

  @UiThread
  public PublishInfoDetailFragment_ViewBinding(PublishInfoDetailFragment target, View source) {
    this.target = target;

    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishInfoDetailFragment target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;
  }
}
