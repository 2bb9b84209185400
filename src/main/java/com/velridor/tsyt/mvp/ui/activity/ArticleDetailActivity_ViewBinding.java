/*
 * Connects an ArticleDetailActivity to its layout. The constructor looks up each required view
 * under a root view and assigns it to the activity's fields. It also attaches debounced click
 * handlers to the comment text, the comment icon and the comment count, and all three call the
 * activity's onClick. unbind undoes this: it nulls the fields and detaches those three listeners,
 * and it can succeed only once per binding.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ArticleDetailActivity target;

  /**
   * The three clickable views are kept here because unbind nulls the activity's fields first, and
   * these references are still needed afterwards to remove the listeners.
   */
  private View tvCommentView;

  private View ivCommentView;

  private View tvCommentNumsView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view in turn: the same instance fills the typed field, is
    // remembered for unbind and receives the listener.
    View view;
    // findRequiredView throws when the id is missing, and the quoted description names the field
    // in the error; state_bar and head_cons stay plain Views.
    target.mStatesBarView = Utils.findRequiredView(source, R.id.state_bar, "field 'mStatesBarView'");
    target.mHeadCons = Utils.findRequiredView(source, R.id.head_cons, "field 'mHeadCons'");
    target.mHeadAvatar = Utils.findRequiredViewAsType(source, R.id.head_avatar, "field 'mHeadAvatar'", AppCompatImageView.class);
    target.mHeadName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'mHeadName'", AppCompatTextView.class);
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_time, "field 'mHeadTime'", AppCompatTextView.class);
    target.mIvCertify = Utils.findRequiredViewAsType(source, R.id.iv_certify, "field 'mIvCertify'", CircleImageView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClick'");
    // castView checks that the found view is an AppCompatTextView and reports a mismatch using the
    // field description.
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", AppCompatTextView.class);
    tvCommentView = view;
    // Each click passes the clicked view to the shared onClick, so onClick has to tell the three
    // sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_comment_nums, "field 'mTvCommentNums' and method 'onClick'");
    target.mTvCommentNums = Utils.castView(view, R.id.tv_comment_nums, "field 'mTvCommentNums'", AppCompatTextView.class);
    tvCommentNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The emoji area is bound as a ViewStub and is not inflated here.
    target.mVbEmoji = Utils.findRequiredViewAsType(source, R.id.vb_emoji, "field 'mVbEmoji'", ViewStub.class);
    target.mConstrain = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'mConstrain'", ConstraintLayout.class);
    target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.ll_progressbar, "field 'mLlProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second call lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatesBarView = null;
    target.mHeadCons = null;
    target.mHeadAvatar = null;
    target.mHeadName = null;
    target.mHeadTime = null;
    target.mIvCertify = null;
    target.mSmartRefresh = null;
    target.mRecy = null;
    target.mTvComment = null;
    target.mIvShare = null;
    target.mIvCollect = null;
    target.mIvComment = null;
    target.mTvCommentNums = null;
    target.mVbEmoji = null;
    target.mConstrain = null;
    target.mLlProgress = null;

    // Clearing the listeners removes the anonymous handlers, which hold a reference to the
    // activity.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvCommentNumsView.setOnClickListener(null);
    tvCommentNumsView = null;
  }
}
