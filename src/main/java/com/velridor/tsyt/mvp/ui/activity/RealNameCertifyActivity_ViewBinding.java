/*
 * Connects RealNameCertifyActivity's annotated view fields and back-button handler to views found
 * under a source view, and undoes that in unbind. The one-argument constructor uses the window's
 * decor view as the source, so the content view must already be set.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class RealNameCertifyActivity_ViewBinding implements Unbinder {
  private RealNameCertifyActivity target;

  private View ivBackView;

  public RealNameCertifyActivity_ViewBinding(RealNameCertifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameCertifyActivity_ViewBinding(final RealNameCertifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // surfaces at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so unbind can detach the listener after the target's field has been cleared.
    ivBackView = view;
    // The debouncing listener ignores clicks arriving in quick succession before forwarding the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RealNameCertifyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIvBack = null;
    target.root = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
