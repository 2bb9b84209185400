/*
 * Checks the home fragment's video tab and one category tab against the stub API. Each test mounts
 * a fresh HomeFragment over a launched main activity. It reaches a tab's page through the tag the
 * pager adapter gives it: android:switcher: plus the pager id and the position. Actions are
 * confirmed in the stub database or through the intents the app starts. The tests read those
 * intents in order with nextStarted, after draining older ones.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.velridor.tsyt.mvp.ui.activity.ArticleDetail2Activity;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.VideoCommentActivity;
import com.velridor.tsyt.view.player.SwitchVideo;

import org.junit.Test;

import apistub.ApiStub;

public class HomeFragmentTest extends AppTest {

    private static HomeFragment home() {
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = HomeFragment.newInstance();
        // commitNow attaches the fragment at once, so its view exists on the next line. It is
        // added into the activity's root content view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        // The pager gets its adapter only once the tabs are known, so no page may be read before
        // this wait.
        waitUntil(() -> pager.getAdapter() != null);
        return home;
    }

    private static View shownRow(RecyclerView list, int position) {
        // Runs pending layout passes first, because findViewByPosition returns null for a row that
        // is not laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The video tab: like a video, open it with its comments, comment, play it full screen. */
    @Test
    public void videoFeed() {
        login();
        HomeFragment home = home();
        // Position 0 of the pager is the video tab.
        Fragment page = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        RecyclerView list = page.getView().findViewById(R.id.rv_video);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        shownRow(list, 0).findViewById(R.id.tv_video_like).performClick();
        // The like is confirmed by a news_likes row for news 501, the first video.
        waitUntil(() -> ApiStub.db().find("news_likes", "news_id", "501") != null);

        while (nextStarted() != null) ;
        shownRow(list, 0).findViewById(R.id.tv_video_comment).performClick();
        Intent next = nextStarted();
        assertEquals(VideoCommentActivity.class.getName(), next.getComponent().getClassName());
        // The comment activity is launched from the very intent the app started, so it receives
        // the same extras.
        VideoCommentActivity video = launch(VideoCommentActivity.class, next);
        RecyclerView comments = video.findViewById(R.id.recyclerView);
        video.findViewById(R.id.tv_comment).performClick();
        ((TextView) video.findViewById(R.id.rich_edit)).setText("花絮比正片还好看");
        video.findViewById(R.id.tv_publish).performClick();
        waitUntil(() -> ApiStub.db().find("news_comments", "content", "花絮比正片还好看") != null);
        // The new comment must reach both the stub table and the activity's own list.
        waitUntil(() -> comments.getAdapter().getItemCount() > 0);

        ((SwitchVideo) video.findViewById(R.id.video_player)).getFullscreenButton().performClick();
        // Going full screen adds a view with gsy_full_id to the window's decor view, which is how
        // the test detects it.
        assertNotNull(video.getWindow().getDecorView().findViewById(R.id.gsy_full_id));
    }

    /** The home tabs come from the categories; a category's article list opens the article reader. */
    @Test
    public void newsByCategory() {
        HomeFragment home = home();
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        // The tab titles come from the categories; index 1 is the second tab.
        assertEquals("行业", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1, false);
        Fragment page = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // measure(0, 0) passes UNSPECIFIED specs of size 0, and layout then gives the list 720 by
        // 1280 pixels. Rows are created as child views, so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        while (nextStarted() != null) ;
        // The second child view as laid out, not an adapter position.
        android.widget.TextView title = list.getChildAt(1).findViewById(R.id.title);
        assertEquals("网络电影《山海之间》今日开机，首批合伙人名额开放", title.getText().toString());
        list.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(ArticleDetail2Activity.class.getName(), next.getComponent().getClassName());
        // The article is opened by its id passed as the int extra news_id. The default of 0 would
        // mean the extra was missing.
        assertEquals(1, next.getIntExtra("news_id", 0));
    }
}
