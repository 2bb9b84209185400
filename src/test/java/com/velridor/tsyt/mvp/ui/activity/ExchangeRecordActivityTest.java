/*
 * Follows a goods exchange from the store's exchange records to its logistics page and confirms
 * receipt. The records screen starts from the store's right title button, and the second row's
 * logistics link opens OrderLogisticsActivity. The confirm button there opens a dialog, and its
 * affirm button updates the order both on screen and in ApiStub.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

public class ExchangeRecordActivityTest extends AppTest {

    /** From the store's exchange records to the shipment of a goods exchange, whose receipt is confirmed. */
    @Test
    public void confirmReceipt() {
        login();
        StoreActivity store = launch(StoreActivity.class);
        store.findViewById(R.id.tv_right_opo).performClick();
        ExchangeRecordActivity records = launch(ExchangeRecordActivity.class, nextStarted());
        RecyclerView rows = records.findViewById(R.id.recyclerview);
        // Both the adapter count and the laid-out children are awaited, so that getChildAt(1)
        // returns a real row.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        rows.getChildAt(1).findViewById(R.id.tv_logistics).performClick();
        Intent next = nextStarted();
        assertEquals(OrderLogisticsActivity.class.getName(), next.getComponent().getClassName());

        OrderLogisticsActivity logistics = launch(OrderLogisticsActivity.class, next);
        RecyclerView track = logistics.findViewById(R.id.mRecyclerView);
        TextView confirm = logistics.findViewById(R.id.tv_confirm);
        // Confirm is clicked only after the three tracking steps are shown and the button is
        // enabled.
        waitUntil(() -> track.getAdapter().getItemCount() == 3 && confirm.isEnabled());
        confirm.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_affirm).performClick();
        waitUntil(() -> "已收货".equals(confirm.getText().toString()));
        // After receipt the button changes its label and stays disabled.
        assertFalse(confirm.isEnabled());
        assertFalse(dialog.isShowing());
        // The order row is looked up by order_no, and its stored status becomes 2.
        assertEquals("2", ApiStub.db().find("exchanges", "order_no", "PG202504281030001").get("order_status").getAsString());
    }
}
