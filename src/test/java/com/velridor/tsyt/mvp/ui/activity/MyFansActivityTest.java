/*
 * Covers the fans and follows screen, opened on its follows tab by a "status" extra of "follow". A
 * followed user is unfollowed and followed again from the list. Each change is checked in the
 * stub's follows table before the button label is awaited. The test then switches to the fans tab
 * and opens the one fan's user page. followedId reads the user id from the adapter item, so the
 * follows checks do not depend on the order of the rows.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.fragment.FansFragment;
import com.velridor.tsyt.mvp.ui.fragment.FollowFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;

public class MyFansActivityTest extends AppTest {

    /**
     * True when a follows row has this user_id and this follow_user_id.
     */
    private static boolean follows(String user, String other) {
        for (JsonElement e : ApiStub.db().table("follows")) {
            JsonObject o = e.getAsJsonObject();
            if (user.equals(o.get("user_id").getAsString()) && other.equals(o.get("follow_user_id").getAsString())) return true;
        }
        return false;
    }

    /**
     * Throws an AssertionError that names the class when no fragment of that class exists; if one
     * exists, returns its view, which may be null.
     */
    static View page(AppCompatActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Reads the follow button of the row bound at that position.
     */
    private static TextView followButton(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.tv_complete_focus);
    }

    /** "follows" in my profile opens the follows tab; a user is unfollowed and followed again from the list;
     *  the fans tab lists who follows me and opens their page. */
    @Test
    public void followsAndFans() {
        login();
        // as the profile's "follows" link (tsyt://app/user/follow) opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFansActivity.class).putExtra("status", "follow");
        MyFansActivity activity = launch(MyFansActivity.class, intent);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Item 1 is the follows tab, which the "follow" extra selects.
        assertEquals(1, pager.getCurrentItem());

        RecyclerView follows = page(activity, FollowFragment.class).findViewById(R.id.recyclerview);
        waitUntil(() -> follows.getAdapter() != null && follows.getAdapter().getItemCount() == 2);
        // The two followed users may arrive in either order, so the row for 10003 is found from
        // its adapter item: 0 if it matches, otherwise 1.
        int row = "10003".equals(followedId(follows, 0)) ? 0 : 1;
        assertEquals("已关注", followButton(follows, row).getText().toString());
        followButton(follows, row).performClick();
        // The stub row must be gone before the label is checked, so the UI is not trusted alone.
        waitUntil(() -> !follows("10001", "10003"));
        waitUntil(() -> "关注".equals(followButton(follows, row).getText().toString()));
        followButton(follows, row).performClick();
        waitUntil(() -> follows("10001", "10003"));
        waitUntil(() -> "已关注".equals(followButton(follows, row).getText().toString()));

        pager.setCurrentItem(0);
        RecyclerView fans = page(activity, FansFragment.class).findViewById(R.id.recyclerview);
        waitUntil(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() == 1);
        // The single fan, 10002, is followed back, so the button already reads as followed.
        assertEquals("已关注", followButton(fans, 0).getText().toString());
        row(fans, 0).performClick();
        Intent user = nextStarted();
        assertEquals(UserCenterActivity.class.getName(), user.getComponent().getClassName());
        // The user centre receives the id under the "USER_ID" key.
        assertEquals("10002", user.getStringExtra("USER_ID"));
    }

    /**
     * Casts assume the follows list uses a BaseQuickAdapter whose items are MyFocusBean.
     */
    private static String followedId(RecyclerView list, int position) {
        return ((com.velridor.tsyt.entity.MyFocusBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter())
                .getItem(position)).getUser_id();
    }
}
