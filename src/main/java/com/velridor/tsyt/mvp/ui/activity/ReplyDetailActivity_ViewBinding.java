/*
 * Fills ReplyDetailActivity's view fields from a layout and routes back-button clicks to the
 * activity's onClick. unbind undoes both steps. The one-argument constructor searches under the
 * activity window's decor view. The two-argument constructor searches under any root view the
 * caller passes. unbind can run only once, because it clears target before doing anything else.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplyDetailActivity_ViewBinding implements Unbinder {
  private ReplyDetailActivity target;

  /**
   * Holds the back button after the activity's own field is nulled, so unbind can still detach its
   * click listener.
   */
  private View ivBackView;

  @UiThread
  public ReplyDetailActivity_ViewBinding(ReplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyDetailActivity_ViewBinding(final ReplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws an exception that names the field.
    // A layout that loses one of these ids therefore fails at bind time, not later as a null
    // field.
    target.mTitleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so onClick runs once
    // per burst of taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also throws if the view found under the id is not of the given class.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", AppCompatTextView.class);
    target.mCtitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCtitleView'", ConstraintLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    target.mVoiceEmojiView = Utils.findRequiredViewAsType(source, R.id.voice_emoji_view, "field 'mVoiceEmojiView'", VoiceEmojiView.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyDetailActivity target = this.target;
    // A second unbind finds target already null and throws here, so no field is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvBack = null;
    target.mTitleTv = null;
    target.mCtitleView = null;
    target.mRecyclerview = null;
    target.mSmartRefresh = null;
    target.vSplit = null;
    target.mVoiceEmojiView = null;
    target.mSimpleMultiStateView = null;

    // The listener is removed only after the fields are nulled, so the anonymous listener no
    // longer reaches the activity through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
