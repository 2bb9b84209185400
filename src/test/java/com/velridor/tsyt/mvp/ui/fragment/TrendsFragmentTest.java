/*
 * Drives the dynamics feed on the main screen's message tab, held by the fragment tagged
 * TrendsFragment. Each row has a menu button that opens a popup with a like action and a follow or
 * collect action. Tests find rows by dynamic id because rows leave or move as the data changes.
 * The layout and has helpers of MainPagerFragmentTest bind rows and check user 10001's rows in the
 * stub tables. The tests cover liking, unfollowing, uncollecting a project, a project dynamic
 * without project data, and a like answered after its popup was closed.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.TrendsAdapter;
import com.velridor.tsyt.entity.DynamicFriendCircle;
import com.velridor.tsyt.mvp.ui.activity.LaunchActivityTest;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class TrendsFragmentTest extends AppTest {

    /**
     * Returns the adapter position of the dynamic with this id, or -1 when it is not listed.
     */
    private static int indexOf(RecyclerView list, String id) {
        List<DynamicFriendCircle> rows = ((TrendsAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.get(i).getId())) return i;
        }
        return -1;
    }

    /** Taps the row's menu and returns the popup's text for the given action. */
    private static TextView menu(RecyclerView list, String id, int action) {
        // The list is laid out so the row has a view holder. The popup is the latest one shown in
        // the application, and the action is found by id inside its content.
        MainPagerFragmentTest.layout(list);
        list.findViewHolderForAdapterPosition(indexOf(list, id)).itemView.findViewById(R.id.iv_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(action);
    }

    /** Logs in, opens the main screen's feed tab and waits for its first rows. */
    private static RecyclerView openFeed() {
        login();
        MainActivity main = LaunchActivityTest.openMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_msg);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("TrendsFragment").getView()
                .findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void theFeedLikesUnfollowsAndUncollects() {
        RecyclerView list = openFeed();
        // Dynamic 903 is listed and not at the top, so its later removal shows in indexOf.
        assertTrue(indexOf(list, "903") > 0);

        TextView like = menu(list, "901", R.id.tv_star);
        assertEquals("赞", like.getText().toString());
        like.performClick();
        // The popup label switches once the like's answer arrives.
        waitUntil(() -> "已赞".equals(like.getText().toString()));
        MainPagerFragmentTest.layout(list);
        View row = list.findViewHolderForAdapterPosition(indexOf(list, "901")).itemView;
        // The redrawn row shows the new total of 4 likes.
        assertEquals("4人赞", ((TextView) row.findViewById(R.id.tv_transmit_num)).getText().toString());
        assertTrue(MainPagerFragmentTest.has("dynamic_zans", "dynamic_id", "901"));

        TextView follow = menu(list, "903", R.id.tv_collect_comment);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        // Unfollowing removes dynamic 903 from the feed, while 901 stays listed.
        waitUntil(() -> indexOf(list, "903") < 0);
        assertFalse(MainPagerFragmentTest.has("follows", "follow_user_id", "10003"));
        assertTrue(indexOf(list, "901") >= 0);

        // the project stays listed after uncollecting it, since the user has ordered it
        TextView collect = menu(list, "904", R.id.tv_collect_comment);
        assertEquals("已收藏", collect.getText().toString());
        collect.performClick();
        waitUntil(() -> "收藏".equals(collect.getText().toString()));
        assertTrue(indexOf(list, "904") >= 0);
        // Project 1's collection row is gone from the stub table, even though the dynamic stays
        // listed.
        assertFalse(MainPagerFragmentTest.has("project_collections", "project_id", "1"));
    }

    /** A project dynamic that comes without its project data is listed (with no progress label) and can be tapped. */
    @Test
    public void projectDynamicWithoutProjectDataIsListed() {
        // The field is removed from the stub row before the feed loads, so the adapter binds a
        // project dynamic without it.
        apistub.ApiStub.db().find("dynamics", "id", "905").remove("new_project_data");
        RecyclerView list = openFeed();
        View row = row(list, indexOf(list, "905"));
        assertEquals(View.GONE, row.findViewById(R.id.tv_progress_text).getVisibility());
        // The tap must not throw for a row without project data.
        row.performClick();
    }

    /** A like answered after a second tap on the row's menu button has closed the menu. */
    @Test
    public void likeAnsweredAfterTheMenuClosed() {
        RecyclerView list = openFeed();

        // the liked row is redrawn (a reload's answer would redraw the whole list instead)
        int[] changed = {-1};
        // An int array holds the last changed position, because the anonymous observer can only
        // capture effectively final locals.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed[0] = positionStart;
            }
        });
        TextView like = menu(list, "901", R.id.tv_star);
        like.performClick();
        // A second tap on the same menu button closes the popup before the like's answer arrives.
        list.findViewHolderForAdapterPosition(indexOf(list, "901")).itemView.findViewById(R.id.iv_more).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The answer must still redraw the row of 901 at its current position.
        waitUntil(() -> changed[0] == indexOf(list, "901"));
    }
}
