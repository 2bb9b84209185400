/*
 * Robolectric tests for the supporters list screen, run against the in-memory ApiStub tables that
 * answer the app's requests. The first test logs in, reaches the screen by tapping the support
 * area of project 1's detail page, and checks the first row. It then follows that supporter, waits
 * for the label to change and looks for the new pair in the follows table. A row tap must open the
 * user page. The second test launches the screen directly with booking extras and checks the title
 * and the booking wording.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;

public class SupportRecordActivityTest extends AppTest {

    /**
     * Reads the text of the view with the given id inside the row at position, using the inherited
     * row helper; the row must already be laid out.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Scans the stub's follows table and returns true at the first record whose user_id is user
     * and whose follow_user_id is other; an empty table gives false.
     */
    private static boolean follows(String user, String other) {
        for (JsonElement e : ApiStub.db().table("follows")) {
            if (user.equals(e.getAsJsonObject().get("user_id").getAsString())
                    && other.equals(e.getAsJsonObject().get("follow_user_id").getAsString())) return true;
        }
        return false;
    }

    /** A project's supporters, from its detail; following one is stored and shown; a row opens the user. */
    @Test
    public void supportersAndFollow() {
        login("13800000003");
        FilmDetailActivityTest.open("1").findViewById(R.id.l_support).performClick();
        // The screen is built from the intent that waitStarted() hands back after the detail
        // page's click, so it gets the extras the detail page set.
        SupportRecordActivity a = launch(SupportRecordActivity.class, waitStarted());
        assertEquals("支持记录", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The list is filled by an asynchronous request, so row assertions wait until the adapter
        // holds at least one item.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("林小映", text(list, 0, R.id.tv_nickname));
        assertEquals("已认购2份", text(list, 0, R.id.tv_payed));
        assertEquals("关注", text(list, 0, R.id.tv_follow_status));
        row(list, 0).findViewById(R.id.tv_follow_status).performClick();
        // The follow request is asynchronous; only once the label reads 已关注 is the stored record
        // checked, as user 10003 following 10001.
        waitUntil(() -> text(list, 0, R.id.tv_follow_status).equals("已关注"));
        assertTrue(follows("10003", "10001"));
        row(list, 0).performClick();
        Intent user = nextStarted();
        assertEquals(UserCenterActivity.class.getName(), user.getComponent().getClassName());
        // The row's user id, 10001, is the same one that was just followed.
        assertEquals("10001", user.getStringExtra("USER_ID"));
    }

    /** While preheating the list shows bookings instead of purchases. */
    @Test
    public void bookings() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportRecordActivity.class);
        intent.putExtra("id", "3");
        // With isBooking set to "preheating", the title becomes 预定记录 and rows read 已预定N份 instead
        // of 已认购N份.
        intent.putExtra("isBooking", "preheating");
        SupportRecordActivity a = launch(SupportRecordActivity.class, intent);
        assertEquals("预定记录", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Project 3 has exactly one booking in the stub data.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("已预定1份", text(list, 0, R.id.tv_payed));
    }
}
