/*
 * Binds LaunchPlayer's cover image field to the ImageView with id thumbImage and clears that field
 * again on unbind.
 */
package com.velridor.tsyt.view.player;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class LaunchPlayer_ViewBinding implements Unbinder {
  private LaunchPlayer target;

  public LaunchPlayer_ViewBinding(LaunchPlayer target) {
    this(target, target);
  }

  public LaunchPlayer_ViewBinding(LaunchPlayer target, View source) {
    this.target = target;

    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'mCoverImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LaunchPlayer target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImage = null;
  }
}
