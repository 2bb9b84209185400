/*
 * Binds CustomCameraActivity's layout views to its fields and routes taps on the back, torch and
 * shutter views to onViewClicked. The constructor looks up each required view by id and fails with
 * an exception naming the field when a view is missing or of the wrong type. unbind reverses every
 * step, and a binding can be unbound only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class CustomCameraActivity_ViewBinding implements Unbinder {
  private CustomCameraActivity target;

  private View backView;
  private View takePicView;
  private View lightView;

  public CustomCameraActivity_ViewBinding(CustomCameraActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomCameraActivity_ViewBinding(CustomCameraActivity target, View source) {
    this.target = target;

    View view;
    target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener keeps rapid repeated taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_take, "field 'mTakePic' and method 'onViewClicked'");
    target.mTakePic = Utils.castView(view, R.id.iv_take, "field 'mTakePic'", ImageView.class);
    takePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mCard'", ImageView.class);
    target.mLCardTitle = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLCardTitle'", LinearLayout.class);
    // The torch view has no field. It is kept only in lightView so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_light, "method 'onViewClicked'");
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomCameraActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateBar = null;
    target.mBack = null;
    target.mPreview = null;
    target.mTakePic = null;
    target.mCard = null;
    target.mLCardTitle = null;

    backView.setOnClickListener(null);
    backView = null;
    takePicView.setOnClickListener(null);
    takePicView = null;
    lightView.setOnClickListener(null);
    lightView = null;
  }
}
