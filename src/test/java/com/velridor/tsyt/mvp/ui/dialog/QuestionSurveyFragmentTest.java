/*
 * Drives the five-page questionnaire dialog over a plain AppCompatActivity as a logged-in user.
 * Each page is answered by clicking its views, and the page counter is checked after the steps
 * that move it forward. After submit, the test reads the user's record from the stub database to
 * check each saved answer and the points balance. It then waits for the welfare dialog that
 * follows. The page helper reaches each page fragment through the pager's adapter, so every page
 * lookup relies on the adapter the test waits for at the start.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import apistub.ApiStub;

public class QuestionSurveyFragmentTest extends AppTest {

    @Test
    public void answerTheQuestionnairePageByPageAndGetTheNewcomerPoints() {
        login("13800000003");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuestionSurveyFragment survey = QuestionSurveyFragment.newInstance();
        survey.show(host.getSupportFragmentManager(), "survey", true);
        // The pager and its adapter are set while the dialog builds its view, so page lookups
        // before this point would find nothing.
        waitUntil(() -> survey.mViewPager != null && survey.mViewPager.getAdapter() != null);
        aSecondLater(); // the dialog's window is laid out on the next frames
        TextView num = survey.getView().findViewById(R.id.tv_num);
        assertEquals("1/5", num.getText().toString());

        page(survey, 0).getView().findViewById(R.id.female_ll).performClick();
        assertEquals("2/5", num.getText().toString());
        AbsListView ages = page(survey, 1).getView().findViewById(R.id.listview);
        // Position and id 2 pick the third age row; the stored age answer is checked after submit.
        ages.performItemClick(null, 2, 2);
        AbsListView incomes = page(survey, 2).getView().findViewById(R.id.listview);
        incomes.performItemClick(null, 1, 1);
        assertEquals("4/5", num.getText().toString());
        RecyclerView cities = page(survey, 3).getView().findViewById(R.id.recyclerview);
        // Row 3 only gets a view holder once the RecyclerView has laid it out, so the wait keeps
        // advancing a second at a time until it exists.
        waitUntil(() -> {
            aSecondLater(); // the page scrolls in and lays out its rows
            return cities.findViewHolderForAdapterPosition(3) != null;
        });
        cities.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cons_city_name).performClick();
        assertEquals("5/5", num.getText().toString());
        AbsListView interests = page(survey, 4).getView().findViewById(R.id.gridview_interest);
        // Six taps on positions 0 to 5 go past the limit of five, which the toast reports; the
        // later tap on position 0 changes the selection again before submit, and the stored
        // interest list is checked below.
        for (int i = 0; i < 6; i++) interests.performItemClick(null, i, i);
        waitUntil(() -> "最多只能选择5个".equals(toast()));
        interests.performItemClick(null, 0, 0);

        survey.getView().findViewById(R.id.btn_submit).performClick();
        // Waiting for the dialog to leave lets the submit finish before the database is read.
        waitUntil(() -> !survey.isAdded());
        JsonObject user = ApiStub.db().find("users", "user_id", "10003");
        JsonObject answers = user.getAsJsonObject("questionnaire");
        assertEquals("2", answers.get("gender").getAsString());
        assertEquals("26-30岁", answers.get("age").getAsString());
        assertEquals("10-20万", answers.get("income").getAsString());
        assertEquals("5101", answers.get("city").getAsString());
        assertEquals("2, 3, 4, 5", answers.get("interest").getAsString());
        // This is the user's whole points balance after the survey, not the amount added.
        assertEquals("50", user.get("points").getAsString());
        waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("NewWelfareDialogFragment") != null);
    }

    /**
     * Casts to FragmentPagerAdapter and returns what getItem gives for the index; callers use that
     * fragment's view at once, so the pager must already have created the page.
     */
    private static Fragment page(QuestionSurveyFragment survey, int index) {
        return ((FragmentPagerAdapter) survey.mViewPager.getAdapter()).getItem(index);
    }
}
