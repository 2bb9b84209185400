/*
 * Binds OrderContractActivity's back icon, title, tab strip and pager from the layout into its
 * fields, and sends back-icon taps to onViewClicked. unbind later nulls those fields and detaches
 * the listener, and it may be called only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.DrawerViewPager;
import com.google.android.material.tabs.TabLayout;

public class OrderContractActivity_ViewBinding implements Unbinder {
  private OrderContractActivity target;

  private View view;

  public OrderContractActivity_ViewBinding(OrderContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderContractActivity_ViewBinding(final OrderContractActivity target, View source) {
    this.target = target;

    // This local shadows the field, so the back icon view is saved through this.view for unbind to
    // detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", DrawerViewPager.class);
  }

  @Override
  public void unbind() {
    OrderContractActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the view field that was already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mIvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Clearing the listener stops the icon from keeping a reference to the activity.
    view.setOnClickListener(null);
    view = null;
  }
}
