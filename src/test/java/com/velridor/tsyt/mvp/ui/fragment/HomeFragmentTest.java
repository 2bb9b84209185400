package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.ArticleDetail2Activity;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;

import org.junit.Test;

public class HomeFragmentTest extends AppTest {

    /** The home tabs come from the categories; a category's article list opens the article reader. */
    @Test
    public void newsByCategory() {
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = HomeFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals("行业", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1, false);
        Fragment page = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        while (nextStarted() != null) ;
        android.widget.TextView title = list.getChildAt(1).findViewById(R.id.title);
        assertEquals("网络电影《山海之间》今日开机，首批合伙人名额开放", title.getText().toString());
        list.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(ArticleDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("news_id", 0));
    }
}
