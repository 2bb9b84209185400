/*
 * Checks the live course schedule. The pager has one tab per course date, and the
 * CurrentCourseFragment for 2025-12-17 lists two courses. Turning on the first course's reminder
 * stores a live_notices row for course 502. Tapping that row opens CourseDetailActivity with its
 * course_id.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.fragment.CurrentCourseFragment;

import org.junit.Test;

import apistub.ApiStub;

public class LiveCourseActivityTest extends AppTest {

    /** One tab per course date; a coming course gets a reminder; a course opens its room. */
    @Test
    public void scheduleAndReminder() {
        login();
        LiveCourseActivity activity = launch(LiveCourseActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("12月17日 周三", pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(2, false);
        // A one-element array lets the lambda hand the found list out, because a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The fragment is matched by its date argument rather than by position, because
                // the manager may hold fragments for several pages.
                if (f instanceof CurrentCourseFragment && "2025-12-17".equals(f.getArguments().getString("date"))) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            // The search repeats until the list exists, has an adapter and holds exactly two
            // courses.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2;
        });
        // Idling lets the list lay out its rows, so findViewByPosition(0) returns a view.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list[0].getLayoutManager().findViewByPosition(0);
        TextView tip = row.findViewById(R.id.tv_is_live_tip);
        assertEquals("开启提醒", tip.getText().toString());
        tip.performClick();
        waitUntil(() -> ApiStub.db().find("live_notices", "course_id", "502") != null);
        // Row 0 is looked up again on each check, so the label is read from the view that is bound
        // after the update.
        waitUntil(() -> "已开启".equals(((TextView) list[0].getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_is_live_tip)).getText().toString()));

        while (nextStarted() != null) ;
        list[0].getLayoutManager().findViewByPosition(0).performClick();
        Intent next = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("course_id"));
    }
}
