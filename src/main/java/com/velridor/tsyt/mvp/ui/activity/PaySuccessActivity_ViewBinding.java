/*
 * Looks up the eight views of the pay-success layout from a root view and writes them into the
 * activity's fields, and unbind later nulls the same eight fields. No click listeners are set
 * here, because PaySuccessActivity wires its clicks itself with ClickUtils in initListener, so
 * unbind has no listeners to remove.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    /**
     * Uses the decor view as root, which searches the whole window; each lookup throws if its id
     * is missing or the view is not of the named type.
     */
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        // Field names don't always match ids, for example mCarrayOnPay binds carry_on_pay, so
        // trace views by id.
        target.mOrderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'mOrderNoTv'", AppCompatTextView.class);
        target.mCarrayOnPay = Utils.findRequiredViewAsType(source, R.id.carry_on_pay, "field 'mCarrayOnPay'", AppCompatTextView.class);
        target.mChaKanOrder = Utils.findRequiredViewAsType(source, R.id.chakan_order, "field 'mChaKanOrder'", AppCompatTextView.class);
        target.mLlct = Utils.findRequiredViewAsType(source, R.id.llct, "field 'mLlct'", LinearLayoutCompat.class);
        target.mChaKanOrder1 = Utils.findRequiredViewAsType(source, R.id.chakan_order1, "field 'mChaKanOrder1'", AppCompatTextView.class);
        target.tv_perfect_information = Utils.findRequiredViewAsType(source, R.id.tv_perfect_information, "field 'tv_perfect_information'", AppCompatTextView.class);
        target.mChaKanOrder2 = Utils.findRequiredViewAsType(source, R.id.chakan_order2, "field 'mChaKanOrder2'", AppCompatTextView.class);
        target.llc_perfect_information = Utils.findRequiredViewAsType(source, R.id.llc_perfect_information, "field 'llc_perfect_information'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws rather than running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderNoTv = null;
        target.mCarrayOnPay = null;
        target.mChaKanOrder = null;
        target.mLlct = null;
        target.mChaKanOrder1 = null;
        target.tv_perfect_information = null;
        target.mChaKanOrder2 = null;
        target.llc_perfect_information = null;
    }
}
