/*
 * Binds ActorDetailsActivity's annotated view fields: the constructor looks up each view id under
 * a root view and stores it in the matching field, and unbind clears all those fields and the
 * target. The one-argument constructor uses the window's decor view as that root, so it has to run
 * after the content layout is set, or the lookups fail.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;

public class ActorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here means the bindings are already cleared.
   */
  private ActorDetailsActivity target;

  public ActorDetailsActivity_ViewBinding(ActorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActorDetailsActivity_ViewBinding(ActorDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from the layout, ButterKnife's Utils throws
    // IllegalStateException naming the field from the description string. The typed variant also
    // throws when the view has a different class; plain View fields such as this one skip the type
    // check.
    target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvRedBack = Utils.findRequiredViewAsType(source, R.id.iv_red_back, "field 'mIvRedBack'", ImageView.class);
    target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'mBGABanner'", BGABanner.class);
    target.mRvActorPhoto = Utils.findRequiredViewAsType(source, R.id.rv_actor_photo, "field 'mRvActorPhoto'", RecyclerView.class);
    target.mRvMagnumOpus = Utils.findRequiredViewAsType(source, R.id.rv_magnum_opus, "field 'mRvMagnumOpus'", RecyclerView.class);
    target.mRvPrizeRecord = Utils.findRequiredViewAsType(source, R.id.rv_prize_record, "field 'mRvPrizeRecord'", RecyclerView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvBorderAvatar = Utils.findRequiredViewAsType(source, R.id.iv_border_avatar, "field 'mIvBorderAvatar'", ImageView.class);
    target.mTvActorName = Utils.findRequiredViewAsType(source, R.id.tv_actor_name, "field 'mTvActorName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvActorProfile = Utils.findRequiredViewAsType(source, R.id.tv_actor_profile, "field 'mTvActorProfile'", TextView.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvPrizeText = Utils.findRequiredViewAsType(source, R.id.tv_prize_text, "field 'mTvPrizeText'", TextView.class);
    target.mViewSplitPrize = Utils.findRequiredView(source, R.id.view_split_prize, "field 'mViewSplitPrize'");
    target.mLActorInfo = Utils.findRequiredViewAsType(source, R.id.l_actor_info, "field 'mLActorInfo'", LinearLayoutCompat.class);
    target.mTvPrizeMore = Utils.findRequiredViewAsType(source, R.id.tv_prize_more, "field 'mTvPrizeMore'", TextView.class);
    target.mLPrizeMore = Utils.findRequiredViewAsType(source, R.id.l_prize_more, "field 'mLPrizeMore'", LinearLayout.class);
    target.mViewSplitMagnum = Utils.findRequiredView(source, R.id.view_split_magnum, "field 'mViewSplitMagnum'");
    target.mTvMagnumOpus = Utils.findRequiredViewAsType(source, R.id.tv_magnum_opus, "field 'mTvMagnumOpus'", TextView.class);
  }

  @Override
  public void unbind() {
    ActorDetailsActivity target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Every bound field is nulled, so the activity drops its references to the layout's views.
    target.mStateBar = null;
    target.mIvBack = null;
    target.mIvRedBack = null;
    target.mBGABanner = null;
    target.mRvActorPhoto = null;
    target.mRvMagnumOpus = null;
    target.mRvPrizeRecord = null;
    target.mIvAvatar = null;
    target.mIvBorderAvatar = null;
    target.mTvActorName = null;
    target.mTvName = null;
    target.mTvActorProfile = null;
    target.mTvProjectName = null;
    target.mTvPrizeText = null;
    target.mViewSplitPrize = null;
    target.mLActorInfo = null;
    target.mTvPrizeMore = null;
    target.mLPrizeMore = null;
    target.mViewSplitMagnum = null;
    target.mTvMagnumOpus = null;
  }
}
