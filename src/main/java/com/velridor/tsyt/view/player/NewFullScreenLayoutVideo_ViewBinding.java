/*
 * Looks up the player's cover image and start button by view id for ButterKnife; the one-argument
 * constructor searches the player itself. unbind clears both fields and the stored target, and a
 * second unbind throws IllegalStateException.
 */
package com.velridor.tsyt.view.player;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class NewFullScreenLayoutVideo_ViewBinding implements Unbinder {
  private NewFullScreenLayoutVideo target;

  public NewFullScreenLayoutVideo_ViewBinding(NewFullScreenLayoutVideo target) {
    this(target, target);
  }

  public NewFullScreenLayoutVideo_ViewBinding(NewFullScreenLayoutVideo target, View source) {
    this.target = target;

    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'mCoverImage'", ImageView.class);
    target.mStartButton = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStartButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewFullScreenLayoutVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImage = null;
    target.mStartButton = null;
  }
}
