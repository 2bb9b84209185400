/*
 * Fills the four @BindView fields of SwitchVideo from its layout and clears them on unbind. The
 * one-argument constructor uses the player itself as the view root, matching
 * ButterKnife.bind(this, this) in init.
 */
package com.velridor.tsyt.view.player;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class SwitchVideo_ViewBinding implements Unbinder {
  private SwitchVideo target;

  public SwitchVideo_ViewBinding(SwitchVideo target) {
    this(target, target);
  }

  public SwitchVideo_ViewBinding(SwitchVideo target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type; the string names the field
    // in that error.
    target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'mThumbImageView'", ImageView.class);
    target.mVoiceIv = Utils.findRequiredViewAsType(source, R.id.voice_iv, "field 'mVoiceIv'", ImageView.class);
    target.mRePlay = Utils.findRequiredViewAsType(source, R.id.re_play, "field 'mRePlay'", AppCompatTextView.class);
    target.mShade = Utils.findRequiredView(source, R.id.view_shade, "field 'mShade'");
  }

  @Override
  public void unbind() {
    SwitchVideo target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbImageView = null;
    target.mVoiceIv = null;
    target.mRePlay = null;
    target.mShade = null;
  }
}
