/*
 * Binds the views of the like-detail layout to fields on GiveLikeDetailActivity and sends
 * back-button clicks to the activity's onViewClicked. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root it is given. Each lookup throws
 * if its id is missing or the view has the wrong type, so the layout must contain every id listed.
 * unbind undoes the binding: it nulls every bound field, detaches the click listener, and may run
 * only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiveLikeDetailActivity_ViewBinding implements Unbinder {
  private GiveLikeDetailActivity target;

  /**
   * Kept so unbind can remove the back button's click listener after the target's fields are
   * cleared.
   */
  private View view7f09029c;

  public GiveLikeDetailActivity_ViewBinding(GiveLikeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiveLikeDetailActivity_ViewBinding(final GiveLikeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09029c = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", AppCompatTextView.class);
    target.mCtitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCtitleView'", ConstraintLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    GiveLikeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any second unbind call fails at the check above
    // instead of touching fields that are already null.
    this.target = null;

    target.mTitleBar = null;
    target.mIvBack = null;
    target.mTitleTv = null;
    target.mCtitleView = null;
    target.mRecyclerview = null;
    target.mSmartRefresh = null;
    target.mSimpleMultiStateView = null;

    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
  }
}
