/*
 * Binds the ten view fields that LiveEndActivity uses to views from its layout, then releases
 * them. Construction fills the fields the activity reads in initData, and unbind nulls each of
 * them, so the activity's views cannot be used after it.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveEndActivity_ViewBinding implements Unbinder {
  private LiveEndActivity target;

  @UiThread
  public LiveEndActivity_ViewBinding(LiveEndActivity target) {
    // Uses the window's decor view as the search root, which includes the activity's content once
    // it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveEndActivity_ViewBinding(LiveEndActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the message names
    // the field, e.g. field 'mIvBack', so the failure points at the broken binding.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // mViewStatusBar is looked up as a plain View, since the activity only changes its layout
    // params.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mIvConvert = Utils.findRequiredViewAsType(source, R.id.iv_convert, "field 'mIvConvert'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvSendFlowerNum = Utils.findRequiredViewAsType(source, R.id.tv_send_flower_num, "field 'mTvSendFlowerNum'", TextView.class);
    target.mTvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mTvLiveTime'", TextView.class);
    target.mTvLecturerLabel = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_label, "field 'mTvLecturerLabel'", TextView.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEndActivity target = this.target;
    // Guards against a double unbind, which throws here rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mViewStatusBar = null;
    target.mIvConvert = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTotal = null;
    target.mTvSendFlowerNum = null;
    target.mTvLiveTime = null;
    target.mTvLecturerLabel = null;
    target.mBtnClose = null;
  }
}
