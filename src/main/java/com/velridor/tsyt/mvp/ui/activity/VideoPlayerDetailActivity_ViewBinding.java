/*
 * ButterKnife Unbinder for VideoPlayerDetailActivity that binds its single FrameLayout field from
 * the decor view or a given root, throwing if the id is missing or is not a FrameLayout. unbind
 * nulls the field, and a second unbind throws IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class VideoPlayerDetailActivity_ViewBinding implements Unbinder {
  private VideoPlayerDetailActivity target;

  @UiThread
  public VideoPlayerDetailActivity_ViewBinding(VideoPlayerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerDetailActivity_ViewBinding(VideoPlayerDetailActivity target, View source) {
    this.target = target;

    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_player_container, "field 'mVideoPlayerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayerContainer = null;
  }
}
