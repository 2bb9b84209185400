/*
 * Connects MineArticleActivity's annotated fields and click handler to views in its layout, and
 * later disconnects them. The constructor looks up the pager, the tab layout and the title
 * container by id, and routes taps on the back and publish views to the activity's onClick. unbind
 * reverses all of this and may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.DrawerViewPager;
import com.google.android.material.tabs.TabLayout;

public class MineArticleActivity_ViewBinding implements Unbinder {
  private MineArticleActivity target;

  private View ivBackView;

  private View tvAddPublishView;

  @UiThread
  public MineArticleActivity_ViewBinding(MineArticleActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineArticleActivity_ViewBinding(final MineArticleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", DrawerViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener ignores a tap that comes right after one it has just handled, so a
    // quick double tap opens the publish page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_publish, "method 'onClick'");
    tvAddPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineArticleActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mCTitleView = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity along with the
    // view references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddPublishView.setOnClickListener(null);
    tvAddPublishView = null;
  }
}
