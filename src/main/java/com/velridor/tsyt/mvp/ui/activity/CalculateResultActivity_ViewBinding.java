/*
 * Binds CalculateResultActivity's views and click handlers with ButterKnife. The constructor looks
 * up each required view in the source tree, assigns the activity's fields, and attaches a
 * DebouncingOnClickListener that forwards to the activity's onClick. The three clickable views are
 * kept in fields so unbind can detach their listeners. unbind nulls the activity's view fields and
 * this binding's references, so a second call throws IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.DrawerViewPager;

public class CalculateResultActivity_ViewBinding implements Unbinder {
  private CalculateResultActivity target;

  private View view7f0a00c1;

  private View view7f0a02af;

  private View view7f0a02df;

  public CalculateResultActivity_ViewBinding(CalculateResultActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CalculateResultActivity_ViewBinding(final CalculateResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent, and the quoted field
    // name goes into the error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", DrawerViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_net_movie, "field 'mTvNetMovie' and method 'onClick'");
    target.mTvNetMovie = Utils.castView(view, R.id.tv_net_movie, "field 'mTvNetMovie'", TextView.class);
    view7f0a02af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cinema_movie, "field 'mTvCinemaMovie' and method 'onClick'");
    target.mTvCinemaMovie = Utils.castView(view, R.id.tv_cinema_movie, "field 'mTvCinemaMovie'", TextView.class);
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLTitleBar = Utils.findRequiredViewAsType(source, R.id.l_title_bar, "field 'mLTitleBar'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalculateResultActivity target = this.target;
    // target is nulled first, so a repeated unbind fails at this check instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvNetMovie = null;
    target.mTvCinemaMovie = null;
    target.mLTitleBar = null;

    view7f0a02af.setOnClickListener(null);
    view7f0a02af = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
