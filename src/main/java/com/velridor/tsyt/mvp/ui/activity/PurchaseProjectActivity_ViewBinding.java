/*
 * Links the back icon, title, tabs and pager of PurchaseProjectActivity to its fields and sends
 * back-icon clicks to onViewClicked. unbind clears the fields and removes that click listener.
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

public class PurchaseProjectActivity_ViewBinding implements Unbinder {
  private PurchaseProjectActivity target;

  /**
   * Holds the back icon so unbind can still remove its listener after the target's fields are
   * nulled.
   */
  private View view;

  public PurchaseProjectActivity_ViewBinding(PurchaseProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseProjectActivity_ViewBinding(final PurchaseProjectActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBack field and the click method; castView then checks that it
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    this.view = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the view to the
    // activity.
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
    PurchaseProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mIvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    view.setOnClickListener(null);
    view = null;
  }
}
