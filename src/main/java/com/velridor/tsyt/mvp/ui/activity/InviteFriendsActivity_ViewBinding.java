/*
 * Looks up each required view of the InviteFriendsActivity layout by resource id, stores it in the
 * matching activity field, and clears all of those fields again on unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor searches whatever
 * root view it is given. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * another type, and the quoted field name appears in that error. Each binding unbinds once: a
 * second call finds target null and throws IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, and that null is how a repeated unbind is detected.
   */
  private InviteFriendsActivity target;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // The decor view is the search root here, so the activity's content view must already be set
    // before this constructor runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    this.target = target;

    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mTvRightOpo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    target.mCQrCode = Utils.findRequiredViewAsType(source, R.id.c_qr_code, "field 'mCQrCode'", ConstraintLayout.class);
    target.mIvHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'mIvHeadImg'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvAppId = Utils.findRequiredViewAsType(source, R.id.tv_app_id, "field 'mTvAppId'", TextView.class);
    target.mCUserCard = Utils.findRequiredViewAsType(source, R.id.c_user_card, "field 'mCUserCard'", ConstraintLayout.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvShareWx = Utils.findRequiredViewAsType(source, R.id.tv_share_wx, "field 'mTvShareWx'", TextView.class);
    target.mTvFriendWx = Utils.findRequiredViewAsType(source, R.id.tv_friend_wx, "field 'mTvFriendWx'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'mTvDown'", AppCompatTextView.class);
    // findRequiredView does no cast because the field is typed as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // Nulling this.target before touching the fields makes any later unbind fail fast instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be freed even while the activity object is
    // still reachable.
    target.mCTitleView = null;
    target.mTvRightOpo = null;
    target.mCQrCode = null;
    target.mIvHeadImg = null;
    target.mTvNickName = null;
    target.mTvAppId = null;
    target.mCUserCard = null;
    target.mIvQrCode = null;
    target.mTvShareWx = null;
    target.mTvFriendWx = null;
    target.mIvBack = null;
    target.mTvDown = null;
    target.view = null;
  }
}
