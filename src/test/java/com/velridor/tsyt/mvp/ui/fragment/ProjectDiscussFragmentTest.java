/*
 * Tests the discussion tab of a project detail page. It covers posting text and voice comments,
 * reporting, liking and deleting, and the input's emoji panel. Every test logs in and then calls
 * openDiscussion, which sets the detail, discuss and list fields that the helpers read. The
 * comment count on the detail page and the list's item count are checked together, and stored
 * results are read from the stub database. Recording is driven by raw touch events on the
 * recorder. Private fields of the recorder and the input are read by reflection, to write the
 * recording file and to wait out the minimum length.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivityTest;
import com.velridor.tsyt.mvp.ui.dialog.ReportDialogFragment;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.velridor.tsyt.widget.audio.view.RecordAudioView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import apistub.ApiStub;

/** The discussion tab of a project (crowdfunding: the sixth tab), with the host's comment input. */
public class ProjectDiscussFragmentTest extends AppTest {

    /**
     * Set by openDiscussion, and null until it runs.
     */
    private FilmDetailActivity detail;
    private Fragment discuss;
    private RecyclerView list;

    /** Opens project 1 by its discussion button and waits for its two threads. */
    private void openDiscussion() {
        detail = FilmDetailActivityTest.open("1");
        detail.findViewById(R.id.iv_discuss_area).performClick();
        // Tab index 5 is the sixth tab, the discussion.
        discuss = FilmDetailActivityTest.tab(detail, 5);
        list = discuss.getView().findViewById(R.id.recy);
        // Project 1's discussion starts with two top-level threads.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    private String content(int position) {
        return ((TextView) row(list, position).findViewById(R.id.comment_content)).getText().toString();
    }

    private String count() {
        return ((TextView) detail.findViewById(R.id.tv_discuss_area_num)).getText().toString();
    }

    private static void touch(View view, int action) {
        long t = SystemClock.uptimeMillis();
        // An event at (10, 10) inside the view, with no meta state; its down time and event time
        // are the same instant.
        MotionEvent event = MotionEvent.obtain(t, t, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        // Obtained events come from a pool and are handed back after dispatch.
        event.recycle();
    }

    /** A text comment goes to the top of the list and the count; a voice one is recorded, uploaded and listed. */
    @Test
    public void commentByTextAndVoice() throws Exception {
        login();
        openDiscussion();
        ((TextView) detail.findViewById(R.id.rich_edit)).setText("什么时候上映？");
        detail.findViewById(R.id.tv_publish).performClick();
        // The text comment adds one row, taking the list from 2 to 3, and becomes the top row.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(content(0).startsWith("什么时候上映？"));
        // The count shown on the detail page rises to 5 with the new comment.
        assertEquals("5", count());

        // Granting the permissions on the shadow application lets recording start without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.iv_voice).performClick();
        waitUntil(() -> detail.findViewById(R.id.layout_voice_panel).getVisibility() == View.VISIBLE);
        RecordAudioView recorder = detail.findViewById(R.id.iv_recording);
        // Pressing starts the recording, which sets the recorder's file path that is read next.
        touch(recorder, MotionEvent.ACTION_DOWN);
        // the microphone: what the recorder was told to write
        Field path = RecordAudioView.class.getDeclaredField("mFilePath");
        path.setAccessible(true);
        // Bytes are written to that path before release, so the upload finds a file with content.
        try (FileOutputStream out = new FileOutputStream((String) path.get(recorder))) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        }
        // held for the shortest allowed recording (a second, counted by the input's timer)
        Field seconds = VoiceEmojiView.class.getDeclaredField("recordTotalTime");
        seconds.setAccessible(true);
        VoiceEmojiView input = detail.findViewById(R.id.voice_emoji_view);
        // The input's own timer must reach at least 1 second before release. Reflection errors
        // become assertion failures inside the wait.
        waitUntil(() -> {
            try {
                return ((Number) seconds.get(input)).longValue() >= 1;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        touch(recorder, MotionEvent.ACTION_UP);
        // Releasing ends the recording; the voice comment is uploaded and listed as the fourth
        // row.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        JsonObject voice = null;
        // Voice comments have type 2; the loop keeps the last such comment by user 10001.
        for (JsonElement e : ApiStub.db().table("project_comments")) {
            JsonObject c = e.getAsJsonObject();
            if ("10001".equals(c.get("user_id").getAsString()) && "2".equals(c.get("type").getAsString())) voice = c;
        }
        // The comment's content is a URL. Removing everything up to /tsyt-oss/ leaves the object
        // key, which must exist in the stub's storage.
        assertNotNull(ApiStub.db().object(voice.get("content").getAsString().replaceFirst("^.*?/tsyt-oss/", "")));
        // The newest comment is row 0 and shows the voice layout.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.voice_ll).getVisibility());
        assertEquals("6", count());
    }

    /** A long press on another's comment reports it with a reason from the list. */
    @Test
    public void reportComment() {
        login();
        openDiscussion();
        row(list, 0).performLongClick();
        // Item 0 of the long-press menu opens the report dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> discuss.getChildFragmentManager().findFragmentByTag("ReportDialogFragment") != null);
        ReportDialogFragment report = (ReportDialogFragment) discuss.getChildFragmentManager().findFragmentByTag("ReportDialogFragment");
        ListView reasons = report.getView().findViewById(R.id.listview);
        waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 5);
        // Position and id 2 pick the third of the five reasons, with no item view passed.
        reasons.performItemClick(null, 2, 2);
        waitUntil(() -> !report.isAdded());
        // Row 0 is comment 4, so the report is stored with target comment:4.
        JsonObject stored = ApiStub.db().find("reports", "target", "comment:4");
        assertEquals("人身攻击", stored.get("reason").getAsString());
    }

    /** A like is counted; one's own thread can be deleted, replies and all. */
    @Test
    public void likeAndDeleteOwn() {
        login();
        openDiscussion();
        row(list, 1).findViewById(R.id.tv_zan).performClick();
        // The like raises row 1's count from 1 to 2.
        waitUntil(() -> "2".equals(((TextView) row(list, 1).findViewById(R.id.tv_zan)).getText().toString()));
        row(list, 1).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The menu on one's own comment has two entries, and item 1 deletes.
        assertEquals(2, menu.getListView().getAdapter().getCount());
        shadowOf(menu).clickOnItem(1);
        // Deleting thread 2 leaves one row and the shown count falls to 1, so the thread's replies
        // leave the count with it.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", count());
        assertNull(ApiStub.db().find("project_comments", "comment_id", "2"));
    }

    /** Touching the text with the emoji panel open closes the panel for typing; the emoji button opens it again. */
    @Test
    public void touchingTheTextClosesTheEmojiPanel() {
        login();
        openDiscussion();
        View emoji = detail.findViewById(R.id.layout_emoji_panel);
        detail.findViewById(R.id.iv_emoji).performClick();
        assertEquals(View.VISIBLE, emoji.getVisibility());
        // Only a touch down on the text is sent. The panel must then be anything but visible.
        touch(detail.findViewById(R.id.rich_edit), MotionEvent.ACTION_DOWN);
        assertNotEquals(View.VISIBLE, emoji.getVisibility());
        // Idling first lets anything the touch posted run before the emoji button is pressed
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.iv_emoji).performClick();
        assertEquals(View.VISIBLE, emoji.getVisibility());
    }
}
