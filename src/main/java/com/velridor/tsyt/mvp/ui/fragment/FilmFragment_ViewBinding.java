/*
 * Each lookup finds the view under source and also casts it to the field's type. A layout change
 * that drops or retypes one of these four ids therefore fails when the view is bound, not later
 * when the field is used.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velridor.tsyt.R;

/**
 * Binds FilmFragment's title bar, tabs and pager by id. unbind() nulls them and may run only once.
 */
public class FilmFragment_ViewBinding implements Unbinder {
  private FilmFragment target;

  /**
   * source is the fragment's root view, and every lookup searches only beneath it.
   */
  public FilmFragment_ViewBinding(FilmFragment target, View source) {
    this.target = target;

    target.mLStatus = Utils.findRequiredViewAsType(source, R.id.l_status, "field 'mLStatus'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FilmFragment target = this.target;
    // target is cleared before the fields are nulled, so a repeat call is caught even if nulling a
    // field were interrupted.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLStatus = null;
    target.mTvTitle = null;
    target.mTab = null;
    target.mViewPager = null;
  }
}
