/*
 * Binds one coupon row of a RecyclerView through BaseQuickAdapter. convert builds the whole row
 * from the coupon's countdown, receive status, pay flag, stock and type. convertPayloads applies
 * partial refreshes named by a string payload. Both methods read the same ProjectCoupon fields and
 * write the same views, so the state rules appear in each and must be changed together: received
 * when receive_status is "1", paid when is_pay is "1", sold out when stock is zero or below. Taps
 * on the buy-state text go through the library's child-click callback. Each "count_down" payload
 * is reported to the registered OnCountDownEndListener with the row position.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ProjectCoupon;
import com.velridor.tsyt.utils.TimeUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 卡券
 */
public class ProjectCouponCardAdapter extends BaseQuickAdapter<ProjectCoupon,BaseViewHolder> {

    /**
     * Optional callback that stays null until setOnCountDownEndListener is called; convertPayloads
     * checks for null before notifying it.
     */
    private OnCountDownEndListener mOnStartCountDownListener;
    /**
     * Every row inflates item_proejct_coupon, and the list is passed to BaseQuickAdapter, which
     * binds its items through convert.
     */
    public ProjectCouponCardAdapter(List<ProjectCoupon> data) {
        super(R.layout.item_proejct_coupon, data);
    }

    /**
     * Full bind of one row. The countdown value selects one of four branches: -1 is permanent,
     * above zero is timed, exactly zero is expired, and any other negative value falls to a last
     * branch that renders like the permanent case. Each branch loads a stamp image, sets the
     * button text and sets the selected flags, so a recycled row keeps nothing from its previous
     * item in those views. After the branch, the l_coupon_opo container's visibility is derived
     * from whichever views the branch showed.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProjectCoupon item) {
        // The usage rule text is set once here and does not depend on any of the state branches
        // below.
        helper.setText(R.id.tv_coupon_use_range,item.getRule());

        TextView mTvName = helper.getView(R.id.tv_coupon_name);
        TextView mTvUseRange = helper.getView(R.id.tv_coupon_use_range);
        TextView mTvCouponNum = helper.getView(R.id.tv_coupon_num);
        ImageView mIvState = helper.getView(R.id.iv_coupon_state);
        TextView mTvBuyState = helper.getView(R.id.tv_coupon_buy_state);
        TextView mTvPrice = helper.getView(R.id.tv_coupon_price);
        TextView mTvCountDown = helper.getView(R.id.tv_count_down);
        TextView mTvDiscount = helper.getView(R.id.tv_coupon_price_percent);
        // Registers the buy-state text for BaseQuickAdapter's item-child click callback, so the
        // host receives taps on it with the row position instead of handling them here.
        helper.addOnClickListener(R.id.tv_coupon_buy_state);
        String instock = item.getInstock();
        // The raw instock string is shown before it is parsed; for example, "5" gives 剩余5张 (5
        // left).
        mTvCouponNum.setText("剩余" + instock + "张");
        mTvName.setText(item.getTitle());
        // Null or empty instock counts as 0, which means sold out. A non-numeric value makes
        // Integer.valueOf throw NumberFormatException, which aborts the bind. Every sold-out check
        // below compares remain against zero.
        int remain = TextUtils.isEmpty(instock) ? 0 : Integer.valueOf(instock);
        String type = item.getType();
        // Only is_pay exactly "1" counts as paid and gets the 抢购/已抢购 labels; any other value,
        // including null, is treated as free.
        String isPay = item.getIs_pay();
        //是否领取
        boolean isGet = TextUtils.equals(item.getReceive_status(), "1");
        long countdown = item.getCountdown();
        // Here countdown doubles as a state code, tested in order: -1, then positive, then 0, with
        // everything else going to the final else.
        if (countdown == -1) { //卷永久
            mTvCountDown.setVisibility(View.GONE);
            // A received coupon shows the bought stamp if it was paid and the received stamp
            // otherwise, whatever the remaining stock.
            if (isGet) {
                if (TextUtils.equals("1", isPay)) { //支付
                    Glide.with(mContext).load(R.mipmap.ic_coupon_buy).into(mIvState);
                    mTvBuyState.setText("已抢购");
                }else {
                    Glide.with(mContext).load(R.mipmap.ic_coupon_get).into(mIvState);
                    mTvBuyState.setText("已领取");
                }
            }else {
                // When not yet received, the button reads 抢购 (buy) for paid coupons and 领取 (claim)
                // for free ones, and the stamp depends on stock instead.
                boolean isPayState = TextUtils.equals("1", isPay);
                mTvBuyState.setText(isPayState? "抢购":"领取");
                if(remain > 0){
                    // With stock left, the plain white shape is loaded even though the stamp is
                    // hidden just below, so the view never keeps the previous row's image.
                    Glide.with(mContext).load(R.drawable.white_shape_radius).into(mIvState);
                }else {
                    // Sold out: paid coupons get ic_sell_out and free ones get ic_coupon_no.
                    Glide.with(mContext).load(isPayState? R.mipmap.ic_sell_out:R.mipmap.ic_coupon_no).into(mIvState);
                }
            }
            // The stamp is hidden only in the one actionable state: not received with stock left.
            // For example, receive_status "0" with instock "3" gives GONE, while receive_status
            // "0" with instock "0", or receive_status "1", gives VISIBLE.
            mIvState.setVisibility(!isGet && remain > 0 ? View.GONE : View.VISIBLE);
            // Selection is an inverse pair. The button is selected when it cannot be acted on
            // (received or remain <= 0), and the five text views below are selected exactly when
            // it can.
            mTvBuyState.setSelected(isGet || remain <= 0);
            mTvName.setSelected(!isGet && remain > 0);
            mTvUseRange.setSelected(!isGet && remain > 0);
            mTvDiscount.setSelected(!isGet && remain > 0);
            mTvPrice.setSelected(!isGet && remain > 0);
            mTvCountDown.setSelected(!isGet && remain > 0);
            // The coupon type picks the trailing drawable on the name and decides whether the
            // price and discount texts appear. Only "discount", "full" and "instead" are handled,
            // so any other type leaves those views as they were last bound.
            if(TextUtils.equals(type, "discount")){ //折扣
                mTvPrice.setVisibility(View.GONE);
                mTvDiscount.setVisibility(View.GONE);
                // As in the timed and fallback branches, the name icon switches to the "2"
                // variant when the coupon is received or sold out.
                if(isGet || remain <= 0){
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon2), null);
                }else {
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon), null);
                }
            }else if(TextUtils.equals(type, "full")){ //满减
                mTvPrice.setVisibility(View.GONE);
                mTvDiscount.setVisibility(View.GONE);
                if(isGet || remain <= 0){
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon2), null);
                }else {
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon), null);
                }
            }else if(TextUtils.equals("instead", type)){ //代金卡
                // Only the instead type shows an amount: the price prefixed with ￥ plus the
                // dis_str text. For example, a price of 20 gives ￥20.
                mTvPrice.setVisibility(View.VISIBLE);
                mTvDiscount.setVisibility(View.VISIBLE);
                mTvPrice.setText("￥"+item.getPrice());
                mTvDiscount.setText(item.getDis_str());
                if(isGet || remain <= 0){
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher2), null);
                }else {
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher), null);
                }
            }
        }else if(countdown > 0){
            // Timed coupon: the countdown text is visible, and the stamp, label and selection
            // rules match the permanent branch, including the hidden stamp for an available
            // coupon.
            mTvCountDown.setVisibility(View.VISIBLE);
            // TimeUtil formats the countdown value. The "count_down" payload repeats this call to
            // refresh only this text without a full bind.
            mTvCountDown.setText("限时："+TimeUtil.getInstance().getTime(countdown));
            if (isGet) {
                if (TextUtils.equals("1", isPay)) { //支付
                    Glide.with(mContext).load(R.mipmap.ic_coupon_buy).into(mIvState);
                    mTvBuyState.setText("已抢购");
                }else {
                    mTvBuyState.setText("已领取");
                    Glide.with(mContext).load(R.mipmap.ic_coupon_get).into(mIvState);
                }
            }else {
                // When not yet received, paid coupons get the 抢购 label and the ic_sell_out stamp
                // if out of stock; free ones get 领取 and ic_coupon_no.
                if(TextUtils.equals("1", isPay)){ //支付
                    if(remain > 0){
                        Glide.with(mContext).load(R.drawable.white_shape_radius).into(mIvState);
                    }else {
                        Glide.with(mContext).load(R.mipmap.ic_sell_out).into(mIvState);
                    }
                    mTvBuyState.setText("抢购");
                }else { //免费
                    mTvBuyState.setText("领取");
                    if(remain > 0){
                        Glide.with(mContext).load(R.drawable.white_shape_radius).into(mIvState);
                    }else {
                        Glide.with(mContext).load(R.mipmap.ic_coupon_no).into(mIvState);
                    }
                }
            }
            mIvState.setVisibility(!isGet && remain > 0 ? View.GONE : View.VISIBLE);
            mTvBuyState.setSelected(isGet || remain <= 0);
            mTvName.setSelected(!isGet && remain > 0);
            mTvUseRange.setSelected(!isGet && remain > 0);
            mTvDiscount.setSelected(!isGet && remain > 0);
            mTvPrice.setSelected(!isGet && remain > 0);
            mTvCountDown.setSelected(!isGet && remain > 0);
            if(TextUtils.equals(type, "discount")){ //折扣
                mTvPrice.setVisibility(View.GONE);
                mTvDiscount.setVisibility(View.GONE);
                // A sold-out coupon also gets the "2" icon even when it has not been received.
                if(isGet || remain <= 0){
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon2), null);
                }else {
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon), null);
                }
            }else if(TextUtils.equals(type, "full")){ //满减
                mTvPrice.setVisibility(View.GONE);
                mTvDiscount.setVisibility(View.GONE);
                if(isGet || remain <= 0){
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon2), null);
                }else {
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon), null);
                }
            }else if(TextUtils.equals("instead", type)){ //代金卡
                mTvPrice.setVisibility(View.VISIBLE);
                mTvDiscount.setVisibility(View.VISIBLE);
                mTvPrice.setText("￥"+item.getPrice());
                mTvDiscount.setText(item.getDis_str());
                if(isGet || remain <= 0){
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher2), null);
                }else {
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher), null);
                }
            }
        }else if(countdown == 0){
            //失效
            mIvState.setVisibility(View.VISIBLE);
            // Expired (countdown exactly 0). Receive status changes only the button text, and
            // stock is not consulted. In this branch the stamp is ic_coupon_invalid and visible,
            // the five state texts are deselected and the button is selected.
            mTvCountDown.setVisibility(View.VISIBLE);
            mTvCountDown.setSelected(false);
            mTvCountDown.setText("已失效");
            // A coupon already received or bought keeps its 已抢购/已领取 label after expiry; otherwise
            // the button reads 已失效 (expired).
            if(isGet){
                mTvBuyState.setText(TextUtils.equals("1", isPay)? "已抢购":"已领取");
            }else {
                mTvBuyState.setText("已失效");
            }
            Glide.with(mContext).load(R.mipmap.ic_coupon_invalid).into(mIvState);
            mTvBuyState.setSelected(true);
            mTvName.setSelected(false);
            mTvUseRange.setSelected(false);
            mTvDiscount.setSelected(false);
            mTvPrice.setSelected(false);
            // Expired rows use the "2" variant of each type icon, the same look the other branches
            // give a received or sold-out coupon.
            if(TextUtils.equals(type, "discount")){ //折扣
                mTvPrice.setVisibility(View.GONE);
                mTvDiscount.setVisibility(View.GONE);
                mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon2), null);
            }else if(TextUtils.equals(type, "full")){ //满减
                mTvPrice.setVisibility(View.GONE);
                mTvDiscount.setVisibility(View.GONE);
                mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon2), null);
            }else if(TextUtils.equals("instead", type)){ //代金卡
                mTvPrice.setVisibility(View.VISIBLE);
                mTvDiscount.setVisibility(View.VISIBLE);
                mTvPrice.setText("￥"+item.getPrice());
                mTvDiscount.setText(item.getDis_str());
                mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher2), null);
            }
        }else {
            // Any negative countdown other than -1 renders like the permanent branch: no countdown
            // text, with the same stamp, label, selection and type-icon rules.
            boolean isBuy = TextUtils.equals("1", isPay);
            mTvCountDown.setVisibility(View.GONE);
            if(isGet){
                if(isBuy){
                    Glide.with(mContext).load(R.mipmap.ic_coupon_buy).into(mIvState);
                    mTvBuyState.setText("已抢购");
                }else {
                    Glide.with(mContext).load(R.mipmap.ic_coupon_get).into(mIvState);
                    mTvBuyState.setText("已领取");
                }
            }else {
                if(remain > 0){
                    Glide.with(mContext).load(R.drawable.white_shape_radius).into(mIvState);
                }else {
                    Glide.with(mContext).load(isBuy?R.mipmap.ic_sell_out:R.mipmap.ic_coupon_no).into(mIvState);
                }
                mTvBuyState.setText(TextUtils.equals("1", isPay)? "抢购":"领取");
            }
            mIvState.setVisibility(!isGet && remain > 0 ? View.GONE : View.VISIBLE);
            mTvBuyState.setSelected(isGet || remain <= 0);
            mTvName.setSelected(!isGet && remain > 0);
            mTvUseRange.setSelected(!isGet && remain > 0);
            mTvDiscount.setSelected(!isGet && remain > 0);
            mTvPrice.setSelected(!isGet && remain > 0);
            mTvCountDown.setSelected(!isGet && remain > 0);
            if(TextUtils.equals(type, "discount")){ //折扣
                mTvPrice.setVisibility(View.GONE);
                mTvDiscount.setVisibility(View.GONE);
                if(isGet || remain <= 0){
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon2), null);
                }else {
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon), null);
                }
            }else if(TextUtils.equals(type, "full")){ //满减
                mTvPrice.setVisibility(View.GONE);
                mTvDiscount.setVisibility(View.GONE);
                if(isGet || remain <= 0){
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon2), null);
                }else {
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon), null);
                }
            }else if(TextUtils.equals("instead", type)){ //代金卡
                mTvPrice.setVisibility(View.VISIBLE);
                mTvDiscount.setVisibility(View.VISIBLE);
                mTvPrice.setText("￥"+item.getPrice());
                mTvDiscount.setText(item.getDis_str());
                if(isGet || remain <= 0){
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher2), null);
                }else {
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher), null);
                }
            }
        }
        // The container is shown when at least one of the countdown, discount or price views is
        // visible. For example, a permanent "full" coupon hides all three, so the container is
        // hidden, while an "instead" coupon shows its price in every branch, so the container is
        // shown.
        if(mTvCountDown.getVisibility() == View.VISIBLE || mTvDiscount.getVisibility() == View.VISIBLE || mTvPrice.getVisibility() == View.VISIBLE){
            helper.getView(R.id.l_coupon_opo).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.l_coupon_opo).setVisibility(View.GONE);
        }
    }

    /**
     * Partial refresh path: the payload string names which event happened, and each branch
     * rewrites only the views affected by that event, leaving the rest as an earlier bind left
     * them.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, ProjectCoupon item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is read, through toString, so the list must hold at least one
        // entry and later payloads in the same batch are not read.
        String payload = payloads.get(0).toString();
        // An empty payload string falls back to a full convert of the row.
        if(TextUtils.isEmpty(payload)){
            this.convert(helper, item);
        }else {
            // After a successful receive, the stamp, label, selection and type icon are re-derived
            // from the item's current fields. receive_status, is_pay and instock must therefore
            // already hold the new values before this payload is sent. The countdown view, its
            // text and the l_coupon_opo container keep what was last bound.
            if(TextUtils.equals("coupons_receive", payload)){ //卡券领取成功
                TextView mTvBuyState = helper.getView(R.id.tv_coupon_buy_state);
                TextView mTvName = helper.getView(R.id.tv_coupon_name);
                ImageView mIvState = helper.getView(R.id.iv_coupon_state);
                TextView mTvPrice = helper.getView(R.id.tv_coupon_price);
                TextView mTvCountDown = helper.getView(R.id.tv_count_down);
                TextView mTvDiscount = helper.getView(R.id.tv_coupon_price_percent);
                TextView mTvUseRange = helper.getView(R.id.tv_coupon_use_range);
                String receive_status = item.getReceive_status();
                String isPay = item.getIs_pay();
                //是否领取
                boolean isGet = TextUtils.equals(receive_status, "1");
                boolean isPayState = TextUtils.equals("1", isPay);
                // The isGet branch below loads the stamp again in both of its cases, so the image
                // that ends up shown follows the same rules as convert.
                if(isPayState){
                    Glide.with(mContext).load(R.mipmap.ic_coupon_buy).into(mIvState);
                }else {
                    Glide.with(mContext).load(R.mipmap.ic_coupon_get).into(mIvState);
                }
                TextView mTvCouponNum = helper.getView(R.id.tv_coupon_num);
                String instock = item.getInstock();
                // Stock is re-parsed with the same rule as convert: empty or null counts as 0, and
                // non-numeric text throws.
                int remain = TextUtils.isEmpty(instock) ? 0 : Integer.valueOf(instock);
                String type = item.getType();
                mTvCouponNum.setText("剩余" + instock + "张");
                String isPay1 = item.getIs_pay();
                // These are the same visibility and selection rules as convert, applied to the
                // refreshed receive status and stock.
                mIvState.setVisibility(!isGet && remain > 0 ? View.GONE : View.VISIBLE);
                mTvBuyState.setSelected(isGet || remain <= 0);
                mTvName.setSelected(!isGet && remain > 0);
                mTvUseRange.setSelected(!isGet && remain > 0);
                mTvDiscount.setSelected(!isGet && remain > 0);
                mTvPrice.setSelected(!isGet && remain > 0);
                mTvCountDown.setSelected(!isGet && remain > 0);
                boolean isPay2 = TextUtils.equals("1", isPay1);
                // isPay2 is read from is_pay again and equals isPayState. Received coupons get the
                // bought or received stamp and label to match.
                if(isGet){ //已领取或者已抢购
                    mTvBuyState.setText(isPay2? "已抢购":"已领取");
                    if(isPay2){
                        Glide.with(mContext).load(R.mipmap.ic_coupon_buy).into(mIvState);
                    }else {
                        Glide.with(mContext).load(R.mipmap.ic_coupon_get).into(mIvState);
                    }
                }else {
                    if(isPay2){ //支付
                        if(remain > 0){
                            Glide.with(mContext).load(R.drawable.white_shape_radius).into(mIvState);
                        }else {
                            Glide.with(mContext).load(R.mipmap.ic_sell_out).into(mIvState);
                        }
                    }else { //免费
                        if(remain > 0){
                            Glide.with(mContext).load(R.drawable.white_shape_radius).into(mIvState);
                        }else {
                            Glide.with(mContext).load(R.mipmap.ic_coupon_no).into(mIvState);
                        }
                    }
                    mTvBuyState.setText(isPay2? "抢购":"领取");
                }
                // The type icon and price block follow convert, so a received or sold-out coupon
                // gets the "2" variant.
                if(TextUtils.equals(type, "discount")){ //折扣
                    mTvPrice.setVisibility(View.GONE);
                    mTvDiscount.setVisibility(View.GONE);
                    if(isGet || remain <= 0){
                        mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon2), null);
                    }else {
                        mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon), null);
                    }
                }else if(TextUtils.equals(type, "full")){ //满减
                    mTvPrice.setVisibility(View.GONE);
                    mTvDiscount.setVisibility(View.GONE);
                    if(isGet || remain <= 0){
                        mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon2), null);
                    }else {
                        mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon), null);
                    }
                }else if(TextUtils.equals("instead", type)){ //代金卡
                    mTvPrice.setVisibility(View.VISIBLE);
                    mTvDiscount.setVisibility(View.VISIBLE);
                    mTvPrice.setText("￥"+item.getPrice());
                    mTvDiscount.setText(item.getDis_str());
                    if(isGet || remain <= 0){
                        mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher2), null);
                    }else {
                        mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher), null);
                    }
                }
            }else if(TextUtils.equals("disabled", payload)){ //失效
                // Marks the row expired in place, matching convert's countdown == 0 branch. It
                // reads neither stock nor the countdown value, and it does not recompute the
                // l_coupon_opo container.
                ImageView mIvState = helper.getView(R.id.iv_coupon_state);
                TextView mTvCountDown = helper.getView(R.id.tv_count_down);
                TextView mTvBuyState = helper.getView(R.id.tv_coupon_buy_state);
                TextView mTvName = helper.getView(R.id.tv_coupon_name);
                TextView mTvDiscount = helper.getView(R.id.tv_coupon_price_percent);
                TextView mTvUseRange = helper.getView(R.id.tv_coupon_use_range);
                TextView mTvPrice = helper.getView(R.id.tv_coupon_price);
                mIvState.setVisibility(View.VISIBLE);
                mTvCountDown.setVisibility(View.VISIBLE);
                // The countdown text view is reused as the expiry label.
                mTvCountDown.setText("已失效");
                boolean isGet = TextUtils.equals(item.getReceive_status(), "1");
                String isPay = item.getIs_pay();
                if(isGet){
                    mTvBuyState.setText(TextUtils.equals("1", isPay)? "已抢购":"已领取");
                }else {
                    mTvBuyState.setText("已失效");
                }
                Glide.with(mContext).load(R.mipmap.ic_coupon_invalid).into(mIvState);
                // These are the same selection flags as convert's expired branch: the button is
                // selected and the five state texts are deselected.
                mTvCountDown.setSelected(false);
                mTvBuyState.setSelected(true);
                mTvName.setSelected(false);
                mTvUseRange.setSelected(false);
                mTvDiscount.setSelected(false);
                mTvPrice.setSelected(false);
                String type = item.getType();
                if(TextUtils.equals(type, "discount")){ //折扣
                    mTvPrice.setVisibility(View.GONE);
                    mTvDiscount.setVisibility(View.GONE);
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_instead_coupon2), null);
                }else if(TextUtils.equals(type, "full")){ //满减
                    mTvPrice.setVisibility(View.GONE);
                    mTvDiscount.setVisibility(View.GONE);
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_full_coupon2), null);
                }else if(TextUtils.equals("instead", type)){ //代金卡
                    mTvPrice.setVisibility(View.VISIBLE);
                    mTvDiscount.setVisibility(View.VISIBLE);
                    mTvPrice.setText("￥"+item.getPrice());
                    mTvDiscount.setText(item.getDis_str());
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_voucher2), null);
                }
            }else if(TextUtils.equals("count_down", payload)){ //倒计时
                // Countdown tick: only the countdown text is redrawn from the item's current
                // countdown, and the rest of the row is left untouched.
                TextView mTvCountDown = helper.getView(R.id.tv_count_down);
                long countdown = item.getCountdown();
                mTvCountDown.setText("限时："+TimeUtil.getInstance().getTime(countdown));
                // Every "count_down" payload notifies the listener, when one is set, with
                // getAdapterPosition(). This can be RecyclerView.NO_POSITION (-1) if the holder
                // currently has no position.
                if(null != mOnStartCountDownListener){
                    mOnStartCountDownListener.onCountDownEnd(helper.getAdapterPosition());
                }
            }
        }
    }

    /**
     * Replaces any previous listener; passing null stops the "count_down" notifications.
     */
    public void setOnCountDownEndListener(OnCountDownEndListener listener){
        this.mOnStartCountDownListener = listener;
    }

    /**
     * Callback fired by "count_down" payload refreshes; position is the adapter position of the
     * refreshed row.
     */
    public interface OnCountDownEndListener{
        void onCountDownEnd(int position);
    }
}
