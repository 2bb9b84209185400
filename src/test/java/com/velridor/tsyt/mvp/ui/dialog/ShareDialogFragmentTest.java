/*
 * Tests the share sheet opened from the project detail screen: collecting a project, sharing to
 * WeChat with and without the app present, and dragging the sheet. openProject logs in and waits
 * for the title to load. openSheet taps the more button and waits until the WeChat entry has a
 * click listener, so each test acts on a sheet whose buttons are wired. Outcomes are checked
 * against the stub database's project_collections, shares and users tables and against the latest
 * toast.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiStub;

public class ShareDialogFragmentTest extends AppTest {

    /**
     * The id extra picks the project; a non-empty title is the sign that the project's detail has
     * loaded.
     */
    private FilmDetailActivity openProject(String id) {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class).putExtra("id", id);
        FilmDetailActivity detail = launch(FilmDetailActivity.class, intent);
        TextView title = detail.findViewById(R.id.tv_project_title);
        waitUntil(() -> title.getText().length() > 0);
        return detail;
    }

    private ShareDialogFragment openSheet(FilmDetailActivity detail) {
        detail.findViewById(R.id.iv_more).performClick();
        // Idling the main looper runs the pending fragment transaction, so the sheet can be found
        // under its simple class name tag.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialogFragment sheet = (ShareDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(ShareDialogFragment.class.getSimpleName());
        assertNotNull(sheet);
        // A listener on the WeChat entry shows the sheet has bound its actions; clicking earlier
        // could hit views with no handlers.
        waitUntil(() -> sheet.getView() != null && sheet.getView().findViewById(R.id.wx_tv).hasOnClickListeners());
        return sheet;
    }

    /** "more" on a project opens the share sheet, whose collect button collects the project. */
    @Test
    public void sheetCollectsProject() {
        FilmDetailActivity detail = openProject("2");
        ShareDialogFragment sheet = openSheet(detail);
        TextView collect = sheet.getView().findViewById(R.id.tv_collect);
        assertEquals("收藏", collect.getText().toString());
        // On project 2 the sheet offers collect and hides the like action.
        assertEquals(View.GONE, sheet.getView().findViewById(R.id.tv_zan).getVisibility());
        collect.performClick();
        waitUntil(() -> collected("10001", "2"));
        waitUntil(() -> "收藏成功".equals(toast()));
        assertFalse(sheet.isAdded());
    }

    /** Sharing to WeChat. No share client answers here, so the share fails, is reported as failed and earns
     *  no points; without WeChat installed nothing is shared. */
    @Test
    public void shareIsReportedAndEarnsNothingWhenItFails() {
        FilmDetailActivity detail = openProject("1");
        ShareDialogFragment sheet = openSheet(detail);
        sheet.getView().findViewById(R.id.wx_tv).performClick();
        // No package is registered yet, so the first tap only reports that WeChat is missing and
        // sends nothing.
        assertEquals("您还没有安装微信", toast());

        // Registering a package under WeChat's package name in the shadow package manager makes
        // the second tap pass the installed check.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // The balance is taken before sharing so the last assertion can show the failed share left
        // it unchanged.
        String points = ApiStub.db().find("users", "user_id", "10001").get("points").getAsString();
        sheet.getView().findViewById(R.id.wx_circle_tv).performClick();
        waitUntil(() -> !sheet.isAdded());
        assertEquals("分享失败", toast());
        JsonObject share = ApiStub.db().find("shares", "user_id", "10001");
        // The moments entry is stored with channel "friends", the failed outcome with status "2",
        // and the project with id "1".
        assertEquals("friends", share.get("channel").getAsString());
        assertEquals("2", share.get("status").getAsString());
        assertEquals("1", share.get("id").getAsString());
        assertEquals(points, ApiStub.db().find("users", "user_id", "10001").get("points").getAsString());
    }

    /** Pulling the sheet down and back up, then letting go, puts it back where it was. */
    @Test
    public void sheetPulledDownAndBackSettles() {
        ShareDialogFragment sheet = openSheet(openProject("2"));
        View decor = sheet.getDialog().getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y coordinate: down at 500, a move 120 pixels lower to 620,
        // a move back to 500, then up; x stays at 300 throughout.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 500}, {MotionEvent.ACTION_MOVE, 620},
                {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            // Down time and event time are both t for every event; recycle after dispatch hands
            // the event back to the pool.
            MotionEvent event = MotionEvent.obtain(t, t, (int) e[0], 300, e[1], 0);
            sheet.getView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Advancing the looper a second lets any settle animation finish before the translation is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A translationY of 0 means the window is back where it started.
        assertEquals(0f, decor.getTranslationY(), 0f);
    }

    /**
     * Scans the whole table comparing user_id and project_id as strings; an empty table or no
     * match gives false.
     */
    static boolean collected(String user, String project) {
        for (JsonElement e : ApiStub.db().table("project_collections")) {
            JsonObject o = e.getAsJsonObject();
            if (user.equals(o.get("user_id").getAsString()) && project.equals(o.get("project_id").getAsString())) return true;
        }
        return false;
    }
}
