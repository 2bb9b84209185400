/*
 * Tests the main screen reached through LaunchActivityTest.openMain. It covers tab switching, the
 * login gate on the message and mine tabs, pressing back twice to exit, the invite wake-up popup
 * that records a boost, the notification tip with its one-day snooze, and the floating campaign
 * icon. filmListed is called whenever the project tab is shown, so that tab's list request
 * finishes within the same test.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.jess.arms.base.ViewPagerAdapter;
import com.google.gson.JsonParser;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import apistub.ApiStub;

public class MainActivityTest extends AppTest {

    /** Waits for the project tab's list shown (its answer would otherwise arrive in the next test). */
    private static void filmListed(MainActivity main) {
        // Finds the FilmFragment's inner pager, whose current page fragment holds the project
        // list.
        ViewPager pager = main.getSupportFragmentManager().findFragmentByTag("FilmFragment").getView().findViewById(R.id.viewpager);
        waitUntil(() -> {
            View page = ((ViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            // A page without a view yet counts as not loaded, and the wait goes on.
            RecyclerView list = page == null ? null : page.findViewById(R.id.rv_data);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
    }

    @Test
    public void tabsSwitchTrendsAndMineAskALoggedOutUserToLogInAndBackTwiceExits() {
        MainActivity main = LaunchActivityTest.openMain();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        FragmentManager fm = main.getSupportFragmentManager();
        RecyclerView feed = fm.findFragmentByTag("MainPagerFragment").getView().findViewById(R.id.recyclerView_full);
        // The home feed must hold its 5 items before tab state is checked.
        waitUntil(() -> feed.getAdapter().getItemCount() == 5);
        assertEquals(R.id.action_home, nav.getSelectedItemId());
        assertTrue(fm.findFragmentByTag("FilmFragment").isHidden());

        nav.setSelectedItemId(R.id.action_film);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.FRAGMENT_FILM, main.getCurrentPage());
        assertTrue(fm.findFragmentByTag("MainPagerFragment").isHidden());
        assertFalse(fm.findFragmentByTag("FilmFragment").isHidden());
        filmListed(main);

        // A logged-out user tapping either tab gets PhoneLoginActivity, the selection stays on
        // film, and neither fragment is ever added.
        for (int tab : new int[]{R.id.action_msg, R.id.action_mine}) {
            nav.setSelectedItemId(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals(R.id.action_film, nav.getSelectedItemId());
        }
        assertNull(fm.findFragmentByTag("TrendsFragment"));
        assertNull(fm.findFragmentByTag("MineFragment"));

        // The first back press does not finish; the second does, and it starts the home screen
        // intent.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aWakeUpFromAFriendsInviteShowsTheHelpPopupWhoseButtonHelpsTheFriend() throws Exception {
        MainActivity main = LaunchActivityTest.openMain();
        // the share-install service reports the sharer of the link the app was opened by
        Field listener = MainActivity.class.getDeclaredField("wakeUpListener");
        listener.setAccessible(true);
        ((AppGetWakeUpListener) listener.get(main)).onGetWakeUpFinish("{\"share_source\":\"10002\"}");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The share_source from the payload is stored on GlobalUserInfo before the popup is read.
        assertEquals("10002", GlobalUserInfo.getInstance().getShareSource());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("光影工作室邀请你为《山海之间》助力", ((TextView) popup.findViewById(R.id.tv_info_detail)).getText().toString());

        popup.findViewById(R.id.tv_help).performClick();
        // Helping writes exactly one boosts row, whose share_source is the sharer from the
        // payload.
        waitUntil(() -> ApiStub.db().table("boosts").size() == 1);
        assertFalse(popup.isShowing());
        assertEquals("10002", ApiStub.db().table("boosts").get(0).getAsJsonObject().get("share_source").getAsString());
    }

    @Test
    public void withNotificationsOffATipOffersTheSettingsAndClosesOnceTheyAreOn() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off before openMain, so the tip appears while main starts.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity main = LaunchActivityTest.openMain();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.tv_open).performClick();
        Intent settings = nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());

        shadowOf(notifications).setNotificationsEnabled(true);
        // The result code is RESULT_CANCELED, yet the tip closes, so closing follows the
        // notification state rather than the result.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(tip.isShowing());
    }

    @Test
    public void aDismissedNotificationTipStaysAwayForADay() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        LaunchActivityTest.openMain();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.iv_dismiss).performClick();
        assertFalse(tip.isShowing());
        // Dismissing stores the current time as the tip time, checked here to be less than 5000 ms
        // old.
        assertTrue(System.currentTimeMillis() - GlobalUserInfo.getInstance().getNotificationTipTime() < 5000);

        LaunchActivityTest.openMain();
        // The latest dialog is still the old tip, so a second start within the day shows no new
        // one.
        assertEquals(tip, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theCampaignIconOpensItsPageAndOnceClosedStaysClosedOnEveryTab() {
        // The icon record uses click_close "0", and its url is added separately because it is
        // built from ApiStub's server address.
        JsonObject icon = JsonParser.parseString("{\"activity_id\":\"c1\",\"type\":\"image\",\"click_close\":\"0\","
                + "\"w\":0.2,\"x\":0.75,\"y\":0.6,\"image_size\":{\"w\":100,\"h\":120},"
                + "\"close_position\":{\"w\":0.3,\"h\":0.3,\"x\":0.7,\"y\":0},\"image\":{\"common\":\"\"}}").getAsJsonObject();
        String url = ApiStub.db().url("/h5/campaign.html");
        icon.addProperty("url", url);
        ApiStub.db().table("activity_icons").add(icon);
        MainActivity main = LaunchActivityTest.openMain();
        View home = main.getSupportFragmentManager().findFragmentByTag("MainPagerFragment").getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_event).getVisibility());
        home.findViewById(R.id.iv_event).performClick();
        Intent page = nextStarted();
        assertEquals(WebJsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        // Tapping the icon opens its page but leaves the icon visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_event).getVisibility());

        home.findViewById(R.id.v_close).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.rl_event).getVisibility());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_film);
        filmListed(main);
        ViewGroup root = main.findViewById(R.id.rootview);
        // Every child of the root with the id rl_event must be gone on the film tab, so the closed
        // icon does not come back on another tab.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.rl_event) assertEquals(View.GONE, root.getChildAt(i).getVisibility());
        }
    }
}
