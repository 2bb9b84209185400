/*
 * Looks up the views of a MyCollectionMoiveActivity layout, assigns them to the activity's fields,
 * and sends clicks on the status bar view, back button and manager text to onViewClicked. unbind
 * clears those fields and listeners and may be called only once.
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

public class MyCollectionMoiveActivity_ViewBinding implements Unbinder {
  private MyCollectionMoiveActivity target;

  private View statusBarClickView;

  private View ivBackClickView;

  private View tvManagerClickView;

  public MyCollectionMoiveActivity_ViewBinding(MyCollectionMoiveActivity target) {
    // Uses the window's decor view as the root to search, so this constructor needs the content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionMoiveActivity_ViewBinding(final MyCollectionMoiveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description if the layout has no such
    // id. No cast is needed here because the field is a plain View.
    view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView' and method 'onViewClicked'");
    target.statusBarView = view;
    statusBarClickView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", DrawerViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    tvManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionMoiveActivity target = this.target;
    // A second unbind call throws instead of failing later on the already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivBack = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvManager = null;

    // Removing the listeners drops their references to the activity held through target.
    statusBarClickView.setOnClickListener(null);
    statusBarClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvManagerClickView.setOnClickListener(null);
    tvManagerClickView = null;
  }
}
