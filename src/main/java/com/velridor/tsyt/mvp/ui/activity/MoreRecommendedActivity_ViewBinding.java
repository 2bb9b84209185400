/*
 * Connects MoreRecommendedActivity's recycler, title, back and right-hand views to its fields, and
 * routes back taps to onViewClicked. The constructor performs all lookups against the given root
 * view. unbind clears the four fields and the back listener, and may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class MoreRecommendedActivity_ViewBinding implements Unbinder {
  private MoreRecommendedActivity target;

  private View ivBackView;

  @UiThread
  public MoreRecommendedActivity_ViewBinding(MoreRecommendedActivity target) {
    // The decor view is the search root, so every required id must be present in the activity
    // layout or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreRecommendedActivity_ViewBinding(final MoreRecommendedActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    // iv_back is both a field and a click target, so one lookup serves both: the view is cast for
    // mIvBack and also gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a tap right after one it has just handled, so a double tap
    // on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right_opo is bound only as a field; the activity hides it in initData, so no listener is
    // attached here.
    target.mTvRightOpo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreRecommendedActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mIvTitle = null;
    target.mIvBack = null;
    target.mTvRightOpo = null;

    // Detaching the listener lets the back view drop its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
