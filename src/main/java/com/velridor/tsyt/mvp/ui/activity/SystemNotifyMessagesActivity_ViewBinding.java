/*
 * Attaches the views of a SystemNotifyMessagesActivity layout to the activity's fields and later
 * detaches them. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set. The two-argument constructor looks up each id under the given
 * root and throws if a view is absent or of the wrong class. unbind releases the activity and
 * nulls every field it set.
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

public class SystemNotifyMessagesActivity_ViewBinding implements Unbinder {
  private SystemNotifyMessagesActivity target;

  public SystemNotifyMessagesActivity_ViewBinding(SystemNotifyMessagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemNotifyMessagesActivity_ViewBinding(SystemNotifyMessagesActivity target, View source) {
    this.target = target;

    // The title bar is the only lookup without a class argument, so it is assigned with no type
    // check.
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
    SystemNotifyMessagesActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
