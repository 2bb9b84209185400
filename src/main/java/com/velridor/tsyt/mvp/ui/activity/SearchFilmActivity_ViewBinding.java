/*
 * Fills SearchFilmActivity's @BindView fields with views found under its decor view or under a
 * given root. It also routes taps on the left icon to onLeftIv. unbind nulls every field and
 * detaches that listener. All other click handling is set up in the activity's own initListener.
 * unbind can run only once, because it clears target first.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.google.android.flexbox.FlexboxLayout;

public class SearchFilmActivity_ViewBinding implements Unbinder {
  private SearchFilmActivity target;

  /**
   * Holds the left icon after the activity's field is nulled, so unbind can still remove its click
   * listener.
   */
  private View leftIvView;

  @UiThread
  public SearchFilmActivity_ViewBinding(SearchFilmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFilmActivity_ViewBinding(final SearchFilmActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, so the error text names both.
    // It throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'mLeftIv' and method 'onLeftIv'");
    target.mLeftIv = Utils.castView(view, R.id.left_iv, "field 'mLeftIv'", AppCompatImageView.class);
    leftIvView = view;
    // DebouncingOnClickListener collapses a burst of rapid taps into one onLeftIv call, so the
    // activity is not asked to finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftIv(p0);
      }
    });
    // Each findRequiredViewAsType throws, naming the field, when the id is missing or the view is
    // not of the stated class.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", AppCompatEditText.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mRecy'", RecyclerView.class);
    target.mClearTv = Utils.findRequiredViewAsType(source, R.id.clear_history_tv, "field 'mClearTv'", AppCompatTextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout_history, "field 'mFlexboxLayout'", FlexboxLayout.class);
    target.mHistoryPage = Utils.findRequiredView(source, R.id.history_page, "field 'mHistoryPage'");
    target.mLl = Utils.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", AppCompatImageView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrCode'", AppCompatImageView.class);
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
    target.mHotProjTv = Utils.findRequiredViewAsType(source, R.id.hot_proj_tv, "field 'mHotProjTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFilmActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftIv = null;
    target.mSearchEt = null;
    target.mRecy = null;
    target.mClearTv = null;
    target.mFlexboxLayout = null;
    target.mHistoryPage = null;
    target.mLl = null;
    target.mIvSearch = null;
    target.mIvQrCode = null;
    target.underline = null;
    target.mHotProjTv = null;

    // Detaching the listener drops the anonymous listener's link back to the activity from the
    // view.
    leftIvView.setOnClickListener(null);
    leftIvView = null;
  }
}
