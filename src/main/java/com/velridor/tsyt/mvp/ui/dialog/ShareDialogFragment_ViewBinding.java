/*
 * Copies the share dialog's views from an inflated layout into the fragment's fields, and clears
 * them again on unbind. The constructor looks up each id in source and throws if a view is missing
 * or has the wrong type. unbind nulls every field so the fragment keeps no view references, and it
 * may be called only once.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.widget.PullDismissLinearLayout;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  private ShareDialogFragment target;

  public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View source) {
    this.target = target;

    target.mDismissLinearLayout = Utils.findRequiredViewAsType(source, R.id.l_root_view, "field 'mDismissLinearLayout'", PullDismissLinearLayout.class);
    target.mWxTv = Utils.findRequiredViewAsType(source, R.id.wx_tv, "field 'mWxTv'", AppCompatTextView.class);
    target.mWxCircleTv = Utils.findRequiredViewAsType(source, R.id.wx_circle_tv, "field 'mWxCircleTv'", AppCompatTextView.class);
    target.mQqTv = Utils.findRequiredViewAsType(source, R.id.qq_tv, "field 'mQqTv'", AppCompatTextView.class);
    target.mQqZoneTv = Utils.findRequiredViewAsType(source, R.id.qq_zone_tv, "field 'mQqZoneTv'", AppCompatTextView.class);
    target.mSinaTv = Utils.findRequiredViewAsType(source, R.id.sina_tv, "field 'mSinaTv'", AppCompatTextView.class);
    // This field is only a View, so no type check is needed.
    target.mLlBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", AppCompatTextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ShareDialogFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDismissLinearLayout = null;
    target.mWxTv = null;
    target.mWxCircleTv = null;
    target.mQqTv = null;
    target.mQqZoneTv = null;
    target.mSinaTv = null;
    target.mLlBottom = null;
    target.mTvZan = null;
    target.mTvCollect = null;
  }
}
