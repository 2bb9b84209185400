/*
 * Connects MyFousActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the back button and the refresh layout to onViewClicked. Constructing the object
 * performs the binding. unbind reverses it once, clearing every field and both click listeners so
 * the views no longer call into the activity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFousActivity_ViewBinding implements Unbinder {
  private MyFousActivity target;

  private View ivBackView;

  private View smartRefreshView;

  public MyFousActivity_ViewBinding(MyFousActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyFousActivity_ViewBinding(final MyFousActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws, and the quoted description names the field in
    // the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Filters rapid repeated clicks before forwarding the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightOpo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mTitleView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.smart_refresh, "field 'mSmartRefresh' and method 'onViewClicked'");
    target.mSmartRefresh = Utils.castView(view, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    smartRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    MyFousActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRightOpo = null;
    target.mTitleView = null;
    target.mSmartRefresh = null;
    target.mSimpleMultiStateView = null;

    // The click views are kept in fields so that their listeners can be removed here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    smartRefreshView.setOnClickListener(null);
    smartRefreshView = null;
  }
}
