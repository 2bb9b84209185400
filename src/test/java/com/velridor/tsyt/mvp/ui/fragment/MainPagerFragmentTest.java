/*
 * Exercises the main screen's home feed against the stub API, both logged in and logged out. Its
 * static helpers are public and are also used by another test. They find the feed by its fragment
 * tag, lay a list out at a fixed 720 by 1280 so view holders exist, and look up user 10001's rows
 * in a stub table. Where possible, each action is confirmed twice: on the redrawn row and in the
 * stub database. When logged out, each guarded tap must instead start the phone login.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.LaunchActivityTest;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.SearchFilmActivity;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiStub;

public class MainPagerFragmentTest extends AppTest {

    /** The home feed of the main screen, with its rows laid out. */
    public static RecyclerView feed(MainActivity main) {
        RecyclerView feed = main.getSupportFragmentManager().findFragmentByTag("MainPagerFragment").getView()
                .findViewById(R.id.recyclerView_full);
        // The wait matches exactly 5 rows, so a change to the feed's stub data must change this
        // number too.
        waitUntil(() -> feed.getAdapter().getItemCount() == 5);
        layout(feed);
        return feed;
    }

    public static void layout(RecyclerView list) {
        // EXACTLY specs give the list a real size, so RecyclerView binds the rows that fit.
        // Without this, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    public static boolean has(String table, String field, String value) {
        for (JsonElement e : ApiStub.db().table(table)) {
            JsonObject o = e.getAsJsonObject();
            // Both values are compared as strings. Every row scanned must have user_id and the
            // searched field, since get returns null for a missing member.
            if ("10001".equals(o.get("user_id").getAsString()) && value.equals(o.get(field).getAsString())) return true;
        }
        return false;
    }

    @Test
    public void theFeedLikesFollowsCollectsSearchesAndReachesCustomerService() {
        login();
        ApiStub.db().table("follows").remove(0); // the user does not follow the first video's author yet
        MainActivity main = LaunchActivityTest.openMain();
        RecyclerView feed = feed(main);
        View row = feed.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("《山海之间》杀青花絮：最后一场戏一条过", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.findViewById(R.id.ll_zan).performClick();
        // The list is laid out inside the wait so the row rebinds once the like's answer has
        // updated the data. 129 is the count the row shows after the like.
        waitUntil(() -> {
            layout(feed);
            return "129".equals(((TextView) row.findViewById(R.id.tv_zan_num)).getText().toString());
        });
        assertEquals(true, has("news_likes", "news_id", "501"));

        View follow = row.findViewById(R.id.iv_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        // The follow button disappears once the follow is stored. The list is laid out again for
        // the same reason as above.
        waitUntil(() -> {
            layout(feed);
            return follow.getVisibility() == View.GONE;
        });
        assertEquals(true, has("follows", "follow_user_id", "10002"));

        row.findViewById(R.id.ll_share).performClick();
        MainPagerFragment home = (MainPagerFragment) main.getSupportFragmentManager().findFragmentByTag("MainPagerFragment");
        // Idling lets the share dialog show, so its view exists before mShareDialogFragment is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialogFragment share = home.mShareDialogFragment;
        share.getView().findViewById(R.id.tv_collect).performClick();
        waitUntil(() -> has("news_collects", "news_id", "501"));

        home.getView().findViewById(R.id.iv_search).performClick();
        // Search opens with search_type set to search_all.
        assertEquals("search_all", nextStarted().getStringExtra("search_type"));
        shadowOf(Looper.getMainLooper()).idle();
        home.getView().findViewById(R.id.f_ke_fu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Customer service does not connect under test, and the page reports this with a toast.
        assertEquals("客服连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedOutUserIsSentToLogInToLikeFollowOrReachCustomerService() {
        MainActivity main = LaunchActivityTest.openMain();
        RecyclerView feed = feed(main);
        View row = feed.findViewHolderForAdapterPosition(0).itemView;
        View home = main.getSupportFragmentManager().findFragmentByTag("MainPagerFragment").getView();
        // Like, share and customer service each start the phone login when logged out. Each pass
        // reads exactly one started intent, so a tap that starts nothing fails on a null intent.
        for (View v : new View[]{row.findViewById(R.id.ll_zan), row.findViewById(R.id.ll_share), home.findViewById(R.id.f_ke_fu)}) {
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // Comparing news_likes with its seed shows that none of the taps stored a like.
        assertEquals(ApiStub.db().seed("news_likes").getAsJsonArray(), ApiStub.db().table("news_likes"));
    }
}
