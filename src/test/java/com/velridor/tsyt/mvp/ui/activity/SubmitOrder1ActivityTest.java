/*
 * Robolectric tests of SubmitOrder1Activity, the order confirm screen: buying project shares,
 * booking, coupons, a deep link and a sold-out project. confirm launches the screen with the
 * extras a project detail sends and waits until the button and total have text, so tests start
 * from a loaded screen. submitThroughCompleteInformation drives the rest of the path, through
 * CompleteInformationActivity to PayOrderActivity, and returns the new unpaid order. Totals are
 * read as shown (amount, a tab, 元), and orders and coupons are checked in ApiStub's db.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.dialog.CountDownDialogFragment;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apistub.ApiStub;

public class SubmitOrder1ActivityTest extends AppTest {

    /** The confirm screen as the project detail opens it. */
    private static SubmitOrder1Activity confirm(String projectId, String type) {
        // type selects buy or booking, which changes the title, the total label and whether the
        // coupon row shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrder1Activity.class);
        intent.putExtra("id", projectId);
        intent.putExtra("type", type);
        intent.putExtra("product_type", "project");
        SubmitOrder1Activity submit = launch(SubmitOrder1Activity.class, intent);
        TextView next = submit.findViewById(R.id.tv_submit_order);
        // Both texts are filled from the project request, so the helper waits until neither is
        // empty.
        waitUntil(() -> next.getText().length() > 0 && ((TextView) submit.findViewById(R.id.tv_order_total)).getText().length() > 0);
        return submit;
    }

    private static String text(android.app.Activity screen, int id) {
        // Reads a TextView's text as a String. The totals and labels below are compared this way.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Ticks the agreement and submits; the order info still missing leads to CompleteInformation, which submits the order. */
    private static JsonObject submitThroughCompleteInformation(SubmitOrder1Activity submit) {
        // The agreement box is ticked first. The submit tap then starts
        // CompleteInformationActivity, and the test asserts it is that screen.
        Orders.tap(submit.findViewById(R.id.cb_user_protocol));
        Orders.tap(submit.findViewById(R.id.tv_submit_order));
        Intent complete = nextStarted();
        assertEquals(CompleteInformationActivity.class.getName(), complete.getComponent().getClassName());
        CompleteInformationActivity info = launch(CompleteInformationActivity.class, complete);
        // The address name fills in after a request, so the test waits for it before submitting.
        waitUntil(() -> text(info, R.id.tv_addr_name).length() > 0);
        Orders.tap(info.findViewById(R.id.tv_submit_order));
        // The pay screen is awaited with waitStarted rather than read with nextStarted, since it
        // opens after the order is submitted, not at the tap.
        Intent pay = waitStarted();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The order is found by the orderNo the pay screen receives. Status "0" is the unpaid
        // state, shown as 待支付 in My Orders.
        JsonObject order = Orders.order(pay.getStringExtra("orderNo"));
        assertEquals("0", order.get("order_status").getAsString());
        return order;
    }

    @Test
    public void buySharesThroughCompleteInformationToPayOrderAndMyOrders() {
        login();
        SubmitOrder1Activity submit = confirm("1", "buy");
        assertEquals("下一步", text(submit, R.id.tv_submit_order));
        // One tap on tv_add raises the quantity from 1 to 2: 2 × 1000 gives 2000.
        Orders.tap(submit.findViewById(R.id.tv_add));
        assertEquals("2000\t元", text(submit, R.id.tv_order_total));
        JsonObject order = submitThroughCompleteInformation(submit);
        assertEquals("2", order.get("quantity").getAsString());
        assertEquals("2000", order.get("total_fee").getAsString());
        // The order takes address 1, the one CompleteInformation filled in.
        assertEquals("1", order.get("address_id").getAsString());

        PurchaseProjectActivity mine = launch(PurchaseProjectActivity.class);
        // The order list loads asynchronously, so the test waits for both the all tab and its
        // first row. The new order is row 0.
        waitUntil(() -> Orders.allTab(mine) != null && Orders.row(Orders.allTab(mine), 0) != null);
        View row = Orders.row(Orders.allTab(mine), 0);
        assertEquals(order.get("order_no").getAsString(), ((TextView) row.findViewById(R.id.tv_order_numcode)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
    }

    @Test
    public void couponLowersTheTotalAndFollowsTheCount() {
        login();
        SubmitOrder1Activity submit = confirm("1", "buy");
        Orders.tap(submit.findViewById(R.id.cons_coupon));
        // The coupon list is started for a result. Its result is fed back with receiveResult for
        // the same request Intent.
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(CouponCardsActivity.class.getName(), pick.intent.getComponent().getClassName());
        CouponCardsActivity coupons = launch(CouponCardsActivity.class, pick.intent);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitUntil(() -> Orders.row(list, 0) != null);
        Orders.tap(Orders.row(list, 0));
        Orders.tap(coupons.findViewById(R.id.tv_immediate_use));
        assertTrue(coupons.isFinishing());
        shadowOf(submit).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // Clearing the started activities keeps the coupon list's Intent out of the way, so the
        // next nextStarted returns CompleteInformationActivity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // the 9.5 discount coupon of the seed: 1000 less 50
        assertEquals("950\t元", text(submit, R.id.tv_order_total));
        // The discount follows the count: 2 × 1000 = 2000 at 9.5 gives 1900.
        Orders.tap(submit.findViewById(R.id.tv_add));
        assertEquals("1900\t元", text(submit, R.id.tv_order_total));

        JsonObject order = submitThroughCompleteInformation(submit);
        assertEquals("1900", order.get("total_fee").getAsString());
        // Submitting marks coupon 1 as used (1) and links it to this order's number.
        JsonObject coupon = ApiStub.db().find("user_coupons", "id", "1");
        assertEquals("1", coupon.get("use_status").getAsString());
        assertEquals(order.get("order_no").getAsString(), coupon.get("order_no").getAsString());
    }

    @Test
    public void aCouponTakenOffIsNotUsedByTheOrder() {
        login();
        SubmitOrder1Activity submit = confirm("1", "buy");
        for (int i = 0; i < 2; i++) {
            // first pick the coupon, then open the list again and take it off
            aSecondLater();
            Orders.tap(submit.findViewById(R.id.cons_coupon));
            ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
            CouponCardsActivity coupons = launch(CouponCardsActivity.class, pick.intent);
            RecyclerView list = coupons.findViewById(R.id.recyclerView);
            waitUntil(() -> Orders.row(list, 0) != null);
            Orders.tap(Orders.row(list, 0));
            // The first pass picks the coupon and taps use. The second pass taps the same coupon
            // and leaves through back. The total returning to 1000 shows the choice was dropped.
            Orders.tap(coupons.findViewById(i == 0 ? R.id.tv_immediate_use : R.id.iv_back));
            shadowOf(submit).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals("1000\t元", text(submit, R.id.tv_order_total));

        JsonObject order = submitThroughCompleteInformation(submit);
        assertEquals("1000", order.get("total_fee").getAsString());
        // The order leaves coupon 1 unused (0).
        assertEquals("0", ApiStub.db().find("user_coupons", "id", "1").get("use_status").getAsString());
    }

    @Test
    public void bookingAsksTheDeposit() {
        login();
        // Booking project 3 shows a 200 deposit as the total, under the 预定金额 label, and hides the
        // coupon row.
        SubmitOrder1Activity submit = confirm("3", "booking");
        assertEquals("立即预定", text(submit, R.id.tv_title));
        assertEquals("预定金额：", text(submit, R.id.tv_order_total_text));
        assertEquals("200\t元", text(submit, R.id.tv_order_total));
        assertEquals(View.GONE, submit.findViewById(R.id.cons_coupon).getVisibility());
    }

    @Test
    public void anOrderLinkOpensTheScreenForItsProject() {
        login();
        // The link with id=1 and quantity=1 starts this screen through NativeProtocolHelper. A
        // total of 1000 matches one share of project 1, as in confirm("1", "buy").
        NativeProtocolHelper.getInstance().jumpTo(RuntimeEnvironment.getApplication(), "tsyt://app/order/create?id=1&quantity=1", "");
        SubmitOrder1Activity submit = launch(SubmitOrder1Activity.class, nextStarted());
        waitUntil(() -> text(submit, R.id.tv_order_total).length() > 0);
        assertEquals("1000\t元", text(submit, R.id.tv_order_total));
    }

    @Test
    public void soldOutProjectClosesTheScreen() {
        login();
        SubmitOrder1Activity submit = confirm("2", "buy");
        // Project 2 has no shares left. CountDownDialogFragment is already added, under its simple
        // class name as tag, when confirm returns, and tapping sure finishes the activity.
        CountDownDialogFragment dialog = (CountDownDialogFragment) submit.getSupportFragmentManager()
                .findFragmentByTag(CountDownDialogFragment.class.getSimpleName());
        assertTrue(((TextView) dialog.getDialog().findViewById(R.id.title)).getText().toString().startsWith("项目份额已售罄"));
        Orders.tap(dialog.getDialog().findViewById(R.id.sure));
        waitUntil(submit::isFinishing);
    }
}
