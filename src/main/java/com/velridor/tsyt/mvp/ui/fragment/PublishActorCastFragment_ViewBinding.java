/*
 * Binds and releases the fragment's views. The constructor looks up view_stub and vb_app_check as
 * ViewStubs and mSimpleLayout as a SimpleLayout in the given root, and fails if any is missing.
 * unbind nulls those three fields and the target, so the fragment keeps no reference to those
 * views.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortevik.library.widget.SimpleLayout;
import com.velridor.tsyt.R;

public class PublishActorCastFragment_ViewBinding implements Unbinder {
  private PublishActorCastFragment target;

  @UiThread
  public PublishActorCastFragment_ViewBinding(PublishActorCastFragment target, View source) {
    this.target = target;

    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    target.mVbAppCheck = Utils.findRequiredViewAsType(source, R.id.vb_app_check, "field 'mVbAppCheck'", ViewStub.class);
    target.mSimpleLayout = Utils.findRequiredViewAsType(source, R.id.mSimpleLayout, "field 'mSimpleLayout'", SimpleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActorCastFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;
    target.mVbAppCheck = null;
    target.mSimpleLayout = null;
  }
}
