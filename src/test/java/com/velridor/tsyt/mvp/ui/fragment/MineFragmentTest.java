/*
 * Opens the main screen's mine tab as a logged-in user. It checks that the profile loaded from the
 * stub API fills the page, then that each profile entry starts the expected activity. The tab is
 * reached through the bottom navigation, and the fragment by its tag MineFragment. Started
 * activities are only read as intents, never launched.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.LaunchActivityTest;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.MyFansActivity;
import com.velridor.tsyt.mvp.ui.activity.PurchaseProjectActivity;
import com.velridor.tsyt.mvp.ui.activity.SettingActivity;
import com.velridor.tsyt.mvp.ui.activity.SigninActivity;

import org.junit.Test;

public class MineFragmentTest extends AppTest {

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Idles so the click's work runs, then returns the one intent it started, or null if it
     * started none.
     */
    private static Intent tap(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    @Test
    public void theProfileIsShownAndItsEntriesOpenTheAccountPages() {
        login();
        MainActivity main = LaunchActivityTest.openMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_mine);
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
        // The wait on the name marks the profile as loaded. The other fields are asserted right
        // after, without a wait.
        waitUntil(() -> "林小映".equals(text(page, R.id.tv_user_name)));
        assertEquals("北京市 北京市", text(page, R.id.tv_city));
        assertEquals("爱看电影，也爱投电影", text(page, R.id.tv_sign));
        assertEquals("33", text(page, R.id.tv_age));
        assertEquals("260", text(page, R.id.tv_points_count));
        assertEquals("1", text(page, R.id.tv_fans_count));
        // The publish center entry stays hidden for this user.
        assertEquals(View.GONE, page.findViewById(R.id.tv_publish_center).getVisibility());

        // Each tap reads its own started intent, so every entry must start exactly one activity.
        Intent fans = tap(page, R.id.rl_mine_fans);
        assertEquals(MyFansActivity.class.getName(), fans.getComponent().getClassName());
        // The fans entry passes status fans to tell the page which list to show.
        assertEquals("fans", fans.getStringExtra("status"));
        Intent orders = tap(page, R.id.ll_mine_order);
        assertEquals(PurchaseProjectActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(SigninActivity.class.getName(), tap(page, R.id.rl_mine_points).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tap(page, R.id.tv_mine_settings).getComponent().getClassName());
    }
}
