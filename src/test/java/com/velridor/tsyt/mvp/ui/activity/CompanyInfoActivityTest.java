/*
 * Robolectric test of the company page for company id "1", opened without logging in. It waits
 * until five projects and four cases are listed and the company name is shown. Then it taps the
 * project "more" label twice. The first tap adds one project, six in all. The second finds nothing
 * more, so the label changes to "没有更多数据" and the count stays at six. Tapping position 5, the sixth
 * row, starts FilmDetailActivity with id "6".
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CompanyInfoActivityTest extends AppTest {

    /** A film company's page (as the company search and /company/home open it) shows the company, its cases
     *  and projects page by page; a project opens its detail. */
    @Test
    public void companyPagesProjectsAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyInfoActivity.class).putExtra("id", "1");
        CompanyInfoActivity activity = launch(CompanyInfoActivity.class, intent);
        RecyclerView projects = activity.findViewById(R.id.rv_project);
        RecyclerView cases = activity.findViewById(R.id.rv_cases);
        waitUntil(() -> projects.getAdapter().getItemCount() == 5 && cases.getAdapter().getItemCount() == 4);
        assertEquals("光影工作室", ((TextView) activity.findViewById(R.id.tv_company_name)).getText().toString());

        TextView more = activity.findViewById(R.id.tv_project_more);
        more.performClick();
        waitUntil(() -> projects.getAdapter().getItemCount() == 6);
        more.performClick();
        waitUntil(() -> "没有更多数据".equals(more.getText().toString()));
        assertEquals(6, projects.getAdapter().getItemCount());

        row(projects, 5).performClick();
        Intent next = nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("id"));
    }
}
