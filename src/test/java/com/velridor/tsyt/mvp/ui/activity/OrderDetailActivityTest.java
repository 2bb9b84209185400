/*
 * Tests the order detail screen, opened with an "order_no" extra the way the user's order list
 * opens it. The detail helper launches the screen and returns once the status text is filled,
 * which marks the end of loading. One test checks the two customer-service entries: the online
 * one, which shows a failure toast, and the hotline, which asks first and then places a call. The
 * other test submits a fresh unpaid order, cancels it, waits for the closed state and then deletes
 * it.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailActivityTest extends AppTest {

    /** The order detail as my orders open it, once loaded. */
    private static OrderDetailActivity detail(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("order_no", orderNo);
        // Waiting on a non-empty status is how the helper knows the order has loaded.
        OrderDetailActivity screen = launch(OrderDetailActivity.class, intent);
        waitUntil(() -> status(screen).length() > 0);
        return screen;
    }

    private static String status(OrderDetailActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_order_status)).getText().toString();
    }

    @Test
    public void contactCustomerServiceAboutAnOrder() {
        login();
        // Grants CALL_PHONE so confirming the dialog can start an ACTION_CALL intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OrderDetailActivity screen = detail("202503021020001");
        assertEquals("已支付", status(screen));
        Orders.tap(screen.findViewById(R.id.ll_online_service));
        // the customer-service SDK is not here: its stand-in says so in a plain toast
        assertEquals("客服连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        Orders.tap(screen.findViewById(R.id.ll_online_phone));
        // The dialog message carries the hotline number that the call intent then dials.
        assertEquals("确定拨打客服热线：400-000-0000",
                ((TextView) Orders.dialog().findViewById(R.id.lib_tv_message_message)).getText().toString());
        Orders.tap(Orders.dialog().findViewById(R.id.lib_tv_message_confirm));
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number reaches the intent as a tel: URI.
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void cancelAndDeleteAnUnpaidOrderFromItsDetail() {
        login();
        // A freshly submitted order is unpaid, so it can be cancelled; the call returns its order
        // number.
        String orderNo = Orders.submit("project", "1", "buy", 1, null);
        OrderDetailActivity screen = detail(orderNo);
        assertEquals("待支付", status(screen));
        Orders.tap(screen.findViewById(R.id.tv_order_diss));
        Orders.tap(Orders.dialog().findViewById(R.id.lib_tv_message_confirm));
        // the detail reloads a second after the cancel
        waitWithClock(() -> "已关闭".equals(status(screen)));
        // the reload shows each order line once
        assertEquals(3, ((ViewGroup) screen.findViewById(R.id.ll_order_info)).getChildCount());
        Orders.tap(screen.findViewById(R.id.tv_order_delete));
        Orders.tap(Orders.dialog().findViewById(R.id.lib_tv_message_confirm));
        // Confirming the delete closes the detail screen.
        waitUntil(screen::isFinishing);
        // Orders.order returns null once the order is gone from the stub.
        assertNull(Orders.order(orderNo));
    }
}
