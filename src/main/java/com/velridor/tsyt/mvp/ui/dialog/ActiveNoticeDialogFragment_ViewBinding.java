/*
 * Binds the two image views of ActiveNoticeDialogFragment from an inflated layout and clears them
 * again. The constructor looks up notice_iv and close_iv and fails if either is absent or of
 * another type.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ActiveNoticeDialogFragment_ViewBinding implements Unbinder {
  private ActiveNoticeDialogFragment target;

  @UiThread
  public ActiveNoticeDialogFragment_ViewBinding(ActiveNoticeDialogFragment target, View source) {
    this.target = target;

    target.mNoticeIv = Utils.findRequiredViewAsType(source, R.id.notice_iv, "field 'mNoticeIv'", AppCompatImageView.class);
    target.mCloseIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'mCloseIv'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveNoticeDialogFragment target = this.target;
    // Nulling target first makes unbind a one-time call: a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeIv = null;
    target.mCloseIv = null;
  }
}
