/*
 * Binds MyPublishProjectActivity's pager, tab bar and title views by id, and attaches click
 * listeners that forward the back and add-project views to the activity's onClick. The clicked
 * views are kept in fields so unbind can detach their listeners. unbind then nulls every field and
 * the target, so a second call throws. The one-argument constructor searches the window's decor
 * view, so the layout must already be set.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.DrawerViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的众筹项目
 * @see com.velridor.tsyt.mvp.presenter.MyPublishProjectPresenter
 */
public class MyPublishProjectActivity_ViewBinding implements Unbinder {
  private MyPublishProjectActivity target;

  private View ivBackView;
  private View tvAddPublishProjectView;

  @UiThread
  public MyPublishProjectActivity_ViewBinding(MyPublishProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishProjectActivity_ViewBinding(final MyPublishProjectActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", DrawerViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the clicked
    // view, and onClick then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_publish_project, "method 'onClick'");
    tvAddPublishProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyPublishProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mCTitleView = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddPublishProjectView.setOnClickListener(null);
    tvAddPublishProjectView = null;
  }
}
