/*
 * Finds LaunchActivity's countdown label, video player and banner image by id, assigns them to its
 * fields, and nulls them all on unbind. A missing id or wrong view type throws during
 * construction, and a second unbind throws IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.player.LaunchPlayer;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    target.mTvTimeDown = Utils.findRequiredViewAsType(source, R.id.tv_time_down, "field 'mTvTimeDown'", TextView.class);
    // The view with id iv_player_view is cast to LaunchPlayer, so that layout element must be a
    // LaunchPlayer.
    target.mLaunchPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player_view, "field 'mLaunchPlayer'", LaunchPlayer.class);
    target.mIvBannerView = Utils.findRequiredViewAsType(source, R.id.iv_banner_view, "field 'mIvBannerView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTimeDown = null;
    target.mLaunchPlayer = null;
    target.mIvBannerView = null;
  }
}
