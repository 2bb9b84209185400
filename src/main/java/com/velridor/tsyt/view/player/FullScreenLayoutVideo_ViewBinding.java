/*
 * Fills and clears the three @BindView fields of FullScreenLayoutVideo. The one-argument
 * constructor looks the views up inside the player itself, matching ButterKnife.bind(this, this)
 * in init.
 */
package com.velridor.tsyt.view.player;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class FullScreenLayoutVideo_ViewBinding implements Unbinder {
  private FullScreenLayoutVideo target;

  public FullScreenLayoutVideo_ViewBinding(FullScreenLayoutVideo target) {
    this(target, target);
  }

  public FullScreenLayoutVideo_ViewBinding(FullScreenLayoutVideo target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'mThumbImageView'", ImageView.class);
    target.mRePlay = Utils.findRequiredViewAsType(source, R.id.re_play, "field 'mRePlay'", AppCompatTextView.class);
    target.mShade = Utils.findRequiredView(source, R.id.view_shade, "field 'mShade'");
  }

  @Override
  public void unbind() {
    FullScreenLayoutVideo target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbImageView = null;
    target.mRePlay = null;
    target.mShade = null;
  }
}
