/*
 * Tests the list of collected projects. User 10001 gets two extra collections, and project 4 is
 * marked offline. The test then checks that a row opens its project, that the offline row only
 * shows a dialog, and that manage mode deletes the selected rows. collect writes rows into the
 * stub's project_collections table. collectedBy reads the user's project ids back as one string,
 * so the test can assert what remains.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

public class MyCollectionMoiveActivityTest extends AppTest {

    /**
     * Inserts a minimal row holding only user_id and project_id.
     */
    private static void collect(String user, String project) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty("project_id", project);
        ApiStub.db().insert("project_collections", row);
    }

    /**
     * Appends the ids with no separator, in table order, so "1" means only project 1 is left,
     * while projects 1 and 2 would give "12".
     */
    private static String collectedBy(String user) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : ApiStub.db().table("project_collections")) {
            JsonObject o = e.getAsJsonObject();
            if (user.equals(o.get("user_id").getAsString())) ids.append(o.get("project_id").getAsString());
        }
        return ids.toString();
    }

    /** My collected projects, newest first; a row opens the project, one taken offline only says so;
     *  "manage" selects rows and "delete" cancels those collections. */
    @Test
    public void collectionsOpenAndAreDeletedBySelection() {
        login();
        collect("10001", "2");
        collect("10001", "4");
        ApiStub.db().find("projects", "id", "4").addProperty("offline", "1");
        MyCollectionMoiveActivity activity = launch(MyCollectionMoiveActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Three rows: the two seeded collections plus project 1 already in the stub data. Newest
        // first puts project 4 at 0, project 2 at 1 and project 1 at 2.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        row(list, 1).performClick();
        Intent detail = nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        row(list, 0).performClick();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertEquals("该项目已下架，暂时无法查看", ((TextView) offline.findViewById(android.R.id.message)).getText().toString());
        offline.dismiss();
        // The offline row starts no screen.
        assertNull(nextStarted());

        TextView manage = activity.findViewById(R.id.tv_manager);
        manage.performClick();
        // Lets posted UI work run before the button's new label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除", manage.getText().toString());
        // In manage mode a tap selects a row instead of opening it, which the null nextStarted
        // confirms.
        row(list, 0).performClick();
        row(list, 1).performClick();
        assertNull(nextStarted());
        // The second tap on the same button, now labelled delete, cancels the two selected
        // collections.
        manage.performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", collectedBy("10001"));
        assertEquals("管理", manage.getText().toString());
        // Back in normal mode a tap opens a project again; the one remaining row is project 1.
        row(list, 0).performClick();
        assertEquals("1", nextStarted().getStringExtra("id"));
    }
}
