/*
 * Tests the project tab of the main screen with no user logged in. The first test selects the tab
 * from the bottom navigation, picks a status tab and opens a project. The second reaches a status
 * tab through an in-app link while the main screen is already running. Both get the list from the
 * pager adapter's fragment at the tab index and wait for the row count the stub data gives for
 * that status.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.ViewPagerAdapter;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FilmFragmentTest extends AppTest {

    /** The project tab lists projects by status; a row opens its detail. */
    @Test
    public void projectsByStatus() {
        appInit();
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_film);
        // The film fragment can be found by its tag only once the navigation selection has been
        // processed.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("FilmFragment") != null);
        FilmFragment film = (FilmFragment) main.getSupportFragmentManager().findFragmentByTag("FilmFragment");
        TabLayout tabs = film.getView().findViewById(R.id.tabLayout);
        assertEquals("预热中", tabs.getTabAt(2).getText());
        tabs.getTabAt(2).select();
        ViewPager pager = film.getView().findViewById(R.id.viewpager);
        // getItem(2) is the fragment behind the third tab; its view is used directly, so it must
        // already exist after the tab was selected.
        RecyclerView list = ((ViewPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.rv_data);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        TextView title = row(list, 1).findViewById(R.id.tv_film_title);
        assertEquals("纪录电影《守岛人》即将开放认购", title.getText().toString());
        row(list, 1).performClick();
        Intent next = nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), next.getComponent().getClassName());
        // The second row of this status tab is project 4, passed as a string id extra.
        assertEquals("4", next.getStringExtra("id"));
    }

    /** A link to the project list by status brings the running main screen to that status's tab. */
    @Test
    public void statusFromLink() {
        appInit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // jumpTo starts an intent, which waitStarted returns; newIntent delivers it to the running
        // activity as a link would arrive.
        NativeProtocolHelper.getInstance().jumpTo(main, "tsyt://app/project/index?pro_status_text=over", "");
        controller.newIntent(waitStarted());
        FilmFragment film = (FilmFragment) main.getSupportFragmentManager().findFragmentByTag("FilmFragment");
        waitUntil(() -> !film.isHidden());
        ViewPager pager = film.getView().findViewById(R.id.viewpager);
        // The status value "over" brings the pager to index 3.
        assertEquals(3, pager.getCurrentItem());
        RecyclerView list = ((ViewPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.rv_data);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("《旧城故事》出品权益（已结束）", ((TextView) row(list, 0).findViewById(R.id.tv_film_title)).getText().toString());
    }
}
