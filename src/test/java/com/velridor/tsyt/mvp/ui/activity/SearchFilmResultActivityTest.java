/*
 * Covers the search flow from the home-style search screen to its results. Typed keywords are
 * trimmed and passed on with the search type. The results screen shows three projects and three
 * news items at the top. Its two "more" controls switch the pager to full lists, and a project row
 * opens its detail with the project id. A second test drives the history list on one activity
 * instance through a controller: collapsed to two rows, expanded, searched from, then emptied row
 * by row.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.db.DbUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SearchFilmResultActivityTest extends AppTest {

    /**
     * Runs the main looper before taking the started intent, so work posted by the editor action
     * has been done.
     */
    private static Intent searchFrom(SearchFilmActivity activity, String keyword) {
        EditText box = activity.findViewById(R.id.search_et);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    private static RecyclerView list(View page, int id) {
        return page.findViewById(id);
    }

    /** Search from the home screen's box; the results show projects and news, "more" opens each full list
     *  and a project opens its detail. */
    @Test
    public void searchShowsProjectsAndNews() {
        appInit();
        // The search type and the hint text are the extras the search screen is opened with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFilmActivity.class)
                .putExtra("search_type", "search_all").putExtra("search_tips", "搜索项目");
        SearchFilmActivity search = launch(SearchFilmActivity.class, intent);
        FlexboxLayout hot = search.findViewById(R.id.flex_layout_history);
        // The wait is for exactly four hot keywords in the flexbox.
        waitUntil(() -> hot.getChildCount() == 4);

        // " 电影 " is sent with spaces and must arrive as "电影", with "search_all" passed on
        // unchanged.
        Intent found = searchFrom(search, " 电影 ");
        assertEquals(SearchFilmResultActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("电影", found.getStringExtra("keyword"));
        assertEquals("search_all", found.getStringExtra("search_type"));

        SearchFilmResultActivity result = launch(SearchFilmResultActivity.class, found);
        ViewPager pager = result.findViewById(R.id.viewpager);
        RecyclerView topProjects = result.findViewById(R.id.recy_film_proj);
        RecyclerView topNews = result.findViewById(R.id.recy_film_news);
        // The adapters stay null until the results have loaded.
        waitUntil(() -> topProjects.getAdapter() != null && topNews.getAdapter() != null);
        assertEquals(3, topProjects.getAdapter().getItemCount());
        assertEquals(3, topNews.getAdapter().getItemCount());
        // The first project's comment count shows as "4讨论".
        assertEquals("4讨论", ((TextView) row(topProjects, 0).findViewById(R.id.tv_comment)).getText().toString());

        // This "more" control moves the pager to page 2. The wait also needs that page's list,
        // read from pager child 2, to hold five items.
        result.findViewById(R.id.rootview_loadmore).performClick();
        waitUntil(() -> pager.getCurrentItem() == 2 && list(pager.getChildAt(2), R.id.recyclerview).getAdapter().getItemCount() == 5);

        // The other "more" control moves the pager to page 1 and its list of five projects.
        result.findViewById(R.id.tv_loadmore).performClick();
        RecyclerView projects = list(pager.getChildAt(1), R.id.recyclerview);
        waitUntil(() -> pager.getCurrentItem() == 1 && projects.getAdapter().getItemCount() == 5);
        // Row 3 opens the detail screen with id "5".
        row(projects, 3).performClick();
        Intent detail = nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("id"));
    }

    /** Search history: two shown until "all" expands it, a row searches again, each row can be removed. */
    @Test
    public void historyExpandsSearchesAgainAndLosesRows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFilmActivity.class).putExtra("search_type", "search_all");
        // Built through a controller, not launch, so the same instance can be paused and resumed.
        ActivityController<SearchFilmActivity> controller = Robolectric.buildActivity(SearchFilmActivity.class, intent).setup();
        SearchFilmActivity search = controller.get();
        View history = search.findViewById(R.id.history_page);
        // The history area stays hidden while there is no history.
        assertEquals(View.GONE, history.getVisibility());
        for (String keyword : new String[]{"山海", "长安", "电影"}) searchFrom(search, keyword);
        // The three distinct keywords are stored as three rows.
        assertEquals(3, DbUtil.getInstance().queryHistoryList().size());

        // Pausing and resuming is what the test expects to reload the history into the list.
        controller.pause().resume();
        RecyclerView rows = search.findViewById(R.id.recycler_history);
        TextView all = search.findViewById(R.id.clear_history_tv);
        assertEquals(View.VISIBLE, history.getVisibility());
        // The collapsed list shows two rows and the control reads "全部搜索记录". One tap expands it to
        // all three rows and changes the label to "清空搜索记录".
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("全部搜索记录", all.getText().toString());
        all.performClick();
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("清空搜索记录", all.getText().toString());

        // The first database row is expected to be the first row shown, so tapping it searches
        // that keyword.
        String first = DbUtil.getInstance().queryHistoryList().get(0).getKeyword();
        row(rows, 0).performClick();
        assertEquals(first, nextStarted().getStringExtra("keyword"));

        // Deletes the first row three times; after each deletion the database size must be 2, then
        // 1, then 0.
        for (int left = 2; left >= 0; left--) {
            row(rows, 0).findViewById(R.id.clear_keywords_ib).performClick();
            assertEquals(left, DbUtil.getInstance().queryHistoryList().size());
        }
        // Once the last row is gone, the history area is hidden again.
        assertEquals(View.GONE, history.getVisibility());
    }
}
