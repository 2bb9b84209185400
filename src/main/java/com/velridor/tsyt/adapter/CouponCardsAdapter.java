/*
 * Lists coupon cards showing name, period, rule, amount with unit, and a background style chosen
 * from usability and type. The constructor's isExpand flag chooses between a selectable mode and a
 * display-only mode. In selectable mode each card shows a check icon following isSelector, and
 * cards not marked visible are always drawn greyed. Partial refreshes pass a string payload:
 * "selector" redraws only the check icon and an empty string rebinds the whole card.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CouponsCard;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：优惠券列表
 */
public class CouponCardsAdapter extends BaseQuickAdapter<CouponsCard, BaseViewHolder> {
    /**
     * Fixed at construction; true shows the selector icon and applies each coupon's visible flag,
     * false hides the selector and styles by status alone.
     */
    private boolean mIsExpand;

    public CouponCardsAdapter(List<CouponsCard> data, boolean isExpand) {
        super(R.layout.item_coupon_cards, data);
        this.mIsExpand = isExpand;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsCard item) {
        // Registers the selector for BaseQuickAdapter's child click callback, which the owner uses
        // to toggle selection.
        helper.addOnClickListener(R.id.iv_selector);
        TextView tvCouponName = helper.getView(R.id.tv_coupon_text);
        //名字
        tvCouponName.setText(item.getCoupon_name());
        TextView tvTime = helper.getView(R.id.tv_coupon_time);
        //过期时间
        tvTime.setText(item.getPeriod_str());
        TextView tvCouponTips = helper.getView(R.id.tv_coupon_tips);
        tvCouponTips.setText(item.getRule());
        TextView tvCouponUnit = helper.getView(R.id.tv_coupon_unit);
        TextView tvCouponMoney = helper.getView(R.id.tv_coupon_money);
        // The value list gives the amount and then the unit: ["50", "元"] shows "50" and "元", one
        // entry shows the amount with a blank unit, and any other size blanks both.
        int moneySize = item.getValue().size();
        if (moneySize == 2) {
            tvCouponMoney.setText(item.getValue().get(0));
            tvCouponUnit.setText(item.getValue().get(1));
        } else if (moneySize == 1) {
            tvCouponMoney.setText(item.getValue().get(0));
            tvCouponUnit.setText("");
        } else {
            tvCouponMoney.setText("");
            tvCouponUnit.setText("");
        }

        ImageView ivCoupon = helper.getView(R.id.iv_coupon);
        //可用状态
        String useStatus = item.getUse_status();
        String type = item.getType();
        ImageView ivSelector = helper.getView(R.id.iv_selector);
        boolean visible = item.isVisible();
        // INVISIBLE rather than GONE keeps the icon's space, so hidden and shown selectors leave
        // the card layout the same.
        if (mIsExpand) {
            ivSelector.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            if (item.isSelector()) {
                ivSelector.setImageResource(R.mipmap.ic_pay_selector);
            } else {
                ivSelector.setImageResource(R.mipmap.ic_pay_normal);
            }
            // A coupon not marked visible gets the grey unusable style whatever its use_status.
            if (visible) {
                // A use_status of "0" takes the usable styles; type "instead" gets the red
                // background with light text, and every other type the yellow style.
                if (TextUtils.equals(useStatus, "0")) {//可用
                    if (TextUtils.equals(type, "instead")) {//可替代
                        Glide.with(mContext).load(R.mipmap.ic_coupon_red_bg).into(ivCoupon);
                        tvCouponTips.setTextColor(0xFFFFFCF4);
                        tvCouponTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.ic_coupon_red_tips), null, null, null);
                    } else {//不可替代
                        Glide.with(mContext).load(R.mipmap.ic_specific_coupon_usable).into(ivCoupon);
                        tvCouponTips.setTextColor(0xFFFFEFBB);
                        tvCouponTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.ic_coupon_yellow_tips), null, null, null);
                    }
                } else {//不可用
                    Glide.with(mContext).load(R.mipmap.ic_specific_coupon_unusable).into(ivCoupon);
                    tvCouponTips.setTextColor(0xFFCCCCCC);
                    tvCouponTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.ic_coupon_gray_tips), null, null, null);
                }
            } else {
                Glide.with(mContext).load(R.mipmap.ic_specific_coupon_unusable).into(ivCoupon);
                tvCouponTips.setTextColor(0xFFCCCCCC);
                tvCouponTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.ic_coupon_gray_tips), null, null, null);
            }
        } else {
            // In display-only mode the selector is removed from layout and the style depends only
            // on use_status and type.
            ivSelector.setVisibility(View.GONE);
            if (TextUtils.equals(useStatus, "0")) {//可用
                if (TextUtils.equals(type, "instead")) {//可替代
                    Glide.with(mContext).load(R.mipmap.ic_coupon_red_bg).into(ivCoupon);
                    tvCouponTips.setTextColor(0xFFFFFCF4);
                    tvCouponTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.ic_coupon_red_tips), null, null, null);
                } else {//不可替代
                    Glide.with(mContext).load(R.mipmap.ic_specific_coupon_usable).into(ivCoupon);
                    tvCouponTips.setTextColor(0xFFFFEFBB);
                    tvCouponTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.ic_coupon_yellow_tips), null, null, null);
                }
            } else {//不可用
                Glide.with(mContext).load(R.mipmap.ic_specific_coupon_unusable).into(ivCoupon);
                tvCouponTips.setTextColor(0xFFCCCCCC);
                tvCouponTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.ic_coupon_gray_tips), null, null, null);
            }
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, CouponsCard item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is read, through toString. An empty string falls back to a full
        // convert.
        String msg = payloads.get(0).toString();
        if (TextUtils.isEmpty(msg)) {
            convert(helper, item);
            return;
        }
        if (TextUtils.equals("updateVisible", msg)) {
            ImageView ivSelector = helper.getView(R.id.iv_selector);
        } else if (TextUtils.equals("selector", msg)) {
            ImageView ivSelector = helper.getView(R.id.iv_selector);
            // The "selector" payload changes only the check icon, leaving text and background
            // images as they are.
            if (item.isSelector()) {
                ivSelector.setImageResource(R.mipmap.ic_pay_selector);
            } else {
                ivSelector.setImageResource(R.mipmap.ic_pay_normal);
            }
        }
    }

}
