/*
 * Binds the eight views of SearchAllFragment from an inflated root view and clears them again. The
 * constructor looks up each id under source and assigns the matching field; a missing id throws,
 * with the field name in the message. unbind nulls every field and drops the target, so it can
 * succeed only once per binding.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  @UiThread
  public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class, while mDivider and mLlContent are plain
    // View lookups with no type check.
    target.mRootViewFilmProj = Utils.findRequiredViewAsType(source, R.id.rootview_film_proj, "field 'mRootViewFilmProj'", ConstraintLayout.class);
    target.mRecyFilmProj = Utils.findRequiredViewAsType(source, R.id.recy_film_proj, "field 'mRecyFilmProj'", RecyclerView.class);
    target.mTvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'mTvLoadMore'", AppCompatTextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mRootViewFilmNews = Utils.findRequiredViewAsType(source, R.id.rootview_film_news, "field 'mRootViewFilmNews'", LinearLayout.class);
    target.mRecyFilmNews = Utils.findRequiredViewAsType(source, R.id.recy_film_news, "field 'mRecyFilmNews'", RecyclerView.class);
    target.mRootViewLoadMore = Utils.findRequiredViewAsType(source, R.id.rootview_loadmore, "field 'mRootViewLoadMore'", LinearLayout.class);
    target.mLlContent = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootViewFilmProj = null;
    target.mRecyFilmProj = null;
    target.mTvLoadMore = null;
    target.mDivider = null;
    target.mRootViewFilmNews = null;
    target.mRecyFilmNews = null;
    target.mRootViewLoadMore = null;
    target.mLlContent = null;
  }
}
