/*
 * Wires UserCenterActivity's views to its fields by resource id, and sends clicks on the follow
 * text and on the back icon to target.onViewClicked. The constructor fills every field. unbind()
 * reverses this once and removes both click listeners, so the activity stops holding its views.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  /**
   * Kept only so unbind() can remove the back icon's listener, because the activity has no field
   * for the back icon.
   */
  private View ivBackView;

  private View tvFollowView;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Searches the window's decor view, so each id must be somewhere in the activity's content. A
    // required lookup that finds no view throws instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mIvCertify = Utils.findRequiredViewAsType(source, R.id.iv_certify, "field 'mIvCertify'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvPublishNums = Utils.findRequiredViewAsType(source, R.id.tv_publish_nums, "field 'mTvPublishNums'", TextView.class);
    target.mTvFollowNums = Utils.findRequiredViewAsType(source, R.id.tv_follow_nums, "field 'mTvFollowNums'", TextView.class);
    target.mTvFansNums = Utils.findRequiredViewAsType(source, R.id.tv_fans_nums, "field 'mTvFansNums'", TextView.class);
    target.mTvLikeNums = Utils.findRequiredViewAsType(source, R.id.tv_like_nums, "field 'mTvLikeNums'", TextView.class);
    // One lookup serves both the mTvFollow field and the click listener. The description names
    // both uses, so a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClicked'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    tvFollowView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // handled the first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // target also marks whether unbinding has happened. A second unbind() finds it null and
    // throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTitleView = null;
    target.mTvTitle = null;
    target.mAvatar = null;
    target.mIvCertify = null;
    target.mTvName = null;
    target.mIvGender = null;
    target.mTvSign = null;
    target.mTvPublishNums = null;
    target.mTvFollowNums = null;
    target.mTvFansNums = null;
    target.mTvLikeNums = null;
    target.mTvFollow = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
  }
}
