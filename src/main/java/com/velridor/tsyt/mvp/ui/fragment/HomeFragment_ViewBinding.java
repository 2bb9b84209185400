/*
 * Finds HomeFragment's centre text, tabs, pager, search icon and status row in a source view,
 * assigns them to its fields, and routes clicks on the ll row to onToolbar. unbind clears those
 * fields and detaches the click listener. It can run only once; a second call throws.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 首页
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the listener from the same view that received it.
   */
  private View toolbarView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mTvCenterView = Utils.findRequiredViewAsType(source, R.id.tv_center_view, "field 'mTvCenterView'", AppCompatTextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", AppCompatImageView.class);
    target.mLStatus = Utils.findRequiredViewAsType(source, R.id.l_status, "field 'mLStatus'", LinearLayout.class);
    // Throws, naming the onToolbar method, if the layout lacks the ll view.
    View view = Utils.findRequiredView(source, R.id.ll, "method 'onToolbar'");
    toolbarView = view;
    // The debouncing listener ignores a repeat click that arrives while an earlier one is still
    // being handled, so a quick double tap starts the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbar(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields are cleared, so any later call hits the check
    // above.
    this.target = null;

    target.mTvCenterView = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mIvSearch = null;
    target.mLStatus = null;

    // Removing the listener stops a late click from calling onToolbar on a fragment whose views
    // are already cleared.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
