/*
 * Opens the order-completion screen for an order number and checks that the default address and
 * the investor's card and name are filled in. Submitting then leads to the purchases list and
 * stores address_id 1 on the order.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;

public class PerfectInformationActivityTest extends AppTest {

    /** An order without an address gets the default one; the investor's card and verification are shown; then my orders. */
    @Test
    public void completeOrderInfo() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectInformationActivity.class)
                .putExtra("order_no", "202502202012004");
        PerfectInformationActivity activity = launch(PerfectInformationActivity.class, intent);
        TextView address = activity.findViewById(R.id.tv_addr_name);
        waitUntil(() -> "北京市北京市朝阳区建国路88号现代城A座1201".equals(address.getText().toString()));
        assertEquals("5678", ((TextView) activity.findViewById(R.id.bank_number)).getText().toString());
        assertEquals("林小映", ((TextView) activity.findViewById(R.id.real_name)).getText().toString());
        activity.findViewById(R.id.tv_submit_order).performClick();
        // A local captured by a lambda must be effectively final, so a one-slot array keeps the
        // intent that the polling lambda got.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(PurchaseProjectActivity.class.getName(), next[0].getComponent().getClassName());
        // address_id 1 is the same address id that Orders.submit sends.
        assertEquals("1", ApiStub.db().find("orders", "order_no", "202502202012004").get("address_id").getAsString());
    }
}
