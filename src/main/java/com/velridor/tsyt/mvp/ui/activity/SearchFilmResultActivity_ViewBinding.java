/*
 * Binds SearchFilmResultActivity's annotated fields. The constructor looks up the four required
 * views in the given root and reads the two string arrays from resources, and unbind clears the
 * view fields again. The one-argument constructor uses the window's decor view as the root.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.google.android.material.tabs.TabLayout;

public class SearchFilmResultActivity_ViewBinding implements Unbinder {
  private SearchFilmResultActivity target;

  @UiThread
  public SearchFilmResultActivity_ViewBinding(SearchFilmResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFilmResultActivity_ViewBinding(SearchFilmResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", AppCompatTextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mEdit'", AppCompatEditText.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    Resources res = source.getContext().getResources();
    target.array = res.getStringArray(R.array.search_all);
    target.arrayFilmProject = res.getStringArray(R.array.search_film_project);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFilmResultActivity target = this.target;
    // A second unbind call throws instead of doing nothing. The string arrays are left in place
    // because they hold no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mEdit = null;
    target.mTab = null;
    target.mViewPager = null;
  }
}
