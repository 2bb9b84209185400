/*
 * Looks up the pay-order screen's views from a root view, stores them into the activity's fields,
 * and wires five of them to the activity's onClick. The constructor does every lookup and listener
 * setup in one pass, and unbind reverses it by nulling each field it set and detaching the five
 * listeners. The binding keeps the activity and the five clickable views as state shared between
 * those two methods, so unbind works only once, after construction.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.widget.ClearEditText;
import com.velridor.tsyt.R;
import com.velridor.tsyt.view.ListViewForScrollView;

/**
 * Implements Unbinder so the caller can keep one object and release all of these bindings through
 * a single unbind call.
 */
public class PayOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private PayOrderActivity target;

    /**
     * The five view fields below keep the views that got click listeners, so unbind can remove
     * those listeners without looking the views up again.
     */
    private View view7f09029c;
    private View view7f090755;
    private View view7f090728;
    private View view7f0906dd;
    private View view7f090201;

    /**
     * Binds against the window's decor view, so every lookup searches the activity's whole view
     * hierarchy; the content view must already be set, or the required lookups fail.
     */
    public PayOrderActivity_ViewBinding(PayOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final because the anonymous click listeners below capture it.
     */
    public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error; castView then throws if the found view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f09029c = view;
        // DebouncingOnClickListener drops a repeated click that lands before its shared enable
        // flag is reset, then forwards the clicked view to onClick, so the activity tells the five
        // sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_once_pay, "field 'mTvOncePay' and method 'onClick'");
        target.mTvOncePay = Utils.castView(view, R.id.tv_once_pay, "field 'mTvOncePay'", TextView.class);
        view7f090755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // viewDivider, ll_bottom and ll_bank_name are kept as plain View, so no cast is made for
        // them.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        view = Utils.findRequiredView(source, R.id.tv_more_pay, "field 'mTvMorePay' and method 'onClick'");
        target.mTvMorePay = Utils.castView(view, R.id.tv_more_pay, "field 'mTvMorePay'", TextView.class);
        view7f090728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mCountDown = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'mCountDown'", TextView.class);
        target.mMorePay = Utils.findRequiredViewAsType(source, R.id.more_pay, "field 'mMorePay'", ConstraintLayout.class);
        target.mTvMorePayTips02 = Utils.findRequiredViewAsType(source, R.id.tv_more_pay_tips_02, "field 'mTvMorePayTips02'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListViewForScrollView.class);
        target.mLOfflineChooseInput = Utils.findRequiredViewAsType(source, R.id.l_offline_choose_input, "field 'mLOfflineChooseInput'", LinearLayoutCompat.class);
        target.mTvOrderTotalText = Utils.findRequiredViewAsType(source, R.id.tv_order_total_text, "field 'mTvOrderTotalText'", TextView.class);
        target.mTvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'mTvOrderTotal'", TextView.class);
        target.mTvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'mTvPayOrder'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_input_card_num, "field 'mTvInputCardNum' and method 'onClick'");
        target.mTvInputCardNum = Utils.castView(view, R.id.tv_input_card_num, "field 'mTvInputCardNum'", TextView.class);
        view7f0906dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", AppCompatTextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mTvOrderNums = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNums'", TextView.class);
        // Field names and ids differ here (mTvOrderMoney is tv_order_money_unit, mTvPaid is
        // tv_payed_unit), so search by id when tracing these views in the layout.
        target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money_unit, "field 'mTvOrderMoney'", TextView.class);
        target.mTvPaid = Utils.findRequiredViewAsType(source, R.id.tv_payed_unit, "field 'mTvPaid'", TextView.class);
        target.mTvRemainPay = Utils.findRequiredViewAsType(source, R.id.tv_remain_pay_unit, "field 'mTvRemainPay'", TextView.class);
        target.mMinPayMoney = Utils.findRequiredViewAsType(source, R.id.min_pay_money, "field 'mMinPayMoney'", AppCompatTextView.class);
        target.mEtPiaoFang = Utils.findRequiredViewAsType(source, R.id.et_piao_fang, "field 'mEtPiaoFang'", ClearEditText.class);
        // mOfflineChoose binds to the id ending in _sencond, a different container from the
        // l_offline_choose_input bound to mLOfflineChooseInput above.
        target.mOfflineChoose = Utils.findRequiredViewAsType(source, R.id.l_offline_choose_input_sencond, "field 'mOfflineChoose'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.expand_layout, "field 'mExpandLayout' and method 'onClick'");
        target.mExpandLayout = Utils.castView(view, R.id.expand_layout, "field 'mExpandLayout'", AppCompatImageView.class);
        view7f090201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mLlCardNumber = Utils.findRequiredViewAsType(source, R.id.ll_card_number, "field 'mLlCardNumber'", LinearLayoutCompat.class);
        target.mSubmitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'mSubmitTv'", AppCompatTextView.class);
        target.mSeeAccount = Utils.findRequiredViewAsType(source, R.id.see_account, "field 'mSeeAccount'", AppCompatTextView.class);
        target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'mEtIdCard'", EditText.class);
        target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
        target.ll_bank_name = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'll_bank_name'");
    }

    @Override
    public void unbind() {
        // Copies the target to a local and clears the field first, so a second call finds null and
        // throws IllegalStateException instead of touching released views.
        PayOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field set in the constructor stops the activity from holding on to its
        // views after unbind.
        target.mIvBack = null;
        target.mIvTitle = null;
        target.mScrollView = null;
        target.mTvOncePay = null;
        target.viewDivider = null;
        target.mTvMorePay = null;
        target.mCountDown = null;
        target.mMorePay = null;
        target.mTvMorePayTips02 = null;
        target.mListView = null;
        target.mLOfflineChooseInput = null;
        target.mTvOrderTotalText = null;
        target.mTvOrderTotal = null;
        target.mTvPayOrder = null;
        target.mTvInputCardNum = null;
        target.mTvBankName = null;
        target.mEtName = null;
        target.mEtPhone = null;
        target.mTvOrderNums = null;
        target.mTvOrderMoney = null;
        target.mTvPaid = null;
        target.mTvRemainPay = null;
        target.mMinPayMoney = null;
        target.mEtPiaoFang = null;
        target.mOfflineChoose = null;
        target.mExpandLayout = null;
        target.mLlCardNumber = null;
        target.mSubmitTv = null;
        target.mSeeAccount = null;
        target.mEtIdCard = null;
        target.ll_bottom = null;
        target.ll_bank_name = null;

        // Each listener captures the activity, so detaching it breaks the link from the view back
        // to the activity; the view field is then cleared as well.
        view7f09029c.setOnClickListener(null);
        view7f09029c = null;
        view7f090755.setOnClickListener(null);
        view7f090755 = null;
        view7f090728.setOnClickListener(null);
        view7f090728 = null;
        view7f0906dd.setOnClickListener(null);
        view7f0906dd = null;
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
    }
}
