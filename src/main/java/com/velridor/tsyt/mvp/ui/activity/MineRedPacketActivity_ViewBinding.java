/*
 * Routes taps on the back and top-right views of MineRedPacketActivity to its OnClick method. No
 * fields are bound, so unbind only has to detach the two listeners and forget the views and
 * target, and it may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class MineRedPacketActivity_ViewBinding implements Unbinder {
  private MineRedPacketActivity target;

  private View ivBackView;

  private View tvRightOpoView;

  @UiThread
  public MineRedPacketActivity_ViewBinding(MineRedPacketActivity target) {
    // Searches from the window's decor view, so both ids must exist somewhere in the activity
    // layout or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRedPacketActivity_ViewBinding(final MineRedPacketActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    // The debouncing listener ignores a tap arriving right after one it has just handled, so a
    // double tap on the record control starts one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_opo, "method 'OnClick'");
    tvRightOpoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRedPacketActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightOpoView.setOnClickListener(null);
    tvRightOpoView = null;
  }
}
