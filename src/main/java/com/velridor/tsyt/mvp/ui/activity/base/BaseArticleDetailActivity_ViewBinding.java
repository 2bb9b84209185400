/*
 * Binds every annotated view of BaseArticleDetailActivity by id and routes taps on the comment
 * text, comment icon and comment count to the activity's onClick. The three clickable views are
 * also kept in their own fields, so unbind can detach their listeners after clearing the
 * activity's references. The one-argument constructor searches the window's decor view.
 */
package com.velridor.tsyt.mvp.ui.activity.base;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.widget.MyScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private BaseArticleDetailActivity target;

  /**
   * Comment icon, kept so unbind can remove its click listener.
   */
  private View view7f0902af;

  /**
   * Comment text view, kept so unbind can remove its click listener.
   */
  private View view7f09065c;

  /**
   * Comment count view, kept so unbind can remove its click listener.
   */
  private View view7f09065e;

  @UiThread
  public BaseArticleDetailActivity_ViewBinding(BaseArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseArticleDetailActivity_ViewBinding(final BaseArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so a
    // subclass's layout must provide all of these ids.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.webView, "field 'frameLayout'", FrameLayout.class);
    target.mLoadingIv = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'mLoadingIv'", AppCompatImageView.class);
    target.mVsCommentList = Utils.findRequiredViewAsType(source, R.id.vs_commentlist, "field 'mVsCommentList'", ViewStub.class);
    // Looked up untyped first so the same view can both fill the field and receive the listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClick'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", AppCompatTextView.class);
    view7f09065c = view;
    // The debouncing listener drops a second tap arriving before the first has been handled. This
    // way a quick double tap does not scroll down and straight back up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", AppCompatImageView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", AppCompatImageView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'mIvComment' and method 'onClick'");
    target.mIvComment = Utils.castView(view, R.id.iv_comment, "field 'mIvComment'", AppCompatImageView.class);
    view7f0902af = view;
    // Same forwarding as above; onClick tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_nums, "field 'mTvCommentNums' and method 'onClick'");
    target.mTvCommentNums = Utils.castView(view, R.id.tv_comment_nums, "field 'mTvCommentNums'", AppCompatTextView.class);
    view7f09065e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mVbEmoji = Utils.findRequiredViewAsType(source, R.id.vb_emoji, "field 'mVbEmoji'", ViewStub.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyScrollView.class);
    // Bound as a plain View because only its visibility is used.
    target.mHeadCons = Utils.findRequiredView(source, R.id.head_cons, "field 'mHeadCons'");
    target.mHeadAvatar = Utils.findRequiredViewAsType(source, R.id.head_avatar, "field 'mHeadAvatar'", AppCompatImageView.class);
    target.mHeadName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'mHeadName'", AppCompatTextView.class);
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.head_time, "field 'mHeadTime'", AppCompatTextView.class);
    target.mLoadingBg = Utils.findRequiredView(source, R.id.view_loading_bg, "field 'mLoadingBg'");
    target.mIvCertify = Utils.findRequiredViewAsType(source, R.id.iv_certify, "field 'mIvCertify'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseArticleDetailActivity target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the activity holds no stale views after unbinding.
    target.frameLayout = null;
    target.mLoadingIv = null;
    target.mVsCommentList = null;
    target.mTvComment = null;
    target.mIvShare = null;
    target.mIvCollect = null;
    target.mIvLike = null;
    target.mIvComment = null;
    target.mTvCommentNums = null;
    target.mVbEmoji = null;
    target.mScrollView = null;
    target.mHeadCons = null;
    target.mHeadAvatar = null;
    target.mHeadName = null;
    target.mHeadTime = null;
    target.mLoadingBg = null;
    target.mIvCertify = null;

    // Detaching the listeners lets the views drop the anonymous listeners that reference the
    // activity.
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f09065e.setOnClickListener(null);
    view7f09065e = null;
  }
}
