/*
 * Binds three views from the fragment's layout onto its fields, and clears them again. The
 * constructor looks each view up by id under the given root view. unbind nulls those fields and
 * drops the target reference, so it can run only once.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class RedPacketDialogFragment_ViewBinding implements Unbinder {
  private RedPacketDialogFragment target;

  @UiThread
  public RedPacketDialogFragment_ViewBinding(RedPacketDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // error message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_blank = Utils.findRequiredViewAsType(source, R.id.ll_blank, "field 'll_blank'", LinearLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDialogFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ll_blank = null;
    target.rl_data = null;
  }
}
