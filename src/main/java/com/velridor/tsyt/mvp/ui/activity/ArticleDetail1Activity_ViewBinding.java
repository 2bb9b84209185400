/*
 * Binds ArticleDetail1Activity's view fields to views found by resource id under a root view, and
 * sends clicks on the three comment views to the activity's onClick. The constructor does every
 * lookup at once. A Butter Knife required lookup throws if an id is missing or its view has the
 * wrong class. unbind must run once, later, to null the fields and detach the listeners. A second
 * call throws.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.widget.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetail1Activity_ViewBinding implements Unbinder {
  private ArticleDetail1Activity target;

  /**
   * The binding keeps its own reference to each clicked view, because unbind nulls the activity's
   * field before it removes the listener.
   */
  private View tvCommentView;

  private View ivCommentView;

  private View tvCommentNumsView;

  public ArticleDetail1Activity_ViewBinding(ArticleDetail1Activity target) {
    // Searching the window's decor view only finds these ids if the activity's content view is
    // already set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetail1Activity_ViewBinding(final ArticleDetail1Activity target, View source) {
    this.target = target;

    View view;
    target.mHeadAvatar = Utils.findRequiredViewAsType(source, R.id.head_avatar, "field 'mHeadAvatar'", AppCompatImageView.class);
    target.mHeadCons = Utils.findRequiredView(source, R.id.head_cons, "field 'mHeadCons'");
    target.mIvCertify = Utils.findRequiredViewAsType(source, R.id.iv_certify, "field 'mIvCertify'", CircleImageView.class);
    target.mHeadName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'mHeadName'", AppCompatTextView.class);
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_time, "field 'mHeadTime'", AppCompatTextView.class);
    target.fWebRoot = Utils.findRequiredViewAsType(source, R.id.f_web_root, "field 'fWebRoot'", FrameLayout.class);
    target.mConstrain = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'mConstrain'", ConstraintLayout.class);
    // The description string names both the field and the method, so a missing-view error points
    // to the binding that needed this view.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClick'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", AppCompatTextView.class);
    tvCommentView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable post has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the tapped view, so the activity tells
        // the comment text, comment icon and comment count apart by that view's id.
        target.onClick(p0);
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", AppCompatImageView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'mIvComment' and method 'onClick'");
    target.mIvComment = Utils.castView(view, R.id.iv_comment, "field 'mIvComment'", AppCompatImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_nums, "field 'mTvCommentNums' and method 'onClick'");
    target.mTvCommentNums = Utils.castView(view, R.id.tv_comment_nums, "field 'mTvCommentNums'", AppCompatTextView.class);
    tvCommentNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlRecomend = Utils.findRequiredViewAsType(source, R.id.ll_recomend, "field 'mLlRecomend'", LinearLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyScrollView.class);
    target.mCommentNums = Utils.findRequiredViewAsType(source, R.id.comment_nums, "field 'mCommentNums'", AppCompatTextView.class);
    target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.ll_progressbar, "field 'mLlProgress'", LinearLayout.class);
    // This stores the ViewStub itself, so after the stub inflates, the field no longer points at
    // the view shown in the hierarchy.
    target.mVbEmoji = Utils.findRequiredViewAsType(source, R.id.vb_emoji, "field 'mVbEmoji'", ViewStub.class);
  }

  @Override
  public void unbind() {
    ArticleDetail1Activity target = this.target;
    // A null target means unbind already ran, so the guard rejects any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the guard above, even if this
    // call fails partway.
    this.target = null;

    target.mHeadAvatar = null;
    target.mHeadCons = null;
    target.mIvCertify = null;
    target.mHeadName = null;
    target.mHeadTime = null;
    target.fWebRoot = null;
    target.mConstrain = null;
    target.mTvComment = null;
    target.mIvShare = null;
    target.mIvCollect = null;
    target.mIvComment = null;
    target.mIvLike = null;
    target.mTvCommentNums = null;
    target.mLlRecomend = null;
    target.mSmartRefresh = null;
    target.mRecy = null;
    target.mScrollView = null;
    target.mCommentNums = null;
    target.mLlProgress = null;
    target.mVbEmoji = null;

    // Removing each listener drops the anonymous class's hold on the activity, so a view that
    // outlives the screen doesn't keep the activity alive.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvCommentNumsView.setOnClickListener(null);
    tvCommentNumsView = null;
  }
}
