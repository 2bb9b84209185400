/*
 * Drives the order list screen against the API stub database. One test submits a new order and
 * follows it through opening its detail, starting payment, cancelling and deleting. The other
 * takes a booked order already in the stub data and shows that buying it is refused until its
 * project's status changes. Each test logs in, launches the screen and waits for the all-orders
 * tab to have rows before reading them. Each step then checks both the row's text and the stored
 * order, so the screen and the server agree.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;

import apistub.ApiStub;

public class PurchaseProjectActivityTest extends AppTest {

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void trackContinuePayingCancelAndDeleteMyOrder() {
        login();
        // The new order is unpaid, so row 0 of the all tab is expected to show it with the pay
        // action and a visible deadline line.
        String orderNo = Orders.submit("project", "1", "buy", 1, null);
        PurchaseProjectActivity mine = launch(PurchaseProjectActivity.class);
        // Both the tab and its first row can be null until the list has loaded, so the wait checks
        // both before the test uses them.
        waitUntil(() -> Orders.allTab(mine) != null && Orders.row(Orders.allTab(mine), 0) != null);
        RecyclerView list = Orders.allTab(mine);
        View row = Orders.row(list, 0);
        assertEquals(orderNo, text(row, R.id.tv_order_numcode));
        assertEquals("待支付", text(row, R.id.tv_order_type));
        assertEquals("去支付", text(row, R.id.tv_order_to_buy));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_dead_time).getVisibility());
        assertTrue(text(row, R.id.tv_dead_time).startsWith("请在"));

        // The row tap and the pay tap each start one activity, taken in that order from the
        // started queue. The order number travels under "order_no" to the detail screen and under
        // "orderNo" to payment.
        Orders.tap(row);
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderNo, detail.getStringExtra("order_no"));
        Orders.tap(row.findViewById(R.id.tv_order_to_buy));
        Intent pay = nextStarted();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderNo, pay.getStringExtra("orderNo"));

        // Cancelling goes through the confirm button of the dialog. Afterwards the row shows "已关闭"
        // and the stored order_status is "5".
        Orders.tap(row.findViewById(R.id.tv_order_diss));
        Orders.tap(Orders.dialog().findViewById(R.id.lib_tv_message_confirm));
        waitUntil(() -> Orders.row(list, 0) != null && "已关闭".equals(text(Orders.row(list, 0), R.id.tv_order_type)));
        assertEquals("5", Orders.order(orderNo).get("order_status").getAsString());
        View closed = Orders.row(list, 0);
        assertEquals(View.VISIBLE, closed.findViewById(R.id.tv_order_delete).getVisibility());

        // The delete action is only asserted visible once the order is closed, so deleting follows
        // cancelling.
        Orders.tap(closed.findViewById(R.id.tv_order_delete));
        Orders.tap(Orders.dialog().findViewById(R.id.lib_tv_message_confirm));
        // Deletion is judged by row 0 showing a different order number, then by the order being
        // gone from the database.
        waitUntil(() -> Orders.row(list, 0) != null && !orderNo.equals(text(Orders.row(list, 0), R.id.tv_order_numcode)));
        assertNull(Orders.order(orderNo));
    }

    @Test
    public void bookedSharesAreBoughtOnceTheProjectOpens() {
        login();
        PurchaseProjectActivity mine = launch(PurchaseProjectActivity.class);
        // The booked order sits in row 1, so the wait is for that row.
        waitUntil(() -> Orders.allTab(mine) != null && Orders.row(Orders.allTab(mine), 1) != null);
        RecyclerView list = Orders.allTab(mine);
        View row = Orders.row(list, 1);
        assertEquals("202503100930003", text(row, R.id.tv_order_numcode));
        assertEquals("已预定", text(row, R.id.tv_order_type));
        // While the project is not open, the tap only shows a toast; assertNull confirms that no
        // screen was started.
        Orders.tap(row.findViewById(R.id.tv_order_offer_buy));
        waitUntil(() -> "项目暂未开放认购".equals(toast()));
        assertNull(nextStarted());

        // Project 3 is opened by editing the stub record directly. Row 1 is then looked up again
        // rather than reusing the earlier view reference.
        ApiStub.db().find("projects", "id", "3").addProperty("pro_status", "crowdfunding");
        Orders.tap(Orders.row(list, 1).findViewById(R.id.tv_order_offer_buy));
        Intent pay = waitStarted();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("202503100930003", pay.getStringExtra("orderNo"));
        // Once the project is open, the same order number goes to payment and the stored booking
        // becomes a "buy" order with status "0".
        JsonObject order = Orders.order("202503100930003");
        assertEquals("0", order.get("order_status").getAsString());
        assertEquals("buy", order.get("type").getAsString());
    }
}
