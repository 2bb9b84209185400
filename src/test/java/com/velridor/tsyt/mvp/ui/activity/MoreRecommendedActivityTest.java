/*
 * Covers the recommendations screen: a project card is collected and then opened, and a user
 * inside a nested list is followed. Each action is first checked in the stub's data through has.
 * After that the test waits for the changed label on screen. Rows are fetched again inside each
 * wait, so the assertions read the views the adapter has currently bound.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;

import apistub.ApiStub;

public class MoreRecommendedActivityTest extends AppTest {

    /**
     * Returns true at the first row whose user_id equals user and whose named field equals other;
     * for example has("follows", "follow_user_id", "10001", "10004") matches a row where 10001
     * follows 10004.
     */
    private static boolean has(String table, String field, String user, String other) {
        for (JsonElement e : ApiStub.db().table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (user.equals(o.get("user_id").getAsString()) && other.equals(o.get(field).getAsString())) return true;
        }
        return false;
    }

    /** Recommendations (an empty feed leads here): a project is collected and opened, a recommended user
     *  followed. */
    @Test
    public void collectsOpensAndFollows() {
        login();
        MoreRecommendedActivity activity = launch(MoreRecommendedActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The six items are of mixed kinds: position 0 is a project card and position 3 holds a
        // list of users.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);

        View card = row(list, 0);
        assertEquals("网络电影《夜行列车》众筹", ((TextView) card.findViewById(R.id.tv_project_title)).getText().toString());
        card.findViewById(R.id.ll_collection).performClick();
        waitUntil(() -> has("project_collections", "project_id", "10001", "2"));
        // The row is fetched again on each poll because the adapter may bind a new view after the
        // change, so the earlier card reference could be stale.
        waitUntil(() -> "已收藏".equals(((TextView) row(list, 0).findViewById(R.id.tv_collection)).getText().toString()));

        row(list, 0).findViewById(R.id.ll_project).performClick();
        Intent detail = nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The project id travels as the string extra "id".
        assertEquals("2", detail.getStringExtra("id"));

        // Row 3 holds its own RecyclerView of users, and the follow is tapped inside it.
        RecyclerView people = row(list, 3).findViewById(R.id.recy_proj);
        View person = row(people, 0);
        person.findViewById(R.id.tv_attention).performClick();
        waitUntil(() -> has("follows", "follow_user_id", "10001", "10004"));
        waitUntil(() -> "已关注".equals(((TextView) row(people, 0).findViewById(R.id.tv_attention)).getText().toString()));
    }
}
