/*
 * Connects the views of the comment screen's layout to the activity's fields, and later
 * disconnects them. The constructor looks up each view by id inside a source view and casts it to
 * the field's type; the comment-input view also gets a click listener that forwards to the
 * activity's onClick. unbind reverses all of this and may run only once per binding.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.player.SwitchVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoCommentActivity_ViewBinding implements Unbinder {
  private VideoCommentActivity target;

  /**
   * Kept so that unbind can detach the click listener, since the activity's own field is nulled
   * before that step.
   */
  private View mTvCommentView;

  public VideoCommentActivity_ViewBinding(VideoCommentActivity target) {
    // By default views are searched in the window's decor view, so the layout must already be set
    // on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCommentActivity_ViewBinding(final VideoCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mSwitchVideo = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mSwitchVideo'", SwitchVideo.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mIvDeleteBack = Utils.findRequiredViewAsType(source, R.id.iv_delete_back, "field 'mIvDeleteBack'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomInput = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'mBottomInput'", ConstraintLayout.class);
    // Found once as a plain View, then cast, so the field and the listener share the same
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvCommentInput' and method 'onClick'");
    target.mTvCommentInput = Utils.castView(view, R.id.tv_comment, "field 'mTvCommentInput'", AppCompatTextView.class);
    mTvCommentView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing one on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCommentNums = Utils.findRequiredViewAsType(source, R.id.tv_comment_nums, "field 'mTvCommentNums'", AppCompatTextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", AppCompatImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", AppCompatImageView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", AppCompatImageView.class);
    target.mVbEmoji = Utils.findRequiredViewAsType(source, R.id.vb_emoji, "field 'mVbEmoji'", ViewStub.class);
    target.mCommentNums = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mCommentNums'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoCommentActivity target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchVideo = null;
    target.mIvBack = null;
    target.mViewStatusBar = null;
    target.mIvDeleteBack = null;
    target.mRecyclerView = null;
    target.mBottomInput = null;
    target.mTvCommentInput = null;
    target.mTvCommentNums = null;
    target.mIvCollect = null;
    target.mIvShare = null;
    target.mIvLike = null;
    target.mVbEmoji = null;
    target.mCommentNums = null;
    target.mSmartRefresh = null;

    // Removing the listener drops the anonymous class's reference back to the activity.
    mTvCommentView.setOnClickListener(null);
    mTvCommentView = null;
  }
}
