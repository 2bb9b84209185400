/*
 * Binds MainActivity's root layout, frame container, bottom navigation view and the views with ids
 * iv_event, v_close and rl_event. No click listeners are attached here, so unbind only has to null
 * the six fields.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, so every id must exist in the window's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field, e.g.
    // field 'mRootView'.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'mRootView'", RelativeLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.iv_event = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'iv_event'", ImageView.class);
    target.v_close = Utils.findRequiredView(source, R.id.v_close, "field 'v_close'");
    target.rl_event = Utils.findRequiredViewAsType(source, R.id.rl_event, "field 'rl_event'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Throws on a second unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mFrameLayout = null;
    target.mBottomNavigationView = null;
    target.iv_event = null;
    target.v_close = null;
    target.rl_event = null;
  }
}
