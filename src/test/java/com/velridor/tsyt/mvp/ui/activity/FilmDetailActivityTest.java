/*
 * Tests the project detail screen and provides helpers that other tests reuse. open() launches the
 * screen for an id and waits for its tabs, tab() selects a tab and forces its fragment's view to
 * exist, and web() finds a WebView in a view tree. The tests cover the header figures, tab counts
 * per project status, the support button's label and target, the customer service card, rebuilding
 * the detail page on login, deep links to a tab, and a missing project. Project ids 1 to 6 and 99
 * each correspond to a different project state in ApiStub's data.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velridor.tsyt.AppTest;
import com.jess.arms.widget.pager.MultiStateView;
import com.velridor.tsyt.R;
import com.velridor.tsyt.event.LoginChangeEvent;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FilmDetailActivityTest extends AppTest {

    public static FilmDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class);
        intent.putExtra("id", id);
        FilmDetailActivity activity = launch(FilmDetailActivity.class, intent);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // A non-zero tab count is taken as the sign that the project has loaded.
        waitUntil(() -> tabs.getTabCount() > 0);
        return activity;
    }

    /** The fragment of a tab, once selected (tabs load lazily when shown). */
    public static Fragment tab(FilmDetailActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // instantiateItem returns the pager's fragment for the position, creating it if needed,
        // and finishUpdate commits the pending transaction so that its view gets built.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        pager.getAdapter().finishUpdate(pager);
        waitUntil(() -> f.getView() != null);
        return f;
    }

    private static String text(FilmDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The web view somewhere in root, or null. */
    public static WebView web(View root) {
        // Depth-first search: the root itself is checked first, then the children in order, and
        // the first match is returned.
        if (root instanceof WebView) return (WebView) root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            WebView web = web(((ViewGroup) root).getChildAt(i));
            if (web != null) return web;
        }
        return null;
    }

    /** A project on sale: its figures, its seven tabs; the detail and cast tabs load. */
    @Test
    public void detailAndTabs() {
        login();
        FilmDetailActivity a = open("1");
        assertEquals("《山海之间》院线电影出品权益认购", text(a, R.id.tv_project_title));
        assertEquals("100万", text(a, R.id.tv_project_total_money));
        // Only the suffix is checked, so the supporter count in front may be any number.
        assertTrue(text(a, R.id.tv_offer_buy_num).endsWith("人支持本项目 >"));
        assertEquals("我要支持", text(a, R.id.tv_project_support));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(7, tabs.getTabCount());
        // The last of the seven tabs, index 6, is the electronic contract.
        assertEquals("电子合同", tabs.getTabAt(6).getText());

        ViewGroup detail = tab(a, 0).getView().findViewById(R.id.scroll_view);
        waitUntil(() -> web(detail) != null);
        // The detail tab loads the h5 page for project 1.
        assertTrue(shadowOf(web(detail)).getLastLoadedUrl().endsWith("/h5/project/1.html"));

        RecyclerView cast = tab(a, 3).getView().findViewById(R.id.rv_actor_cast);
        // Tab 3 lists the cast, five entries for this project.
        waitUntil(() -> cast.getAdapter().getItemCount() == 5);
    }

    /** Customer service opens with a card of the project: its film, title and price. */
    @Test
    public void customerServiceGetsTheProjectCard() throws UnsupportedEncodingException {
        login();
        FilmDetailActivity a = open("1");
        // The customer service button is clicked only once projectCardInfo has been set.
        waitUntil(() -> a.projectCardInfo != null);
        a.findViewById(R.id.iv_ke_fu).performClick();
        // The card fields are URL-encoded as UTF-8: title holds the film name, name the project
        // title, and content the price with a yuan sign.
        assertEquals(URLEncoder.encode("山海之间", "utf-8"), a.cardInfo.title);
        assertEquals(URLEncoder.encode("《山海之间》院线电影出品权益认购", "utf-8"), a.cardInfo.name);
        assertEquals(URLEncoder.encode("￥1000", "utf-8"), a.cardInfo.content);
        // Opening customer service also records the project id in GlobalUserInfo.
        assertEquals("1", GlobalUserInfo.getInstance().getProjectId());
    }

    /** A login with the detail open (each login screen posts the event) answers the detail again: its page is built anew. */
    @Test
    public void detailBuiltAgainOnLogin() {
        login();
        ViewGroup detail = tab(open("1"), 0).getView().findViewById(R.id.scroll_view);
        waitUntil(() -> web(detail) != null);
        WebView first = web(detail);
        // Posted directly, as a login screen would post it.
        EventBus.getDefault().post(new LoginChangeEvent(true));
        // The test waits for a different WebView instance, which shows that the page was built
        // anew rather than reloaded in place.
        waitUntil(() -> web(detail) != first);
        // The old web view has been removed, leaving a single child in the scroll view.
        assertEquals(1, detail.getChildCount());
    }

    /**
     * The tabs and the support button follow the status: reserve 3 tabs and no purchase, over 5, or 7 for one
     * who bought shares; a guest is asked to log in.
     */
    @Test
    public void tabsByStatus() {
        // appInit without login, so the screen is seen by a guest.
        appInit();
        FilmDetailActivity reserve = open("5");
        assertEquals(3, ((TabLayout) reserve.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals("暂不支持购买", text(reserve, R.id.tv_project_support));
        assertEquals(View.VISIBLE, reserve.findViewById(R.id.f_to_login).getVisibility());
        FilmDetailActivity over = open("6");
        assertEquals(5, ((TabLayout) over.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals("已结束", text(over, R.id.tv_project_support));
        assertFalse(over.findViewById(R.id.tv_project_support).isEnabled());
        login();
        // The same ended project has 7 tabs for the logged-in account, against 5 for the guest
        // above.
        assertEquals(7, ((TabLayout) open("6").findViewById(R.id.tab_layout)).getTabCount());
    }

    /** Support on a project on sale opens the order form for a verified user. */
    @Test
    public void supportOpensOrder() {
        login();
        open("1").findViewById(R.id.tv_project_support).performClick();
        Intent order = waitStarted();
        assertEquals(SubmitOrder1Activity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("id"));
        assertEquals("buy", order.getStringExtra("type"));
        assertEquals("project", order.getStringExtra("product_type"));
    }

    /** Booking while preheating, sold out, a countdown before booking opens, and an unverified user. */
    @Test
    public void supportByStateAndVerification() {
        login();
        // On project 3, support opens the same order form, but with type booking.
        open("3").findViewById(R.id.tv_project_support).performClick();
        Intent booking = waitStarted();
        assertEquals(SubmitOrder1Activity.class.getName(), booking.getComponent().getClassName());
        assertEquals("booking", booking.getStringExtra("type"));

        FilmDetailActivity soldOut = open("2");
        assertEquals("已售罄", text(soldOut, R.id.tv_project_support));
        assertFalse(soldOut.findViewById(R.id.tv_project_support).isEnabled());

        FilmDetailActivity soon = open("4");
        // The countdown label is awaited rather than read immediately.
        waitUntil(() -> text(soon, R.id.tv_project_support).equals("2天后开启订购"));
        assertFalse(soon.findViewById(R.id.tv_project_support).isEnabled());

        login("13800000003");
        // The unverified account ...003 is sent to certification instead of the order form.
        open("1").findViewById(R.id.tv_project_support).performClick();
        assertEquals(RealNameCertifyActivity.class.getName(), waitStarted().getComponent().getClassName());
    }

    /** A link to a project's discussion opens its tab, counted in the status's own tab order. */
    @Test
    public void tabFromLink() {
        appInit();
        NativeProtocolHelper.getInstance().jumpTo(RuntimeEnvironment.getApplication(), "tsyt://app/project/detail?id=6&tab=comment", "");
        FilmDetailActivity over = launch(FilmDetailActivity.class, waitStarted());
        waitUntil(() -> ((TabLayout) over.findViewById(R.id.tab_layout)).getTabCount() == 5);
        // The comment tab sits at index 4 among the ended project's five tabs.
        assertEquals(4, ((ViewPager) over.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** A project that is gone shows the server's message in place of the page. */
    @Test
    public void missingProject() {
        appInit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class);
        intent.putExtra("id", "99");
        FilmDetailActivity a = launch(FilmDetailActivity.class, intent);
        // The loop below climbs from the app bar through its parents until it reaches the
        // MultiStateView that wraps the page, and relies on one being there.
        View state = a.findViewById(R.id.app_bar_layout);
        while (!(state instanceof MultiStateView)) state = (View) state.getParent();
        MultiStateView page = (MultiStateView) state;
        // A missing project puts the page into STATE_EMPTY.
        waitUntil(() -> page.getViewState() == MultiStateView.STATE_EMPTY);
        assertTrue(shows(page, "项目不存在"));
    }

    /**
     * True if a visible TextView somewhere under view shows exactly text. A view that is not
     * VISIBLE excludes its whole subtree, so text in a hidden state layer does not count.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
