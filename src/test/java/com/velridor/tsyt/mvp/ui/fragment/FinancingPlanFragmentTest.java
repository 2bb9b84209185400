/*
 * Drives step 2 of project publishing through Robolectric. It launches the publish activity at
 * that step for schedule 21, finds the plan fragment among the activity's fragments, and enters
 * numbers only through the plan's own keypad dialog. Each tap idles the main looper, so click
 * handlers and posted work finish before the next assertion. The stub database is read twice. Once
 * after editing, while the page still holds the new values, and once after pressing next. This
 * shows the plan is stored when the step is left, not when a field changes.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.FilmIntroduceActivity;
import com.velridor.tsyt.mvp.ui.activity.PublishProjectActivity;
import com.velridor.tsyt.mvp.ui.dialog.KeyboardDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;

public class FinancingPlanFragmentTest extends AppTest {

    /**
     * Idling the main looper after the click runs any work the click posted, so the caller can
     * assert on its result at once.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Types a number on the plan's own keypad (opened by tapping the field) and confirms it. */
    private static void keyIn(FinancingPlanFragment plan, int field, String number) {
        // Tapping the field opens the keypad as a child dialog of the plan, found by the keypad
        // class's simple name as tag. If it did not open, the lookup returns null and the next
        // line fails.
        tap(plan.getView().findViewById(field));
        View keypad = plan.getChildFragmentManager().findFragmentByTag(KeyboardDialogFragment.class.getSimpleName()).getView();
        // The delete key is long-pressed before any digit, so a later entry on the same field,
        // such as 300 after 7, is typed from an empty keypad.
        keypad.findViewById(R.id.f_delete).performLongClick();
        for (char c : number.toCharArray()) {
            // Digit keys are found by resource name, tv_num_ followed by the character, so the
            // number may hold only characters that have such a key. Any other character gives id 0
            // and no view.
            tap(keypad.findViewById(keypad.getResources().getIdentifier("tv_num_" + c, "id", RuntimeEnvironment.getApplication().getPackageName())));
        }
        tap(keypad.findViewById(R.id.tv_confirm));
    }

    private static JsonObject savedPlan() {
        // Reads step 2 of schedule 21 from the stub database as it is stored now, so each call
        // sees the latest save.
        return ApiStub.db().find("spo_schedules", "schedule_id", "21").getAsJsonObject("steps").getAsJsonObject("2");
    }

    /** Step 2 of publishing, the financing plan. A new amount clears the shares, which must then divide it
     *  into whole yuan; the other-income text is written on its own page; the plan is saved and step 3 opens. */
    @Test
    public void planIsCheckedAndSaved() {
        login("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishProjectActivity.class)
                .putExtra(PublishProjectActivity.PROJECT_TYPE, "sign")
                .putExtra(PublishProjectActivity.SCHEDULE_ID, "21")
                .putExtra(PublishProjectActivity.PROJECT_STEP, 2);
        PublishProjectActivity publish = launch(PublishProjectActivity.class, intent);
        FinancingPlanFragment plan = null;
        for (Fragment f : publish.getSupportFragmentManager().getFragments()) {
            if (f instanceof FinancingPlanFragment) plan = (FinancingPlanFragment) f;
        }
        View page = plan.getView();
        // Waits until the stored plan has filled in the share count, so the later check that a new
        // amount empties it has something to clear.
        waitUntil(() -> page.findViewById(R.id.tv_crowdfunding_count) != null && !text(page, R.id.tv_crowdfunding_count).isEmpty());

        keyIn(plan, R.id.tv_project_crowdfunding_cost, "30");
        // The amount is shown in units of 万, ten thousand, so 30 stands for 300,000 yuan.
        assertEquals("30万", text(page, R.id.tv_project_crowdfunding_cost));
        assertEquals("", text(page, R.id.tv_crowdfunding_count));
        assertEquals("", text(page, R.id.tv_crowdfunding_unit_cast));
        tap(page.findViewById(R.id.tv_next));
        // Next with no share count stops at a toast and leaves the step.
        assertEquals("请输入总份额", toast());

        keyIn(plan, R.id.tv_crowdfunding_count, "7");
        // Seven shares of 300,000 would be 42,857.14 yuan each, which is not whole, so the count
        // is refused.
        assertEquals("总份额不能为小数", toast());
        keyIn(plan, R.id.tv_crowdfunding_count, "300");
        // 300,000 / 300 = 1,000 yuan per share, shown with a thousands separator.
        assertEquals("1,000元", text(page, R.id.tv_crowdfunding_unit_cast));

        tap(page.findViewById(R.id.tv_other_explain));
        Intent request = nextStarted();
        // The text editor is asked to allow at most 100 characters, passed as the length extra.
        assertEquals(100, request.getIntExtra("length", 0));
        FilmIntroduceActivity editor = launch(FilmIntroduceActivity.class, request);
        assertEquals("其他收益", text(editor.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) editor.findViewById(R.id.et_input)).setText("  海外发行收入按出资比例分配  ");
        // The counter counts the raw text: the 13 characters plus two spaces on each side give 17.
        // The text shown and stored afterwards is trimmed.
        assertEquals("17", text(editor.getWindow().getDecorView(), R.id.tv_current_num));
        tap(editor.findViewById(R.id.tv_save));
        // Robolectric does not pass a finished activity's result back on its own. The editor's
        // result intent is therefore delivered to the publish activity by hand, together with the
        // request that started it.
        shadowOf(publish).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("海外发行收入按出资比例分配", text(page, R.id.tv_other_explain));
        // The stored amount is still 50, not 30, so editing the page has not saved anything yet.
        assertEquals("50", savedPlan().get("raise_amount").getAsString());

        tap(page.findViewById(R.id.tv_next));
        ViewPager pager = publish.findViewById(R.id.view_pager);
        // Step 3 is pager item 2, since items count from 0. The stored plan is read only after the
        // page has changed.
        waitUntil(() -> pager.getCurrentItem() == 2);
        JsonObject saved = savedPlan();
        assertEquals("30", saved.get("raise_amount").getAsString());
        assertEquals("300", saved.get("raise_quantity").getAsString());
        // raise_price is stored as the plain 1000, without the separator shown on the page.
        assertEquals("1000", saved.get("raise_price").getAsString());
        assertEquals("海外发行收入按出资比例分配", saved.get("income_other").getAsString());
    }
}
