package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsSwitchTrendsAndMineAskALoggedOutUserToLogInAndBackTwiceExits() {
        MainActivity main = LaunchActivityTest.openMain();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        FragmentManager fm = main.getSupportFragmentManager();
        RecyclerView feed = fm.findFragmentByTag("MainPagerFragment").getView().findViewById(R.id.recyclerView_full);
        waitUntil(() -> feed.getAdapter().getItemCount() == 5);
        assertEquals(R.id.action_home, nav.getSelectedItemId());
        assertTrue(fm.findFragmentByTag("FilmFragment").isHidden());

        nav.setSelectedItemId(R.id.action_film);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.FRAGMENT_FILM, main.getCurrentPage());
        assertTrue(fm.findFragmentByTag("MainPagerFragment").isHidden());
        assertFalse(fm.findFragmentByTag("FilmFragment").isHidden());

        for (int tab : new int[]{R.id.action_msg, R.id.action_mine}) {
            nav.setSelectedItemId(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals(R.id.action_film, nav.getSelectedItemId());
        }
        assertNull(fm.findFragmentByTag("TrendsFragment"));
        assertNull(fm.findFragmentByTag("MineFragment"));

        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
    }
}
