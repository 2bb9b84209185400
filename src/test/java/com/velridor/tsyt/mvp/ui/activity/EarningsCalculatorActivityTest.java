/*
 * Tests the earnings estimate flow, reached from a project's subscription plan tab through
 * FilmDetailActivityTest's helpers. calculator() waits for the plan rows, taps the try link and
 * launches the calculator from the started intent. Tests fill in the investment and box-office
 * fields, calculate, and launch CalculateResultActivity the same way. page() waits until a result
 * page has been filled before its texts are read. The expected figures depend on each project's
 * plan data in ApiStub.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.ViewPagerAdapter;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;

/** Estimating earnings from a project's subscription plan: calculator, then result pages. */
public class EarningsCalculatorActivityTest extends AppTest {

    /** The plan tab of a project, loaded, and the calculator it opens. */
    private static EarningsCalculatorActivity calculator(String projectId) {
        // Tab index 1 of the detail screen is the subscription plan.
        View plan = FilmDetailActivityTest.tab(FilmDetailActivityTest.open(projectId), 1).getView();
        RecyclerView rows = plan.findViewById(R.id.recyclerView);
        // The try button is clicked only after the plan rows have loaded.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        plan.findViewById(R.id.tv_try_calculate).performClick();
        return launch(EarningsCalculatorActivity.class, waitStarted());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View page(CalculateResultActivity result, int position) {
        ViewPager pager = result.findViewById(R.id.view_pager);
        // Pages are the adapter's fragments, so their views exist only once the pager has created
        // them.
        View page = ((ViewPagerAdapter) pager.getAdapter()).getItem(position).getView();
        // An empty estimate text means the page has not been filled yet.
        waitUntil(() -> text(page, R.id.tv_estimate_account).length() > 0);
        return page;
    }

    /** A cinema film: investment and box office give the expected return; "invest" goes back to the project. */
    @Test
    public void estimateEarnings() {
        login();
        EarningsCalculatorActivity a = calculator("1");
        // Project 1 hides the online box-office input, so only the cinema figure is entered.
        assertEquals(View.GONE, a.findViewById(R.id.l_net_type).getVisibility());
        ((TextView) a.findViewById(R.id.et_tou_zi)).setText("10000");
        ((TextView) a.findViewById(R.id.et_cinema_piao_fang)).setText("50000");
        a.findViewById(R.id.tv_calculate).performClick();
        CalculateResultActivity result = launch(CalculateResultActivity.class, waitStarted());
        // A single-channel result hides the channel title bar, which the two-channel case below
        // shows.
        assertEquals(View.GONE, result.findViewById(R.id.l_title_bar).getVisibility());
        View page = page(result, 0);
        assertEquals("《山海之间》院线电影出品权益认购", text(page, R.id.tv_project_name));
        // Worked number: 90250.00 on 10000 invested gives 90250 / 10000 = 9.025, shown as 902.50%.
        assertEquals("90250.00", text(page, R.id.tv_estimate_account));
        assertEquals("902.50%", text(page, R.id.tv_estimate_percent));
        page.findViewById(R.id.tv_go_invest).performClick();
        // Going to invest closes both the result screen and the calculator, which returns the user
        // to the project.
        assertTrue(result.isFinishing() && a.isFinishing());
    }

    /** The investment is checked against the unit price and capped at the target; a two-channel film gets a page per channel. */
    @Test
    public void checksAndChannels() {
        login();
        EarningsCalculatorActivity a = calculator("3");
        TextView invest = a.findViewById(R.id.et_tou_zi);
        invest.setText("3000000");
        // An amount above the target is rejected by clearing the field, not by clamping it.
        assertEquals("", invest.getText().toString());
        invest.setText("1000");
        ((TextView) a.findViewById(R.id.et_net_piao_fang)).setText("20000");
        ((TextView) a.findViewById(R.id.et_cinema_piao_fang)).setText("30000");
        a.findViewById(R.id.tv_calculate).performClick();
        // 1000 is below project 3's unit price, so a toast appears and no result screen starts.
        waitUntil(() -> "投资金额不得小于项目单价".equals(toast()));
        assertNull(nextStarted());
        invest.setText("10000");
        a.findViewById(R.id.tv_calculate).performClick();
        CalculateResultActivity result = launch(CalculateResultActivity.class, waitStarted());
        assertEquals(View.VISIBLE, result.findViewById(R.id.l_title_bar).getVisibility());
        // Each channel has its own page and its own return: 228.00% on page 0 and 216.60% on page
        // 1.
        assertEquals("228.00%", text(page(result, 0), R.id.tv_estimate_percent));
        result.findViewById(R.id.tv_cinema_movie).performClick();
        // Tapping the cinema title switches the pager to page 1.
        assertEquals(1, ((ViewPager) result.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("216.60%", text(page(result, 1), R.id.tv_estimate_percent));
    }

    /** The plan is for verified users only; the others are sent to verification. */
    @Test
    public void planNeedsVerification() {
        login("13800000003");
        View plan = FilmDetailActivityTest.tab(FilmDetailActivityTest.open("1"), 1).getView();
        // Account ...003 is unverified, so the plan tab shows the certification prompt instead of
        // the plan.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.s_no_cert).getVisibility());
        assertEquals("实名认证后，可查看认购方案", text(plan, R.id.tv_cert));
        plan.findViewById(R.id.l_cert).performClick();
        assertEquals(RealNameCertifyActivity.class.getName(), waitStarted().getComponent().getClassName());
    }
}
