/*
 * Binds AgentWebActivity's ViewStub field by id and fails at bind time if view_stub is missing or
 * is not a ViewStub. unbind clears the field and throws if called twice.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
  private AgentWebActivity target;

  public AgentWebActivity_ViewBinding(AgentWebActivity target) {
    // Looks the stub up starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AgentWebActivity_ViewBinding(AgentWebActivity target, View source) {
    this.target = target;

    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    AgentWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;
  }
}
