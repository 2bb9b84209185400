/*
 * Tests the sponsor's published-projects screen, reached from the initiator centre. Each status
 * tab is a MyProjectFragment told apart by its "pro_status" argument: "-1" lists all five
 * projects, "0" the unpublished drafts and "1" the warming-up ones. The first test follows a
 * warming-up project into its data page, its banner picture, its cast preview and its manage page.
 * The second deletes a draft and checks the stub table and the all-projects list.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.fragment.MyProjectFragment;
import com.velridor.tsyt.mvp.ui.fragment.ProjectPreviewActorFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.ApiStub;

public class MyPublishProjectActivityTest extends PublishTest {

    /** The list page of one status tab. */
    private static MyProjectFragment tab(MyPublishProjectActivity activity, String proStatus) {
        // Searches every fragment of the activity, so a tab can be found while it is off screen
        // once the pager has created it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyProjectFragment && proStatus.equals(f.getArguments().getString("pro_status"))) {
                return (MyProjectFragment) f;
            }
        }
        throw new AssertionError("no tab " + proStatus);
    }

    /** The warming-up tab lists only that project; its files open the preview of the cast and the manage page. */
    @Test
    public void browsesByStatusAndPreviewsParts() {
        login(SPONSOR);
        InitiatorCenterActivity center = launch(InitiatorCenterActivity.class);
        tap(center.findViewById(R.id.tv_project_manage));
        MyPublishProjectActivity mine = open(nextStarted());
        // The "-1" tab is the one holding all five projects.
        RecyclerView all = tab(mine, "-1").getView().findViewById(R.id.recyclerView);
        waitUntil(() -> all.getAdapter().getItemCount() == 5);

        TabLayout tabs = mine.findViewById(R.id.tab_layout);
        // The label of tab 3 is checked before it is selected, so a change in tab order fails here
        // and not at the list count.
        assertEquals("预热中", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        // Selecting tab 3 shows the "1" status list, which holds a single project.
        RecyclerView warming = tab(mine, "1").getView().findViewById(R.id.recyclerView);
        waitUntil(() -> warming.getAdapter().getItemCount() == 1);
        View row = row(warming, 0);
        assertEquals("《旧梦》院线电影预热", ((TextView) row.findViewById(R.id.tv_project_title)).getText().toString());

        // The more button opens a dialog listing operations in rv_opo_project; item 1 is the
        // view-data entry.
        tap(row.findViewById(R.id.iv_more_opo));
        RecyclerView operations = ShadowDialog.getLatestDialog().findViewById(R.id.rv_opo_project);
        View check = row(operations, 1);
        assertEquals("查看资料", ((TextView) check.findViewById(R.id.tv_opo_name)).getText().toString());
        tap(check);
        Intent detailIntent = nextStarted();
        // Project 14 is passed as the string extra "id".
        assertEquals("14", detailIntent.getStringExtra("id"));
        ProjectDetailInfoActivity detail = open(detailIntent);
        // Waits for both the actor entry and a filled film name, so the page has finished loading.
        waitUntil(() -> detail.findViewById(R.id.tv_project_actor) != null && !text(detail, R.id.tv_film_name).isEmpty());
        assertEquals("旧梦", text(detail, R.id.tv_film_name));
        RecyclerView publishers = detail.findViewById(R.id.rv_publish_company);
        assertEquals(1, publishers.getAdapter().getItemCount());
        assertEquals("远山影业", ((TextView) row(publishers, 0).findViewById(R.id.tv_label)).getText().toString());
        // tapping the project's picture opens it
        tap(((BGABanner) detail.findViewById(R.id.bga_banner)).getViewPager().getChildAt(0));
        // Only the path suffix is compared, since the start of the URL comes from the stub server.
        assertTrue(nextStarted().getStringExtra("url").endsWith("/media/spo_14.jpg"));

        tap(detail.findViewById(R.id.tv_project_actor));
        ProjectPreviewContainerActivity preview = open(nextStarted());
        assertEquals("演员阵容", text(preview, R.id.tv_title));
        // isAdded shows the cast fragment was attached to the preview container.
        assertTrue(page(preview, ProjectPreviewActorFragment.class).isAdded());

        tap(detail.findViewById(R.id.tv_manager));
        ProjectManagerActivity manager = open(nextStarted());
        assertEquals("管理", text(manager, R.id.tv_title));
        tap(manager.findViewById(R.id.tv_right_opo));
        // The right-hand button closes the manage page.
        assertTrue(manager.isFinishing());
    }

    /**
     * Collects titles in adapter order, so comparing the lists also checks their ordering.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tv_project_title)).getText().toString());
        }
        return titles;
    }

    /** Deleting a draft on the unpublished tab (the red "删除" of the warning) removes it from every tab, and no other row. */
    @Test
    public void deletingOnOneTabLeavesOtherProjects() {
        login(SPONSOR);
        MyPublishProjectActivity mine = launch(MyPublishProjectActivity.class);
        RecyclerView all = tab(mine, "-1").getView().findViewById(R.id.recyclerView);
        waitUntil(() -> all.getAdapter().getItemCount() == 5);
        ((TabLayout) mine.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView unpublished = tab(mine, "0").getView().findViewById(R.id.recyclerView);
        waitUntil(() -> unpublished.getAdapter().getItemCount() == 3);
        assertEquals("《青春纪事》院线电影出品权益", titles(unpublished).get(2));

        // Row 2 is the draft whose title was asserted above.
        tap(row(unpublished, 2).findViewById(R.id.iv_more_opo));
        RecyclerView operations = ShadowDialog.getLatestDialog().findViewById(R.id.rv_opo_project);
        // Operation 0 opens the delete warning; on that warning, the button named CANCEL is the
        // one that confirms.
        tap(row(operations, 0));
        tapDialog(CANCEL);
        waitUntil(() -> unpublished.getAdapter().getItemCount() == 2);
        // The draft's row, id 11, is gone from spo_projects.
        assertNull(ApiStub.db().find("spo_projects", "id", "11"));
        assertFalse(titles(unpublished).contains("《青春纪事》院线电影出品权益"));
        // The all-projects list, loaded before the delete, now holds the other four titles in
        // their order, so the delete also updated the other tab.
        assertEquals(Arrays.asList("《远行》院线电影（已结束）", "《旧梦》院线电影预热", "《灯火》纪录电影", "《北方的河》网络电影众筹"), titles(all));
    }
}
