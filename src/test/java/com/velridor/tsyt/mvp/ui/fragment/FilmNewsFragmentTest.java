/*
 * Tests the collected-news list on the second page of the collection screen, and the same list for
 * another user, against the news_collects and news tables of the stub database. newsPage turns to
 * that page, finds the fragment and waits for the two collected rows. shownRow idles the main
 * looper so the list lays out before a row view is read. The tests cover opening an article,
 * removing a collection in manage mode, tapping an article deleted since, and refreshing after
 * every collection is gone.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.ArticleDetail2Activity;
import com.velridor.tsyt.mvp.ui.activity.MyCollectionMoiveActivity;
import com.jess.arms.widget.pager.MultiStateView;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import apistub.ApiStub;

public class FilmNewsFragmentTest extends AppTest {

    /**
     * Idling first runs pending layout; a position that is still not laid out gives null.
     */
    private static View shownRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Scans the whole table comparing user_id and news_id as strings; no match gives false.
     */
    private static boolean collected(String userId, String newsId) {
        for (JsonElement e : ApiStub.db().table("news_collects")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(o.get("user_id").getAsString()) && newsId.equals(o.get("news_id").getAsString())) return true;
        }
        return false;
    }

    /** Turns to the news page and waits for the user's two collected articles. */
    private static FilmNewsFragment newsPage(MyCollectionMoiveActivity activity) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // The last FilmNewsFragment found in the manager's list is kept; if there is none, the
        // lookup on the next line throws a NullPointerException.
        FilmNewsFragment news = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FilmNewsFragment) news = (FilmNewsFragment) f;
        }
        RecyclerView list = news.getView().findViewById(R.id.recyclerview);
        // The default user's collections in the stub data make two rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return news;
    }

    /** My collected news: open one, then un-collect it in manage mode; another user's collected news. */
    @Test
    public void collectedNews() {
        login();
        MyCollectionMoiveActivity activity = launch(MyCollectionMoiveActivity.class);
        RecyclerView list = newsPage(activity).getView().findViewById(R.id.recyclerview);
        while (nextStarted() != null) ;
        shownRow(list, 0).performClick();
        Intent next = nextStarted();
        assertEquals(ArticleDetail2Activity.class.getName(), next.getComponent().getClassName());
        // news_id is read as an int extra; a missing extra gives 0 and fails the check.
        assertEquals(2, next.getIntExtra("news_id", 0));

        // The first manager tap enters manage mode, the row tap selects the article, and the
        // second manager tap removes it: only article 2 goes, while article 5 stays.
        activity.findViewById(R.id.tv_manager).performClick();
        shownRow(list, 0).performClick();
        activity.findViewById(R.id.tv_manager).performClick();
        waitUntil(() -> !collected("10001", "2"));
        assertTrue(collected("10001", "5"));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // The other user's list takes the user id from its USER_ID argument; commitNow adds it at
        // once, so its view exists on the next line.
        UserNewsCollectionFragment other = UserNewsCollectionFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("USER_ID", "10002");
        other.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, other).commitNow();
        RecyclerView others = other.getView().findViewById(R.id.recyclerview);
        waitUntil(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 2);
        shownRow(others, 0).performClick();
        next = nextStarted();
        assertEquals(ArticleDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("news_id", 0));
    }

    /** A collected article deleted since is marked unavailable: a tap explains instead of opening it. */
    @Test
    public void deletedNewsIsUnavailable() {
        login();
        // Marking news 2 deleted before launch makes the list load it already unavailable.
        ApiStub.db().find("news", "id", "2").addProperty("deleted", "1");
        MyCollectionMoiveActivity activity = launch(MyCollectionMoiveActivity.class);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // The lambda assigns through a one-element array because captured locals must be
        // effectively final.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FilmNewsFragment) list[0] = f.getView().findViewById(R.id.recyclerview);
            }
            return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2;
        });
        while (nextStarted() != null) ;
        shownRow(list[0], 0).performClick();
        // No activity is started; the latest dialog shows the no_use_news text instead.
        assertEquals(null, nextStarted());
        TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.no_use_news), message.getText().toString());
    }

    /** The collections are taken away elsewhere: a pull to refresh empties the list, and manage has nothing to manage. */
    @Test
    public void refreshWithNoCollectionsLeft() {
        login();
        MyCollectionMoiveActivity activity = launch(MyCollectionMoiveActivity.class);
        FilmNewsFragment news = newsPage(activity);
        RecyclerView list = news.getView().findViewById(R.id.recyclerview);
        JsonArray collects = ApiStub.db().table("news_collects");
        // Removing from the end backward keeps the indexes of entries not yet visited valid.
        for (int i = collects.size() - 1; i >= 0; i--) {
            if ("10001".equals(collects.get(i).getAsJsonObject().get("user_id").getAsString())) collects.remove(i);
        }
        ((SmartRefreshLayout) news.getView().findViewById(R.id.smart_refresh)).autoRefresh();
        SimpleMultiStateView state = news.getView().findViewById(R.id.SimpleMultiStateView);
        waitUntil(() -> state.getViewState() == MultiStateView.STATE_EMPTY);
        assertEquals(0, list.getAdapter().getItemCount());
        activity.findViewById(R.id.tv_manager).performClick();
        // With nothing to manage, the button keeps its normal label after the tap.
        assertEquals("管理", ((TextView) activity.findViewById(R.id.tv_manager)).getText().toString());
    }
}
