/*
 * Tests the comment sheet opened from a video in the home feed. It logs in, launches main, and
 * taps the comment button of the first feed row. In the sheet it posts a comment, checks the
 * stored record in the stub's news_comments table and the header count, then likes the comment and
 * waits for the like count to read 1. tap() idles the main looper after each click so the work the
 * click posts runs before the next step.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;

import org.junit.Test;

import apistub.ApiStub;

public class HomeCommentDialogFragmentTest extends AppTest {

    /**
     * Linear scan returning the first comment by user on news, or null if none matches.
     */
    private static JsonObject commentOf(String user, String news) {
        for (JsonElement e : ApiStub.db().table("news_comments")) {
            JsonObject o = e.getAsJsonObject();
            if (user.equals(o.get("user_id").getAsString()) && news.equals(o.get("news_id").getAsString())) return o;
        }
        return null;
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The comment button of a video in the home feed opens its comments; a comment is posted and liked. */
    @Test
    public void commentsOnAVideo() {
        login();
        MainActivity main = launch(MainActivity.class);
        // The home page is found by the tag MainPagerFragment, and its feed is the full-screen
        // RecyclerView in its view.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("MainPagerFragment");
        RecyclerView feed = home.getView().findViewById(R.id.recyclerView_full);
        waitUntil(() -> feed.getAdapter().getItemCount() > 0);
        tap(row(feed, 0).findViewById(R.id.ll_comment));

        // The sheet is added to home's child fragment manager under its simple class name, not to
        // the activity's manager.
        HomeCommentDialogFragment comments = (HomeCommentDialogFragment) home.getChildFragmentManager()
                .findFragmentByTag(HomeCommentDialogFragment.class.getSimpleName());
        View sheet = comments.getView();
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        // The empty header uses ASCII parentheses, "(0)", while after posting it shows full-width
        // ones, "（1）"; both are asserted exactly as rendered.
        assertEquals("全部评论(0)", ((TextView) sheet.findViewById(R.id.tv_comment_num)).getText().toString());
        tap(sheet.findViewById(R.id.tv_comment));
        ((EditText) sheet.findViewById(R.id.rich_edit)).setText("花絮拍得真好");
        tap(sheet.findViewById(R.id.tv_publish));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // 10001 is the logged-in account and 501 is the id of the first feed video, whose comments
        // the sheet shows.
        JsonObject posted = commentOf("10001", "501");
        assertEquals("花絮拍得真好", posted.get("content").getAsString());
        assertEquals("全部评论（1）", ((TextView) sheet.findViewById(R.id.tv_comment_num)).getText().toString());

        tap(row(list, 0).findViewById(R.id.tv_zan));
        // The like is sent asynchronously; the count text is awaited until it reads 1.
        waitUntil(() -> "1".equals(((TextView) row(list, 0).findViewById(R.id.tv_zan)).getText().toString()));
    }
}
