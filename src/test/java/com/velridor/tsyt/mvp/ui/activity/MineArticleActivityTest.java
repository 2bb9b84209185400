/*
 * Drives the screen that lists the logged-in user's own articles by category, against the ApiStub
 * data. It waits for two category tabs to load, opens an article from the first tab, then deletes
 * it after the warning dialog. The deletion is checked twice: in the row counts of both lists and
 * in the stub's news table. The list helper finds a tab's RecyclerView through the "catId"
 * argument of its MyArticleFragment, so the test can reach a page that is not on screen.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.fragment.MyArticleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

public class MineArticleActivityTest extends AppTest {

    /**
     * Returns null instead of failing while no matching fragment has a view, so it can be polled
     * inside waitUntil; the getView check skips fragments whose views are not created yet.
     */
    private static RecyclerView list(MineArticleActivity activity, String catId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyArticleFragment && catId.equals(f.getArguments().getString("catId")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** My articles by category: open one, then delete it after the warning. */
    @Test
    public void manageAndDelete() {
        login();
        MineArticleActivity activity = launch(MineArticleActivity.class);
        // A one-element array lets the lambda store the list it found, because a lambda may only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> (list[0] = list(activity, "0")) != null && list[0].getAdapter().getItemCount() == 2);
        // the 影评 tab, loaded too, holds the other article
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        RecyclerView[] other = new RecyclerView[1];
        waitUntil(() -> (other[0] = list(activity, "2")) != null && other[0].getAdapter().getItemCount() == 1);
        // Runs the pending main-looper work so the rows are laid out; otherwise
        // findViewByPosition(0) could return null.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list[0].getLayoutManager().findViewByPosition(0);
        first.performClick();
        Intent next = nextStarted();
        assertEquals(ArticleDetail2Activity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the assertion instead of matching by chance.
        assertEquals(3, next.getIntExtra("news_id", 0));

        first.findViewById(R.id.tv_delete_article).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lib_tv_message_cancel).performClick(); // "确定"
        // the row goes at once; a first-page load still on its way may bring it back until the list is reloaded
        assertEquals(1, list[0].getAdapter().getItemCount());
        // The "2" tab keeps its single row, so the delete touched only the category that held the
        // article.
        assertEquals(1, other[0].getAdapter().getItemCount());
        // The deleted flag reaches the stub asynchronously, so the test waits for the property to
        // exist before it reads it.
        waitUntil(() -> ApiStub.db().find("news", "id", "3").has("deleted"));
        assertEquals("1", ApiStub.db().find("news", "id", "3").get("deleted").getAsString());
    }
}
