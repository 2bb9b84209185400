/*
 * Tests how a push handed to UmengPushActivity becomes a notification and where tapping it leads.
 * push() builds the "body" extra as nested JSON. tapPush() runs the push screen through setup and
 * destroy, checks that exactly one notification was posted, and fires its content intent. With the
 * app closed, an "unread" push posts nothing, while a link push goes through LaunchActivity with
 * isPush and then opens the linked screen and MainActivity. With main running, a message link
 * starts ContainerActivity, and a video link is delivered to main, which puts that video first in
 * the home feed.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.mvp.ui.fragment.MainPagerFragmentTest;
import com.velridor.tsyt.adapter.NewsVideosAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


public class UmengPushActivityTest extends AppTest {

    /** The push message as the push channel hands it to the activity. */
    private static Intent push(String header, String url, String unread) {
        JsonObject custom = new JsonObject();
        custom.addProperty("header", header);
        custom.addProperty("url", url);
        // unread_total is passed as a string, as are the other custom fields.
        custom.addProperty("unread_total", unread);
        JsonObject body = new JsonObject();
        body.addProperty("title", "项目动态");
        body.addProperty("text", "《山海之间》开放认购");
        body.addProperty("ticker", "项目动态");
        // custom is serialized first and stored as a string property, so the body carries JSON
        // text inside JSON rather than a nested object.
        body.addProperty("custom", custom.toString());
        JsonObject msg = new JsonObject();
        msg.add("body", body);
        return new Intent(RuntimeEnvironment.getApplication(), UmengPushActivity.class).putExtra("body", msg.toString());
    }

    /** Delivers a push and taps its notification; the push screen is gone again, as it is after a vendor push. */
    private static void tapPush(String url) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier notifications so the count of one below belongs to this push alone; the
        // second test calls this twice.
        manager.cancelAll();
        // setup() runs create, start and resume, and destroy() then ends the screen before the
        // notification is tapped.
        ActivityController<UmengPushActivity> screen = Robolectric.buildActivity(UmengPushActivity.class, push("url", url, "2")).setup();
        screen.destroy();
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("项目动态", shown.extras.getString(Notification.EXTRA_TITLE));
        // Sending the PendingIntent and idling the main looper records the activity it starts, for
        // nextStarted() to read.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLinkPushTappedWhileTheAppIsClosedOpensItsScreenThroughTheSplashOverMain() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // An "unread" header with an unread total of 3 must post no notification, as asserted
        // next.
        Robolectric.buildActivity(UmengPushActivity.class, push("unread", "", "3")).setup().destroy();
        assertEquals(0, shadowOf(manager).size());

        tapPush("tsyt://app/project/detail?id=1");
        Intent splash = nextStarted();
        assertEquals(LaunchActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("isPush", false));

        // The first-enter flag is cleared before the splash is opened, so the splash reads it as
        // false.
        GlobalUserInfo.getInstance().setFirstEnter(false);
        LaunchActivity launch = LaunchActivityTest.openSplashWith(splash);
        // The splash routes asynchronously; the test waits until it has started something.
        waitUntil(() -> shadowOf(launch).peekNextStartedActivity() != null);
        // The linked detail screen, project id "1", is expected first, and MainActivity after it.
        Intent target = nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("1", target.getStringExtra("id"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void linksTappedWhileTheAppRunsOpenTheMessageCentreAndAVideoOnHome() throws Exception {
        login();
        // The controller is kept so the home intent can later be delivered to this same main
        // screen through newIntent.
        ActivityController<MainActivity> main = LaunchActivityTest.openMainController();
        // The feed is fetched before the taps so the same RecyclerView can be checked after the
        // new intent.
        RecyclerView feed = MainPagerFragmentTest.feed(main.get());

        tapPush("tsyt://app/message/index");
        Intent messages = nextStarted();
        assertEquals(ContainerActivity.class.getName(), messages.getComponent().getClassName());
        // The container is launched from the started intent to confirm the message list actually
        // loads.
        ContainerActivity container = launch(ContainerActivity.class, messages);
        RecyclerView list = container.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        tapPush("tsyt://app/news/detail?type=video&id=503");
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Delivers the intent to the running main screen instead of creating a new one; the screen
        // is expected to move video 503 to the top of its home feed.
        main.newIntent(home);
        waitUntil(() -> "503".equals(((NewsVideosAdapter) feed.getAdapter()).getData().get(0).getId()));
        assertEquals(MainActivity.FRAGMENT_HOME, main.get().getCurrentPage());
    }
}
