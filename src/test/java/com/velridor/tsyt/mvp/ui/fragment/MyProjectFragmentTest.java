/*
 * Drives the list of a user's published projects in MyPublishProjectActivity against the stub
 * database. It covers the all-projects tab, each row's main button and the per-row operations
 * menu. Helpers find a row by project id rather than by position, because rows move and rebind
 * when projects go offline, are deleted or change state. Each action is checked first in the stub
 * spo_projects table and then in the row's button text. Both checks go through waits, since the
 * calls answer asynchronously. The preview test follows each started intent by launching that
 * activity in turn.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ProjectContent;
import com.velridor.tsyt.mvp.ui.activity.MyPublishProjectActivity;
import com.velridor.tsyt.mvp.ui.activity.ProjectDetailInfoActivity;
import com.velridor.tsyt.mvp.ui.activity.ProjectPreviewContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

public class MyProjectFragmentTest extends AppTest {

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "all" tab of my published projects, loaded. */
    private static RecyclerView allProjects(MyPublishProjectActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The all tab is the MyProjectFragment whose pro_status argument is -1.
            if (f instanceof MyProjectFragment && "-1".equals(f.getArguments().getString("pro_status"))) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                waitUntil(() -> list.getAdapter().getItemCount() > 0);
                return list;
            }
        }
        // Thrown when no fragment matches, so the failure names the missing tab instead of ending
        // in a null.
        throw new AssertionError("no tab");
    }

    private static View rowOf(RecyclerView list, String id) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A linear scan over the adapter's items compares project ids. It returns null once
            // the id is gone, which the delete check relies on.
            if (id.equals(((ProjectContent.ProjectList) adapter.getItem(i)).getId())) return row(list, i);
        }
        return null;
    }

    private static void operate(RecyclerView list, String id, String operation) {
        tap(rowOf(list, id).findViewById(R.id.iv_more_opo));
        // The operations menu is the latest dialog shown. Its entries are rows of a list and are
        // matched by their label.
        RecyclerView operations = ShadowDialog.getLatestDialog().findViewById(R.id.rv_opo_project);
        for (int i = 0; i < operations.getAdapter().getItemCount(); i++) {
            View item = row(operations, i);
            if (operation.equals(((TextView) item.findViewById(R.id.tv_opo_name)).getText().toString())) {
                tap(item);
                return;
            }
        }
        // Fails with the label when the menu does not offer that operation.
        throw new AssertionError("no operation " + operation);
    }

    private static String field(String id, String name) {
        // Reads the project's current value from the stub as a string. A project that no longer
        // exists makes this fail.
        return ApiStub.db().find("spo_projects", "id", id).get(name).getAsString();
    }

    /** The project manager menu takes a warming-up project offline and deletes a draft, each after
     *  confirming; my project's preview shows its detail page and its disclosure files. */
    @Test
    public void managesAndPreviewsMyProjects() {
        login("13800000002");
        MyPublishProjectActivity activity = launch(MyPublishProjectActivity.class);
        RecyclerView list = allProjects(activity);
        // The all tab starts with five projects.
        assertEquals(5, list.getAdapter().getItemCount());

        operate(list, "14", "下架");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定下架此项目吗", ((TextView) confirm.findViewById(R.id.lib_tv_message_message)).getText().toString());
        tap(confirm.findViewById(R.id.lib_tv_message_confirm));
        // Taking project 14 offline sets online_status to 0 in the stub, and the row's button then
        // offers 上架.
        waitUntil(() -> "0".equals(field("14", "online_status")));
        waitUntil(() -> "上架".equals(((TextView) rowOf(list, "14").findViewById(R.id.tv_manager_project)).getText().toString()));

        operate(list, "11", "删除项目");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.lib_tv_message_cancel));
        // Deleting project 11 shrinks the list from 5 to 4 rows and removes the stub row.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertNull(ApiStub.db().find("spo_projects", "id", "11"));
        assertNull(rowOf(list, "11"));

        operate(list, "14", "查看资料");
        // The preview page is launched from the intent the operation started.
        ProjectDetailInfoActivity preview = launch(ProjectDetailInfoActivity.class, nextStarted());
        waitUntil(() -> preview.findViewById(R.id.tv_project_info_disclosure) != null);
        tap(preview.findViewById(R.id.tv_project_info_disclosure));
        ProjectPreviewContainerActivity files = launch(ProjectPreviewContainerActivity.class, nextStarted());
        assertEquals("信息披露", ((TextView) files.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, files.findViewById(R.id.l_add_open_file).getVisibility());
        // Disclosure files and project detail open in the same container activity; only the title
        // and content differ.
        tap(preview.findViewById(R.id.tv_project_detail));
        ProjectPreviewContainerActivity detail = launch(ProjectPreviewContainerActivity.class, nextStarted());
        assertEquals("项目详情", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The detail container holds ProjectWebFragment under its simple name as tag.
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag(ProjectWebFragment.class.getSimpleName()).isAdded());
    }

    /** The row's main button follows the review state: a ready draft is submitted for review, then withdrawn. */
    @Test
    public void draftIsSubmittedThenWithdrawn() {
        login("13800000002");
        RecyclerView list = allProjects(launch(MyPublishProjectActivity.class));
        TextView button = rowOf(list, "12").findViewById(R.id.tv_manager_project);
        assertEquals("提交审核", button.getText().toString());
        tap(button);
        // Submitting the draft for review sets child_status to 3.
        waitUntil(() -> "3".equals(field("12", "child_status")));
        waitUntil(() -> "撤回审核".equals(((TextView) rowOf(list, "12").findViewById(R.id.tv_manager_project)).getText().toString()));
        // The row is looked up again after each change, since the adapter may rebind or replace
        // the row's view.
        tap(rowOf(list, "12").findViewById(R.id.tv_manager_project));
        // Withdrawing the review sets child_status to 5, and the button offers submission again.
        waitUntil(() -> "5".equals(field("12", "child_status")));
        waitUntil(() -> "提交审核".equals(((TextView) rowOf(list, "12").findViewById(R.id.tv_manager_project)).getText().toString()));
    }

    /** A finished project's settlement is started once; the button it then shows only views the settlement. */
    @Test
    public void settledProjectOnlyViewsItsSettlement() {
        login("13800000002");
        RecyclerView list = allProjects(launch(MyPublishProjectActivity.class));
        tap(rowOf(list, "15").findViewById(R.id.tv_manager_project));
        // The first tap starts the settlement, which sets child_status to 1.
        waitUntil(() -> "1".equals(field("15", "child_status")));
        waitUntil(() -> "查看分账".equals(((TextView) rowOf(list, "15").findViewById(R.id.tv_manager_project)).getText().toString()));
        tap(rowOf(list, "15").findViewById(R.id.tv_manager_project));
        // The second tap only shows a toast with the button's label; child_status is not checked
        // again.
        waitUntil(() -> "查看分账".equals(toast()));
    }

    /** A finished project that may be refunded offers the refund; starting it leaves only the view of the refund. */
    @Test
    public void refundableProjectStartsItsRefund() {
        login("13800000002");
        JsonObject project = ApiStub.db().find("spo_projects", "id", "15");
        // The stub row is changed before the activity loads, so the list is built with can_sub 0
        // and can_refund 1. This turns the button into the refund start.
        project.addProperty("can_sub", "0");
        project.addProperty("can_refund", "1");
        RecyclerView list = allProjects(launch(MyPublishProjectActivity.class));
        TextView button = rowOf(list, "15").findViewById(R.id.tv_manager_project);
        assertEquals("开始退款", button.getText().toString());
        tap(button);
        // Starting the refund sets child_status to 2.
        waitUntil(() -> "2".equals(field("15", "child_status")));
        waitUntil(() -> "查看退款".equals(((TextView) rowOf(list, "15").findViewById(R.id.tv_manager_project)).getText().toString()));
    }
}
