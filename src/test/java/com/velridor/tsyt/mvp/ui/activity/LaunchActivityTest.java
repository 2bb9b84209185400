/*
 * Exercises the splash screen and gives other tests helpers to reach the main screen. openSplash
 * grants the permissions in ASKED and launches the splash. openMainController marks the guide as
 * seen, waits for the splash to start MainActivity, builds it and drains the permission screen it
 * starts, so callers begin with an empty start queue. addSplashAd appends an ad record to
 * app_starts, which the splash shows through the init. The tests cover first run with the
 * permission prompt and guide, refusal with a settings dialog, the ad countdown and tapping the
 * ad.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

public class LaunchActivityTest extends AppTest {

    /**
     * These are the three permissions the splash asks for; granting them beforehand lets
     * openSplash go straight past the request.
     */
    private static final String[] ASKED = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /** Opens the splash as the launcher does, with the permissions it asks for already allowed. */
    static LaunchActivity openSplash() {
        return openSplashWith(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
    }

    /**
     * Lets callers supply their own intent while still granting ASKED before launch.
     */
    static LaunchActivity openSplashWith(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        return launch(LaunchActivity.class, intent);
    }

    /** The splash of a user who has seen the guide, run until it opens the main screen; returns that screen. */
    public static MainActivity openMain() {
        return openMainController().get();
    }

    public static ActivityController<MainActivity> openMainController() {
        // firstEnter false makes the splash go to MainActivity instead of GuidePageActivity.
        GlobalUserInfo.getInstance().setFirstEnter(false);
        LaunchActivity splash = openSplash();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs the main thread's posted work, so anything MainActivity starts on creation is
        // queued before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        nextStarted(); // the system's permission screen, asked for the location
        // Nothing else may have been started, which leaves the queue empty for the caller.
        assertNull(nextStarted());
        return main;
    }

    /** A splash ad as the server puts it into the init (the last record of app_starts). */
    static void addSplashAd(int countdown, String url) {
        JsonObject ad = JsonParser.parseString("{\"config\":{\"countdown\":" + countdown + "},\"contents\":[{\"image\":{\"common\":\""
                + ContentResolver.SCHEME_ANDROID_RESOURCE + "://com.velridor.tsyt/" + R.mipmap.default_bg
                + "\"},\"video\":\"\",\"url\":\"" + url + "\",\"title\":\"新片上线\"}]}").getAsJsonObject();
        ApiStub.db().table("app_starts").add(ad);
    }

    @Test
    public void firstRunAsksPermissionsStoresTheInitThenShowsTheGuideThenMain() {
        // No permissions are granted here, so the splash has to ask for them.
        LaunchActivity splash = launch(LaunchActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(3, asked.requestedPermissions.length);
        // The request itself queues the system permission screen, which is popped so the next
        // nextStarted sees the splash's own start.
        nextStarted(); // the system's permission screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        // The grant result is delivered by calling the callback directly, after the permissions
        // have also been granted on the application.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        GlobalUserInfo user = GlobalUserInfo.getInstance();
        // Having a token of 32 characters shows that the init ran and its response was stored.
        assertEquals(32, user.getAccessToken().length());
        assertEquals("400-000-0000", user.getServiceTel());
        assertEquals("0", user.getInitApp().getAndroid_review());
        Intent next = nextStarted();
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());

        GuidePageActivity guide = launch(GuidePageActivity.class, next);
        View enter = guide.findViewById(R.id.iv_enter_app);
        assertEquals(View.GONE, enter.getVisibility());
        ViewPager pages = ((BGABanner) guide.findViewById(R.id.bga_banner)).getViewPager();
        // The enter button stays hidden until the guide is moved to page 3.
        pages.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Entering clears firstEnter, so the next launch skips the guide.
        assertFalse(user.isFirstEnter());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void refusedPermissionsKeepTheSplashWithoutInitAndOfferTheSettings() {
        LaunchActivity splash = launch(LaunchActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        nextStarted();
        // Denying only the third permission, READ_PHONE_STATE, is enough to stop the splash.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A null token shows the init never ran, and an empty queue shows nothing was opened.
        assertNull(GlobalUserInfo.getInstance().getAccessToken());
        assertNull(nextStarted());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button opens this app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void theAdCountsDownFromTheInitsSecondsThenOpensMain() {
        GlobalUserInfo.getInstance().setFirstEnter(false);
        // With a countdown of 2, the label reads "2S跳过" and then "1S跳过", and main is started only
        // after that.
        addSplashAd(2, ApiStub.db().url("/h5/campaign.html"));
        LaunchActivity splash = openSplash();
        TextView time = splash.findViewById(R.id.tv_time_down);
        waitUntil(() -> time.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_banner_view).getVisibility());
        assertEquals("2S跳过", time.getText().toString());
        waitUntil(() -> "1S跳过".equals(time.getText().toString()));
        assertNull(nextStarted());
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tappingTheAdOpensItsPageOverMain() {
        GlobalUserInfo.getInstance().setFirstEnter(false);
        String url = ApiStub.db().url("/h5/campaign.html");
        // A countdown of 5 leaves time to tap the ad before it runs out.
        addSplashAd(5, url);
        LaunchActivity splash = openSplash();
        waitUntil(() -> splash.findViewById(R.id.tv_time_down).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.iv_banner_view).performClick();

        // The tap queues the ad's WebJsActivity first and MainActivity second, so the page opens
        // over main.
        Intent page = nextStarted();
        assertEquals(WebJsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        assertEquals("新片上线", page.getStringExtra("title"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
