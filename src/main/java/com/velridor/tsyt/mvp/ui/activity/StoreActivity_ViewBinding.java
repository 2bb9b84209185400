/*
 * Binds StoreActivity's layout views to its fields and sends clicks on the back icon and the
 * right-hand text to onViewClicked. The constructor looks up each id in the source view and fails
 * with the quoted field name when a view is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can later remove their listeners. unbind nulls every bound field
 * and listener and may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.widget.HorizontalRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View ivBackView;
  private View tvRightOpoView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Wrapping the click in a debouncing listener keeps quick repeated taps from calling
    // onViewClicked twice, for example opening the record screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_opo, "field 'mTvRightOpo' and method 'onViewClicked'");
    target.mTvRightOpo = Utils.castView(view, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    tvRightOpoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hr_tabs = Utils.findRequiredViewAsType(source, R.id.hr_tabs, "field 'hr_tabs'", HorizontalRecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitle = null;
    target.mIvBack = null;
    target.mTvRightOpo = null;
    target.hr_tabs = null;
    target.recyclerview = null;
    target.mSmart = null;

    // Removing the listeners drops the listener objects that reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightOpoView.setOnClickListener(null);
    tvRightOpoView = null;
  }
}
