/*
 * Exercises opening red packets from the user's packet list. The first test follows a successful
 * open into the detail screen and then the record screen, and checks the stub's redpacks status
 * and the user's redpack_amount. The second logs in with another account. There the tap starts the
 * WeChat binding screen instead, and the packet's status stays "0". Each next screen is launched
 * by hand from the intent the previous one started, because Robolectric records started activities
 * but does not run them.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;

import apistub.ApiStub;

public class MineRedPacketActivityTest extends AppTest {

    /** Opening the first unopened packet credits it and shows it in the detail, then in the record. */
    @Test
    public void openRedPacket() {
        login();
        MineRedPacketActivity activity = launch(MineRedPacketActivity.class);
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // Waits for the item count and for attached children, since getChildAt(0) is null until
        // the RecyclerView has laid out rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.iv_open_red_packet).performClick();
        Intent[] next = new Intent[1];
        // The next screen is started only after an asynchronous request, so nextStarted is polled
        // until it yields an intent instead of being read once.
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(RedPacketDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("1", ApiStub.db().find("redpacks", "id", "1").get("status").getAsString());
        // The credited amount lands on the users row 10001, the same account whose packet was
        // opened.
        assertEquals("1.88", ApiStub.db().find("users", "user_id", "10001").get("redpack_amount").getAsString());

        // Launching with the captured intent gives the detail the same extras the list passed it.
        RedPacketDetailActivity detail = launch(RedPacketDetailActivity.class, next[0]);
        assertEquals("1.88", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
        detail.findViewById(R.id.tv_check_record).performClick();
        RedPacketRecordActivity record = launch(RedPacketRecordActivity.class, nextStarted());
        RecyclerView rows = record.findViewById(R.id.recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        // The first record row is checked by its name label.
        assertEquals("天使影投", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_record_name)).getText().toString());
    }

    /** Without a bound WeChat the packet stays shut and the binding screen opens with the check's result. */
    @Test
    public void openNeedsWechat() {
        login("13800000003");
        MineRedPacketActivity activity = launch(MineRedPacketActivity.class);
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // This account has exactly one packet in the stub data: redpacks id 4, checked below.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.iv_open_red_packet).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(BindWXAndAccountsActivity.class.getName(), next[0].getComponent().getClassName());
        // A status still at "0" shows the open request was never completed for this account.
        assertEquals("0", ApiStub.db().find("redpacks", "id", "4").get("status").getAsString());
    }
}
