/*
 * Looks up the seven views of SystemNotificationActivity's layout by id and assigns them to the
 * activity's annotated fields, each cast to its declared type. No click listeners are attached
 * here, so unbind only has to null the fields. It may run once; a second call throws
 * IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
  private SystemNotificationActivity target;

  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    // The decor view is the root of the whole window, so ids are searched across the activity's
    // entire view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of the wrong class in the AsType calls,
    // throws with a message naming the field.
    target.mTitleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", AppCompatTextView.class);
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    SystemNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields turns any repeat call into the exception above.
    this.target = null;

    target.mTitleBar = null;
    target.mIvBack = null;
    target.mTitleTv = null;
    target.mCTitleView = null;
    target.mRecyclerview = null;
    target.mSmartRefresh = null;
    target.mSimpleMultiStateView = null;
  }
}
