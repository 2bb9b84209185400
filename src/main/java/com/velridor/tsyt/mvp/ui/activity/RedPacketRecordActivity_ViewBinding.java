/*
 * Binds the activity's views by id, wires the back button to OnClick, and undoes both in unbind.
 * The one-argument constructor searches under the window's decor view. The two-argument
 * constructor fills recyclerview and mSmart and keeps the back view so its listener can be removed
 * later. unbind works once; a second call finds target null and throws.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPacketRecordActivity_ViewBinding implements Unbinder {
  private RedPacketRecordActivity target;

  private View ivBackView;

  @UiThread
  public RedPacketRecordActivity_ViewBinding(RedPacketRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRecordActivity_ViewBinding(final RedPacketRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmart'", SmartRefreshLayout.class);
    // A required lookup, so a layout without iv_back fails here rather than later at click time.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws instead of running again.
    this.target = null;

    target.recyclerview = null;
    target.mSmart = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the activity can
    // be released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
