/*
 * Drives the course detail screen through two live-room scenarios. A second websocket client,
 * Viewer, joins the same room on ApiStub's websocket URL alongside the activity under test. Each
 * test logs in one account and opens a Viewer with that account's token, then logs in a different
 * account before launching the activity, so the two sides act as separate room members. The Viewer
 * records every JSON frame it receives, and the tests look frames up by their type field to check
 * what the activity sent. The second test also sends frames from the Viewer and checks how the
 * screen reacts.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.mvp.ui.dialog.UserInfoDialogFragment;
import com.velridor.tsyt.view.player.DanmakuVideoPlayer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apistub.ApiStub;

public class CourseDetailActivityTest extends AppTest {

    /** Another viewer's phone in the room: a plain websocket client on the stand-in's chat relay. */
    private static final class Viewer extends WebSocketClient {
        /**
         * Filled on the websocket client's own thread while the test thread reads and clears it,
         * hence a copy-on-write list that can be iterated during concurrent adds.
         */
        final List<JsonObject> received = new CopyOnWriteArrayList<>();

        Viewer(String token) {
            // The token goes in as a "token" header on the handshake and is captured here, so a
            // later login() does not change which account this client speaks for.
            super(URI.create(ApiStub.websocketUrl()), Collections.singletonMap("token", token));
        }

        void say(String type, String json) {
            // Wraps the payload as {type, action: index, data}, and json is spliced in raw, so it
            // must already be valid JSON. For example, say("enter", "{\"room_id\":\"501\"}") sends
            // type enter with that object as data.
            send("{\"type\":\"" + type + "\",\"action\":\"index\",\"data\":" + json + "}");
        }

        JsonObject got(String type) {
            // Returns the data of the earliest received frame whose type matches, or null if none
            // has arrived. Tests clear received between steps so that an older frame of the same
            // type is not matched again.
            for (JsonObject o : received) if (type.equals(o.get("type").getAsString())) return o.getAsJsonObject("data");
            return null;
        }

        @Override public void onOpen(ServerHandshake handshake) { }
        /**
         * Each text frame is parsed as a JSON object, and got() reads its type and data fields.
         */
        @Override public void onMessage(String message) { received.add(JsonParser.parseString(message).getAsJsonObject()); }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception ex) { }
    }

    /**
     * The lecturer in the live room: a viewer's chat arrives, the lecturer chats, sends a coloured barrage from the
     * full-screen input and likes; mutes the viewer from the viewer's card; the course ends and the summary opens.
     */
    @Test
    public void liveRoom() throws Exception {
        // Account ...003 is the viewer, and its token is taken before the app switches accounts
        // below.
        login("13800000003");
        Viewer viewer = new Viewer(GlobalUserInfo.getInstance().getAccessToken());
        // connectBlocking returns false if the handshake does not complete, which fails the test
        // up front.
        assertTrue(viewer.connectBlocking());
        viewer.say("enter", "{\"room_id\":\"501\"}");
        viewer.say("send_message", "{\"room_id\":\"501\",\"type\":\"text\",\"content\":\"老师好\",\"font_size\":\"16\",\"color\":\"#FEFEFE\"}");

        // From here on the app is logged in as the lecturer, account ...002.
        login("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        intent.putExtra("notice_status", 0);
        intent.putExtra("course_status", 1);
        // course_id matches the room_id the viewer entered above.
        intent.putExtra("course_id", "501");
        CourseDetailActivity activity = launch(CourseDetailActivity.class, intent);
        TextView online = activity.findViewById(R.id.tv_online_total);
        // Two watchers: the lecturer plus the viewer that entered room 501.
        waitUntil(() -> "2人正在观看".contentEquals(online.getText()));
        RecyclerView chat = activity.findViewById(R.id.recyclerView);
        // Exactly one chat row, the viewer's greeting that was sent before the activity opened.
        waitUntil(() -> chat.getAdapter() != null && chat.getAdapter().getItemCount() == 1);

        // Idling the main looper lets RecyclerView lay out its rows, so findViewByPosition(0)
        // returns a view.
        shadowOf(Looper.getMainLooper()).idle();
        chat.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_avatar).performClick();
        // Runs the pending fragment transaction so that the user card is attached and can be found
        // by its class's simple name as tag.
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoDialogFragment card = (UserInfoDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(UserInfoDialogFragment.class.getSimpleName());
        TextView forbid = card.getView().findViewById(R.id.tv_forbid);
        // The mute button is clicked only once it has a listener, because a click without one does
        // nothing.
        waitUntil(() -> forbid.hasOnClickListeners());
        forbid.performClick();
        waitUntil(() -> viewer.got("no_talking") != null);
        // The muted viewer receives a no_talking frame whose comment_status is 0.
        assertEquals(0, viewer.got("no_talking").get("comment_status").getAsInt());

        // Cleared so that the message checks below cannot match frames from the mute step.
        viewer.received.clear();

        // Portrait input: tapping the bar opens the rich editor, and its publish button sends the
        // chat message.
        activity.findViewById(R.id.tv_input_content).performClick();
        ((TextView) activity.findViewById(R.id.rich_edit)).setText("大家好");
        activity.findViewById(R.id.tv_publish).performClick();
        waitUntil(() -> viewer.got("message") != null);
        assertEquals("大家好", viewer.got("message").get("content").getAsString());
        // Cleared again so that the next got("message") can only match the barrage.
        viewer.received.clear();

        DanmakuVideoPlayer player = activity.findViewById(R.id.video_player);
        // The player has its own tv_input_content, separate from the activity's, and this one
        // opens the barrage dialog.
        player.findViewById(R.id.tv_input_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the latest dialog that was shown is the barrage input.
        android.app.Dialog barrage = ShadowDialog.getLatestDialog();
        ((EditText) barrage.findViewById(R.id.et_comment)).setText("精彩");
        barrage.findViewById(R.id.rb_red).performClick();
        barrage.findViewById(R.id.iv_send_barrage).performClick();
        waitUntil(() -> viewer.got("message") != null);
        assertEquals("精彩", viewer.got("message").get("content").getAsString());
        // Choosing red must give a colour other than #FEFEFE, the colour the viewer's own message
        // used.
        assertTrue(!"#FEFEFE".equals(viewer.got("message").get("color").getAsString()));

        activity.findViewById(R.id.iv_port_give_a_like).performClick();
        waitUntil(() -> viewer.got("flower") != null);
        int flowers = viewer.got("flower").get("num").getAsInt();
        // The exact count is kept for the summary check below.
        assertTrue(flowers >= 2);

        while (nextStarted() != null) ;
        // The loop above drains activity starts already recorded, so the next start found can only
        // come from the course ending here.
        ApiStub.finishCourse("501");
        Intent[] next = new Intent[1];
        // The one-element array carries the started intent out of the lambda, which cannot assign
        // a local variable.
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(LiveEndActivity.class.getName(), next[0].getComponent().getClassName());
        LiveEndActivity end = launch(LiveEndActivity.class, next[0]);
        assertEquals("光影工作室", ((TextView) end.findViewById(R.id.tv_nickname)).getText().toString());
        // The summary's flower total is 36 plus the flowers just sent, so 36 is the count course
        // 501 already had before this test.
        assertEquals(String.valueOf(36 + flowers), ((TextView) end.findViewById(R.id.tv_send_flower_num)).getText().toString());
        viewer.closeBlocking();
    }

    /** A viewer muted by the lecturer (in a room not yet on air) can no longer type; removed, the room closes after its notice. */
    @Test
    public void viewerMutedThenRemoved() throws Exception {
        // The roles swap here: the lecturer is the websocket client, and the screen is opened with
        // the default login, the user 10001 that the frames below target.
        login("13800000002");
        Viewer lecturer = new Viewer(GlobalUserInfo.getInstance().getAccessToken());
        assertTrue(lecturer.connectBlocking());
        lecturer.say("enter", "{\"room_id\":\"502\"}");
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        // There are no status extras here, yet the room's chat still connects and counts two
        // watchers.
        intent.putExtra("course_id", "502");
        CourseDetailActivity activity = launch(CourseDetailActivity.class, intent);
        TextView online = activity.findViewById(R.id.tv_online_total);
        waitUntil(() -> "2人正在观看".contentEquals(online.getText()));

        // The lecturer's frame is relayed to the activity, which then disables the input bar and
        // changes its text.
        lecturer.say("no_talking", "{\"room_id\":\"502\",\"user_id\":\"10001\"}");
        TextView input = activity.findViewById(R.id.tv_input_content);
        waitUntil(() -> "您已被禁言".contentEquals(input.getText()));
        assertTrue(!input.isEnabled());

        lecturer.say("get_out", "{\"room_id\":\"502\",\"user_id\":\"10001\"}");
        // The removal notice is read from the latest dialog's message view.
        waitUntil(() -> "你已被移出直播间".equals(toastOrDialog()));
        // Moves the main looper clock two seconds forward so that the close scheduled after the
        // notice runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        lecturer.closeBlocking();
    }

    /**
     * Returns the text of the latest dialog's message view, or null when no dialog has been shown
     * or it lacks that view.
     */
    private static String toastOrDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.lib_tv_message_message);
        return message == null ? null : message.getText().toString();
    }
}
