package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;

import java.time.Duration;

/** The progress of a project: its timeline tab, the preview of coming steps and one step's page. */
public class ProgressDetailActivityTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String page(ProgressDetailActivity a) {
        return shadowOf(FilmDetailActivityTest.web(a.findViewById(R.id.s_web_root))).getLastLoadedUrl();
    }

    /** A finger stops the page (its scroll to the top never ends on the test's clock), then pulls it up past the footer. */
    private static void pullUp(SmartRefreshLayout layout) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 720, 1280);
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_UP, 1000},
                {MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 900},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            MotionEvent event = MotionEvent.obtain(t, t, (int) e[0], 360, e[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The timeline tab: steps by year, newest first; a step opens its page, which pages to the steps before and after. */
    @Test
    public void timelineAndStep() {
        login();
        View tab = FilmDetailActivityTest.tab(FilmDetailActivityTest.open("1"), 4).getView();
        RecyclerView list = tab.findViewById(R.id.rv_project_progress);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("2030", text(row(list, 0), R.id.tv_year));
        assertEquals("2024", text(row(list, 1), R.id.tv_year));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_year).getVisibility());
        assertEquals("2023", text(row(list, 3), R.id.tv_year));
        row(list, 1).performClick();
        Intent intent = waitStarted();
        assertEquals("103", intent.getStringExtra("progress_id"));

        ProgressDetailActivity a = launch(ProgressDetailActivity.class, intent);
        waitUntil(() -> FilmDetailActivityTest.web(a.findViewById(R.id.s_web_root)) != null);
        assertTrue(page(a).endsWith("/h5/progress/103.html"));
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        waitUntil(() -> page(a).endsWith("/h5/progress/102.html"));
        // the header closes with an animation on the looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pullUp(refresh);
        waitUntil(() -> page(a).endsWith("/h5/progress/103.html"));
    }

    /** A page opened without a step (a link that names none): a pull either way closes again. */
    @Test
    public void pullWithNoStep() {
        ProgressDetailActivity a = launch(ProgressDetailActivity.class);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        pullUp(refresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
    }

    /** The preview row opens the coming steps, soonest first; one opens its page. */
    @Test
    public void comingSteps() {
        login();
        View tab = FilmDetailActivityTest.tab(FilmDetailActivityTest.open("1"), 4).getView();
        RecyclerView list = tab.findViewById(R.id.rv_project_progress);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("2", text(row(list, 0), R.id.tv_num));
        row(list, 0).findViewById(R.id.mShadowLayout).performClick();
        Intent intent = waitStarted();
        assertEquals(FutureProgressActivity.class.getName(), intent.getComponent().getClassName());

        FutureProgressActivity future = launch(FutureProgressActivity.class, intent);
        RecyclerView coming = future.findViewById(R.id.rv_project_progress);
        waitUntil(() -> coming.getAdapter().getItemCount() == 2);
        assertEquals("预计国庆档全国上映。", text(row(coming, 1), R.id.tv_progress_info));
        row(coming, 1).performClick();
        assertEquals("105", waitStarted().getStringExtra("progress_id"));
    }
}
