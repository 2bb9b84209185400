/*
 * Tests how the push service handles an incoming message, using Robolectric: each test builds the
 * message JSON, starts the service with it, and runs the main looper so queued work finishes. The
 * tests then check the notifications the NotificationManager shadow recorded, the activities
 * started when a notification is tapped, or the events posted on the default EventBus. Helpers
 * from AppTest (nextStarted, login) read and set the app state the tests need.
 */
package com.velridor.tsyt.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.entity.ReceiveNewMsgEvent;
import com.velridor.tsyt.mvp.ui.activity.LaunchActivityTest;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.MyFansActivity;
import com.velridor.tsyt.mvp.ui.activity.WebJsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class UmengNotificationServiceTest extends AppTest {

    /** A push as the Umeng stand-in delivers it: the message JSON in the service's "body" extra. */
    private static void receive(String title, String header, String url, String unread) throws Exception {
        // The custom object is stored as a JSON string inside body, not as a nested object, so the
        // service receives it in string form; header picks the kind of push, "url" or "unread" in
        // these tests.
        JSONObject custom = new JSONObject().put("header", header).put("url", url).put("unread_total", unread);
        JSONObject body = new JSONObject().put("title", title).put("text", "您发布的项目有新进展").put("ticker", title)
                .put("custom", custom.toString());
        Application app = RuntimeEnvironment.getApplication();
        // The body is wrapped once more under a "body" key, and the whole object is stringified
        // into the intent's "body" extra.
        Intent intent = new Intent(app, UmengNotificationService.class)
                .putExtra("body", new JSONObject().put("body", body).toString());
        // The service must be created before startCommand (flags 0, startId 1).
        Robolectric.buildService(UmengNotificationService.class, intent).create().startCommand(0, 1);
        // Runs everything the service posted to the main looper, so its notification or event
        // exists before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Lists every notification posted so far in this test; Robolectric starts each test with a
        // fresh application, so counts begin at zero.
        return shadowOf(manager).getAllNotifications();
    }

    /** A push becomes a notification; tapping it opens its page over the main screen. */
    @Test
    public void pushOpensItsPage() throws Exception {
        // The page address is built from the system property named by ApiStub.PROPERTY.
        String url = System.getProperty(apistub.ApiStub.PROPERTY) + "/h5/notice.html";
        receive("项目审核通过", "url", url, "3");
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("项目审核通过", shadowOf(notification).getContentTitle().toString());

        // Firing the content intent acts as a tap; the looper is then idled so the started
        // activities are recorded.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // started together: the main screen below, the page on top (the last started comes first here)
        Intent page = nextStarted();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(WebJsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
    }

    /**
     * Filled only while this test is registered on the default EventBus.
     */
    private final List<String> unread = new ArrayList<>();

    @Subscribe
    public void onUnread(ReceiveNewMsgEvent event) {
        unread.add(event.getUnread_total());
    }

    /** An "unread" push only tells the app the new count; it shows no notification. */
    @Test
    public void unreadPushOnlyUpdatesCount() throws Exception {
        // Registering before receive lets the event reach onUnread; the finally block unregisters
        // even when receive throws.
        EventBus.getDefault().register(this);
        try {
            receive("", "unread", "", "5");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, unread.size());
        assertEquals("5", unread.get(0));
        assertTrue(notifications().isEmpty());
    }

    /** A push for an app screen, tapped while the app runs, opens that screen. */
    @Test
    public void pushOpensAScreenWhileTheAppRuns() throws Exception {
        // Logs in and opens the main screen first, so the tap happens while the app is already
        // running.
        login();
        LaunchActivityTest.openMain();
        receive("新粉丝", "url", "tsyt://app/user/fans", "1");
        notifications().get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent fans = nextStarted();
        assertEquals(MyFansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals("fans", fans.getStringExtra("status"));
    }
}
