/*
 * Binds the thumbnail, danmaku and shade views of a LiveVideo by resource id and later clears
 * them. The one-argument constructor uses the player itself as the view source. unbind sets the
 * three fields to null and throws if it is called a second time.
 */
package com.velridor.tsyt.view.player;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class LiveVideo_ViewBinding implements Unbinder {
  private LiveVideo target;

  public LiveVideo_ViewBinding(LiveVideo target) {
    this(target, target);
  }

  public LiveVideo_ViewBinding(LiveVideo target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and names the field
    // in the message.
    target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'mThumbImageView'", ImageView.class);
    target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.danmaku_view, "field 'mDanmakuView'", DanmakuView.class);
    target.mShade = Utils.findRequiredView(source, R.id.view_shade, "field 'mShade'");
  }

  @Override
  public void unbind() {
    LiveVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbImageView = null;
    target.mDanmakuView = null;
    target.mShade = null;
  }
}
