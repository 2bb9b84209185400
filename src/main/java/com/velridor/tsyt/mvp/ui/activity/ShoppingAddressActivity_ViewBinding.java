/*
 * Binds ShoppingAddressActivity's five view fields from a source view and sends clicks from the
 * title's right-hand action and the back icon to the activity's onClick method. Both clickable
 * views are also kept here so unbind can remove their listeners after nulling the activity's
 * fields. A second unbind throws.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingAddressActivity_ViewBinding implements Unbinder {
  private ShoppingAddressActivity target;

  private View mRightOpoView;

  private View mBackView;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's content resolve.
   */
  public ShoppingAddressActivity_ViewBinding(ShoppingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingAddressActivity_ViewBinding(final ShoppingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    // Found as a plain View so the same instance both fills mTvRightOpo and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_right_opo, "field 'mTvRightOpo' and method 'onClick'");
    target.mTvRightOpo = Utils.castView(view, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    mRightOpoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onClick, which branches on the clicked view's id.
        target.onClick(p0);
      }
    });
    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
    // The back icon gets only a listener here; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingAddressActivity target = this.target;
    // Nulling target first makes any second unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitle = null;
    target.mTvRightOpo = null;
    target.mRvAddress = null;
    target.mSmartRefresh = null;
    target.mSimpleMultiStateView = null;

    // Detaching the listeners stops the views from holding references to the activity through
    // them.
    mRightOpoView.setOnClickListener(null);
    mRightOpoView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
