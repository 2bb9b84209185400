/*
 * Binds MyInviteFriendActivity's @BindView fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's layout must already be set. Each lookup throws if its id is missing or the view
 * has a different type, naming the field in the message. unbind nulls target first, so a second
 * call throws.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 邀请好友
 * @see com.velridor.tsyt.mvp.presenter.MyInviteFriendPresenter
 */
public class MyInviteFriendActivity_ViewBinding implements Unbinder {
  private MyInviteFriendActivity target;

  @UiThread
  public MyInviteFriendActivity_ViewBinding(MyInviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteFriendActivity_ViewBinding(MyInviteFriendActivity target, View source) {
    this.target = target;

    // The description string is used only in the exception message when the lookup fails.
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'mTvInviteNum'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTitleView = null;
    target.mIvBack = null;
    target.mRecyclerview = null;
    target.mTvInviteNum = null;
    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.mTvTitle = null;
  }
}
