/*
 * Robolectric tests for the article detail screen. open() launches it with a news_id and waits for
 * the screen to add its WebView. It then calls renderComment on the object registered as
 * "TsytWebViewJavascriptBridge", which bridge() reads from the WebView's shadow; page actions such
 * as follow use the same object. The tests click views and confirm each effect in the ApiStub
 * tables, mostly through mine(), which only matches rows of user 10001. Comment rows are read
 * through row(), which idles the main looper first so the RecyclerView has laid them out.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.dialog.ReportDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.helper.AndroidInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

import apistub.ApiStub;

public class ArticleDetail2ActivityTest extends AppTest {

    /**
     * Opens article 1 as the list does. Robolectric's WebView runs no JavaScript, so the page's own
     * "rendered" and "follow" calls are made here on the JS bridge object the screen registered.
     */
    private ArticleDetail2Activity open(int newsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetail2Activity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("article", "artical");
        ArticleDetail2Activity activity = launch(ArticleDetail2Activity.class, intent);
        FrameLayout web = activity.findViewById(R.id.webView);
        // The WebView is added to the FrameLayout at runtime, not found in the layout. bridge()
        // reads getChildAt(0), so it can only be used after this wait.
        waitUntil(() -> web.getChildCount() > 0);
        // The comment request always uses type news and id 10002, whatever newsId was passed. The
        // screen then fills tv_comment_nums, and open() returns once that text is non-empty.
        bridge(activity).renderComment("{\"type\":\"news\",\"id\":\"10002\"}");
        TextView count = activity.findViewById(R.id.tv_comment_nums);
        waitUntil(() -> count.length() > 0);
        return activity;
    }

    private static AndroidInterface bridge(ArticleDetail2Activity activity) {
        FrameLayout web = activity.findViewById(R.id.webView);
        // The cast assumes child 0 is the WebView and that the registered interface is an
        // AndroidInterface; either mismatch throws ClassCastException.
        return (AndroidInterface) shadowOf((WebView) web.getChildAt(0)).getJavascriptInterface("TsytWebViewJavascriptBridge");
    }

    /**
     * True when some row has the given field equal to value and user_id "10001". A row lacking
     * either field throws, because get() is used without a null check. Example: after the like
     * click, mine("news_likes", "news_id", "4") finds the row written for user 10001.
     */
    private static boolean mine(String table, String field, String value) {
        for (JsonElement e : ApiStub.db().table(table)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())
                    && "10001".equals(e.getAsJsonObject().get("user_id").getAsString())) return true;
        }
        return false;
    }

    /** Like, collect, follow the author from the page, and share. */
    @Test
    public void readLikeCollectFollowShare() {
        login();
        JsonArray follows = ApiStub.db().table("follows");
        // Any follow of user 10003 is removed first, walking backwards so each removal does not
        // shift indices still to be visited. The later follow check then passes only because of
        // the follow made in this test.
        for (int i = follows.size() - 1; i >= 0; i--) {
            if ("10003".equals(follows.get(i).getAsJsonObject().get("follow_user_id").getAsString())) follows.remove(i);
        }
        ArticleDetail2Activity activity = open(4);
        // Article 4 is expected to have no comments.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_comment_nums)).getText().toString());

        activity.findViewById(R.id.iv_like).performClick();
        waitUntil(() -> activity.findViewById(R.id.iv_like).isSelected());
        assertTrue(mine("news_likes", "news_id", "4"));

        activity.findViewById(R.id.iv_collect).performClick();
        waitUntil(() -> mine("news_collects", "news_id", "4"));

        // This is the payload the page would send: status "1" and the author's uid 10003.
        bridge(activity).follow("{\"status\":\"1\",\"idol_uid\":\"10003\",\"_callbackId\":\"follow_1\"}");
        waitUntil(() -> mine("follows", "follow_user_id", "10003"));

        activity.findViewById(R.id.iv_share).performClick();
        // The share dialog is a fragment, and its transaction commits on the main looper. The
        // looper is idled so findFragmentByTag can see it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.class.getSimpleName()));
    }

    private static View row(ArticleDetail2Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recy);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // findViewByPosition returns null for a position that is not laid out, so callers must
        // only ask for rows on screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static JsonObject comment(String content) {
        // Returns the news_comments row with exactly this content, or null. The tests use it to
        // tell when a comment has been stored or deleted.
        return ApiStub.db().find("news_comments", "content", content);
    }

    /**
     * Types text into the editor, taps publish and waits for a stored row with that content. The
     * comment answers whatever the screen had targeted before the call. That is how comments()
     * makes both a top-level comment and a reply with the same helper.
     */
    private static void publish(ArticleDetail2Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.rich_edit)).setText(text);
        activity.findViewById(R.id.tv_publish).performClick();
        waitUntil(() -> comment(text) != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the publish button's debounce
    }

    /** Comment, reply, like a comment, delete mine, report another's; then a voice comment through the OSS stand-in. */
    @Test
    public void comments() throws Exception {
        login();
        ArticleDetail2Activity activity = open(1);
        RecyclerView list = activity.findViewById(R.id.recy);
        // Article 1 starts with two comments listed.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.tv_comment).performClick();
        publish(activity, "首映一定去");
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // reply_id "0" marks a top-level comment. The reply below stores the id of the comment it
        // answers, 4.
        assertEquals("0", comment("首映一定去").get("reply_id").getAsString());

        // rows: my new comment, the voice comment 4 of 10003, my comment 1
        row(activity, 1).performClick();
        publish(activity, "声音很好听");
        assertEquals("4", comment("声音很好听").get("reply_id").getAsString());

        // The like button on comment 4's row writes a news_comment_likes row for comment_id 4.
        row(activity, 1).findViewById(R.id.tv_zan).performClick();
        waitUntil(() -> mine("news_comment_likes", "comment_id", "4"));

        // Row 2 is my comment 1. In its two-item menu, index 1 removes it, and the test waits for
        // the row to vanish from news_comments.
        row(activity, 2).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 复制, 删除
        waitUntil(() -> comment("期待！导演上一部就很好看[赞]") == null);

        // Row 1 is still the other user's voice comment. Its menu item 0 opens
        // ReportDialogFragment once the looper has run.
        row(activity, 1).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 举报
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReportDialogFragment report = (ReportDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ReportDialogFragment.class.getSimpleName());
        ListView reasons = report.getView().findViewById(R.id.listview);
        waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 0);
        // Picking the first reason must store a reports row whose comment_id is 4, the comment
        // long-pressed above.
        reasons.performItemClick(null, 0, 0);
        waitUntil(() -> ApiStub.db().table("reports").size() > 0);
        assertEquals("4", ApiStub.db().table("reports").get(0).getAsJsonObject().get("comment_id").getAsString());

        // the recorder stops and hands its file over, as VoiceEmojiView does
        File voice = File.createTempFile("voice", ".mp3");
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // The four bytes only make the file non-empty. Success is seen as a news_comments row of
        // type "2" by user 10001.
        activity.recordFinish(voice.getPath(), 3);
        waitUntil(() -> {
            for (JsonElement e : ApiStub.db().table("news_comments")) {
                JsonObject c = e.getAsJsonObject();
                if ("2".equals(c.get("type").getAsString()) && "10001".equals(c.get("user_id").getAsString())) return true;
            }
            return false;
        });
    }

    /** Logged out, the article still reads, but commenting and sharing go to the login screen. */
    @Test
    public void loggedOutGoesToLogin() {
        ArticleDetail2Activity activity = open(1);
        while (nextStarted() != null) ;
        activity.findViewById(R.id.tv_comment).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once the looper ran
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.iv_share).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
