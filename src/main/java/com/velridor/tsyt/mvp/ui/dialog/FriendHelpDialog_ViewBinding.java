/*
 * Looks up the help button, the description text and the avatar of a FriendHelpDialog in the given
 * view and stores them in its fields; unbind nulls the three fields and the target. Each lookup is
 * required, so a missing id or a wrong view type fails during construction. A second unbind throws
 * because the target is already null.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendHelpDialog_ViewBinding implements Unbinder {
  private FriendHelpDialog target;

  @UiThread
  public FriendHelpDialog_ViewBinding(FriendHelpDialog target, View source) {
    this.target = target;

    target.mTvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    target.mTvInfoDetail = Utils.findRequiredViewAsType(source, R.id.tv_info_detail, "field 'mTvInfoDetail'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHelp = null;
    target.mTvInfoDetail = null;
    target.mIvAvatar = null;
  }
}
