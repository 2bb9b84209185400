/*
 * Binds CouponCardsActivity's view fields by resource id and clears them again on unbind. The
 * constructor searches a root view, by default the window's decor view, and each required lookup
 * fails when an id is missing or has the wrong type. unbind nulls every bound field along with the
 * stored target, so a second call throws IllegalStateException. A new binding must be made before
 * the fields can be used again.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponCardsActivity_ViewBinding implements Unbinder {
  private CouponCardsActivity target;

  @UiThread
  public CouponCardsActivity_ViewBinding(CouponCardsActivity target) {
    // The decor view is used as the search root because it contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCardsActivity_ViewBinding(CouponCardsActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvRightOpo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    target.mTvImmediateUse = Utils.findRequiredViewAsType(source, R.id.tv_immediate_use, "field 'mTvImmediateUse'", TextView.class);
    // The shadow is bound as a plain View, so no type cast is checked.
    target.mViewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'mViewShadow'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCardsActivity target = this.target;
    // The target reference doubles as the bound state: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mRecyclerView = null;
    target.mTvRightOpo = null;
    target.mTvImmediateUse = null;
    target.mViewShadow = null;
    target.mRefreshLayout = null;
    target.mTvCouponNum = null;
  }
}
