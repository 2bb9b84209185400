/*
 * Binds FullSceenPlayActivity's single player field to the view found in a layout and clears it on
 * unbind, which may run only once. The lookup fails if the view is missing or has the wrong type.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.player.SwitchVideo;

/**
 * 功能描述: FullSceenPlayActivity_ViewBinding
 */
public class FullSceenPlayActivity_ViewBinding implements Unbinder {
  private FullSceenPlayActivity target;

  @UiThread
  public FullSceenPlayActivity_ViewBinding(FullSceenPlayActivity target) {
    // When no root view is given, the decor view of the activity window is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullSceenPlayActivity_ViewBinding(FullSceenPlayActivity target, View source) {
    this.target = target;

    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", SwitchVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullSceenPlayActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
  }
}
