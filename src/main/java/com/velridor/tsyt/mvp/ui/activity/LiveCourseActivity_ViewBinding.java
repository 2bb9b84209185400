/*
 * Connects LiveCourseActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each id under a root view and writes the result into the activity's fields.
 * unbind later nulls the same fields, so it must run once, after construction, and never twice.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class LiveCourseActivity_ViewBinding implements Unbinder {
  private LiveCourseActivity target;

  @UiThread
  public LiveCourseActivity_ViewBinding(LiveCourseActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCourseActivity_ViewBinding(LiveCourseActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent under source or the
    // view is not of the named type, so a layout change that drops or retypes one of these views
    // fails here at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mStateBarView = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBarView'");
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mStateBarView = null;
    target.mIvBanner = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mAppBarLayout = null;
  }
}
