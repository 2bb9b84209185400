/*
 * Checks a project's coupon list for a logged-in user: one free coupon is claimed and recorded in
 * ApiStub's user_coupons table, and one paid coupon leads through order submission to the payment
 * screen. The test expects the three seeded coupons in a fixed order: unclaimed free coupon at row
 * 0, already-claimed coupon at row 1, paid coupon at row 2. It then follows the paid one into
 * SubmitOrder1Activity and checks the order stored for it. The two helpers read a row's button
 * label and look up a user_coupons row.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;

public class ProjectCouponCardActivityTest extends AppTest {

    /**
     * Reads the buy-state label of one row. The asserted labels are 领取 (claim), 已领取 (claimed) and
     * 抢购 (buy).
     */
    private static String state(RecyclerView list, int position) {
        return ((TextView) Orders.row(list, position).findViewById(R.id.tv_coupon_buy_state)).getText().toString();
    }

    /**
     * Scans user_coupons for the first row with user_id "10001" and the given coupon_id, and
     * returns null when none matches. Both sides are compared as strings through getAsString, so a
     * numeric JSON id still matches, for example 1 against "1".
     */
    private static JsonObject myCoupon(String couponId) {
        for (JsonElement e : ApiStub.db().table("user_coupons")) {
            JsonObject u = e.getAsJsonObject();
            if ("10001".equals(u.get("user_id").getAsString()) && couponId.equals(u.get("coupon_id").getAsString())) return u;
        }
        return null;
    }

    @Test
    public void claimAFreeCouponAndBuyAPaidOne() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectCouponCardActivity.class);
        intent.putExtra("proId", "1");
        ProjectCouponCardActivity coupons = launch(ProjectCouponCardActivity.class, intent);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // Waiting for row 2 rather than row 0 ensures all three coupons are bound before any label
        // is read.
        waitUntil(() -> Orders.row(list, 2) != null);
        assertEquals("领取", state(list, 0));
        assertEquals("已领取", state(list, 1));
        assertEquals("抢购", state(list, 2));

        Orders.tap(Orders.row(list, 0).findViewById(R.id.tv_coupon_buy_state));
        // The label flips to claimed after the claim request answers, and a matching user_coupons
        // row must then exist.
        waitUntil(() -> "已领取".equals(state(list, 0)));
        assertNotNull(myCoupon("1"));

        // A paid coupon starts an order with product_type "coupon" instead of being claimed in
        // place.
        Orders.tap(Orders.row(list, 2).findViewById(R.id.tv_coupon_buy_state));
        Intent next = waitStarted();
        assertEquals(SubmitOrder1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("coupon", next.getStringExtra("product_type"));
        SubmitOrder1Activity submit = launch(SubmitOrder1Activity.class, next);
        TextView total = submit.findViewById(R.id.tv_order_total);
        // The total is filled only after the order screen loads its data, so the wait must come
        // before the text is compared.
        waitUntil(() -> total.getText().length() > 0);
        assertEquals("80\t元", total.getText().toString());
        assertEquals("提交订单", ((TextView) submit.findViewById(R.id.tv_submit_order)).getText().toString());
        assertEquals(View.GONE, submit.findViewById(R.id.cons_coupon).getVisibility());
        // The user-protocol box is ticked before submitting, in the same order a user would
        // follow.
        Orders.tap(submit.findViewById(R.id.cb_user_protocol));
        Orders.tap(submit.findViewById(R.id.tv_submit_order));
        Intent pay = waitStarted();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The order saved under the payment intent's orderNo has pro_id "3", not the proId "1" the
        // coupon list was opened with.
        JsonObject order = Orders.order(pay.getStringExtra("orderNo"));
        assertEquals("coupon", order.get("product_type").getAsString());
        assertEquals("3", order.get("pro_id").getAsString());
        assertEquals("80", order.get("total_fee").getAsString());
    }
}
