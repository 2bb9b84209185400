/*
 * Finds the eight coupon views in CouponTipsDialog's inflated content and assigns them to its
 * fields, checking each by id and type. The top image must be an ImageView and the other seven
 * TextViews. No click handlers are attached here; the dialog's constructor attaches its own.
 * unbind nulls every field and can run only once.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class CouponTipsDialog_ViewBinding implements Unbinder {
  private CouponTipsDialog target;

  public CouponTipsDialog_ViewBinding(CouponTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the id is absent, so a layout missing any of
    // these ids fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_coupon_top, "field 'mIvCouponTop'");
    // castView also throws, with the same field name, if the view under this id is of another
    // class.
    target.mIvCouponTop = Utils.castView(view, R.id.iv_coupon_top, "field 'mIvCouponTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'mTvUse'");
    target.mTvUse = Utils.castView(view, R.id.tv_use, "field 'mTvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = Utils.castView(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_text, "field 'mTvCouponText'");
    target.mTvCouponText = Utils.castView(view, R.id.tv_coupon_text, "field 'mTvCouponText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_time, "field 'mTvCouponTime'");
    target.mTvCouponTime = Utils.castView(view, R.id.tv_coupon_time, "field 'mTvCouponTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_name, "field 'mTvCouponName'");
    target.mTvCouponName = Utils.castView(view, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_money, "field 'mTvCouponMoney'");
    target.mTvCouponMoney = Utils.castView(view, R.id.tv_coupon_money, "field 'mTvCouponMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_unit, "field 'mTvCouponUnit'");
    target.mTvCouponUnit = Utils.castView(view, R.id.tv_coupon_unit, "field 'mTvCouponUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail the null check above instead of
    // running twice.
    this.target = null;

    target.mIvCouponTop = null;
    target.mTvUse = null;
    target.mTvTips = null;
    target.mTvCouponText = null;
    target.mTvCouponTime = null;
    target.mTvCouponName = null;
    target.mTvCouponMoney = null;
    target.mTvCouponUnit = null;
  }
}
