/*
 * Binds ActorCastFragment's grid and not-logged-in views from the inflated layout and clears them
 * again later. The constructor looks each view up by id and expected class, and
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls both
 * fields and clears target first, so a second call throws.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ActorCastFragment_ViewBinding implements Unbinder {
  private ActorCastFragment target;

  @UiThread
  public ActorCastFragment_ViewBinding(ActorCastFragment target, View source) {
    this.target = target;

    target.mRvActorCast = Utils.findRequiredViewAsType(source, R.id.rv_actor_cast, "field 'mRvActorCast'", RecyclerView.class);
    target.mSNoLogin = Utils.findRequiredViewAsType(source, R.id.s_no_login, "field 'mSNoLogin'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorCastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvActorCast = null;
    target.mSNoLogin = null;
  }
}
