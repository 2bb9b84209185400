/*
 * Checks the search screen's stored keyword history. Keywords entered with the keyboard's search
 * action are saved, and a repeat is kept only once with the latest first. The history appears on
 * the next launch. Clearing it hides the history and stays cleared across launches. After a row is
 * deleted, tapping a remaining row still searches the keyword that row shows. The class extends
 * PublishTest for its tap helper, which also runs the main looper.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.R;

import org.junit.Test;

public class SearchFilmActivityTest extends PublishTest {

    /**
     * Each search consumes the intent it started, so the next search's check reads a fresh intent.
     */
    private static void search(SearchFilmActivity activity, String keyword) {
        EditText field = activity.findViewById(R.id.search_et);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(keyword, nextStarted().getStringExtra("keyword"));
    }

    /** Searched keywords are kept in the database, once each, and listed when the search screen opens again. */
    @Test
    public void historyKeptAcrossRuns() {
        SearchFilmActivity first = launch(SearchFilmActivity.class);
        search(first, "青春");
        search(first, "远行");
        // Repeating "青春" keeps the count at two and moves it back to the top.
        search(first, "青春");
        first.finish();

        SearchFilmActivity again = launch(SearchFilmActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.history_page).getVisibility());
        RecyclerView history = again.findViewById(R.id.recycler_history);
        assertEquals(2, history.getAdapter().getItemCount());
        // the latest search first
        assertEquals("青春", ((TextView) row(history, 0).findViewById(R.id.tv_history_keywords)).getText().toString());
        assertEquals("远行", ((TextView) row(history, 1).findViewById(R.id.tv_history_keywords)).getText().toString());

        tap(again.findViewById(R.id.clear_history_tv));
        assertEquals(View.GONE, again.findViewById(R.id.history_page).getVisibility());
        // A third launch shows that the clearing reached the database, not only the open screen.
        SearchFilmActivity cleared = launch(SearchFilmActivity.class);
        assertEquals(View.GONE, cleared.findViewById(R.id.history_page).getVisibility());
    }

    /** A history row deleted: tapping a row still searches the keyword that row shows. */
    @Test
    public void tapAfterDeletingAHistoryRowSearchesThatRow() {
        SearchFilmActivity first = launch(SearchFilmActivity.class);
        search(first, "青春");
        search(first, "远行");
        search(first, "归途");
        first.finish();

        SearchFilmActivity again = launch(SearchFilmActivity.class);
        RecyclerView history = again.findViewById(R.id.recycler_history);
        // Deleting row 0 removes the latest keyword and leaves two rows.
        tap(row(history, 0).findViewById(R.id.clear_keywords_ib));
        assertEquals(2, history.getAdapter().getItemCount());
        // The expected keyword is read from row 1's text, so the check follows what the row shows
        // after the removal.
        String shown = ((TextView) row(history, 1).findViewById(R.id.tv_history_keywords)).getText().toString();
        tap(row(history, 1));
        assertEquals(shown, nextStarted().getStringExtra("keyword"));
    }
}
