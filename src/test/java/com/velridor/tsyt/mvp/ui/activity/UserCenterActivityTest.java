/*
 * Tests the user page. open() launches it with USER_ID and waits until the name is filled, taking
 * that as the sign the profile has loaded. The first test views user 10003 as user 10001. It
 * unfollows and refollows, checking the label, the fan count, the stub's follows table, and the
 * result the page sets for its caller. The second test shows a visitor's follow tap leads to phone
 * login, and that a user's own page hides the follow button.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;

public class UserCenterActivityTest extends AppTest {

    private static UserCenterActivity open(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("USER_ID", userId);
        UserCenterActivity page = launch(UserCenterActivity.class, intent);
        // A non-empty name is the sign the profile request has answered; length() is the length of
        // the shown text.
        waitUntil(() -> ((TextView) page.findViewById(R.id.tv_name)).length() > 0);
        return page;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void viewAnotherUsersPageAndUnfollowThenFollowAgain() {
        login();
        UserCenterActivity page = open("10003");
        assertEquals("周末看片", text(page, R.id.tv_name));
        assertEquals("此人很神秘，什么也没留下", text(page, R.id.tv_sign));
        assertEquals("已关注", text(page, R.id.tv_follow));
        assertEquals("1", text(page, R.id.tv_fans_nums));
        RecyclerView collected = page.findViewById(R.id.recyclerview);
        waitUntil(() -> collected.getAdapter().getItemCount() == 1);
        assertEquals("《山海之间》院线电影出品权益认购", ((TextView) row(collected, 0).findViewById(R.id.tv_film_name)).getText().toString());

        page.findViewById(R.id.tv_follow).performClick();
        waitUntil(() -> "+关注".equals(text(page, R.id.tv_follow)));
        // Unfollowing drops the fan count from 1 to 0 and leaves no follows record with
        // follow_user_id 10003.
        assertEquals("0", text(page, R.id.tv_fans_nums));
        assertNull(ApiStub.db().find("follows", "follow_user_id", "10003"));

        // A second passes between the two taps on the same follow button.
        aSecondLater();
        page.findViewById(R.id.tv_follow).performClick();
        waitUntil(() -> "已关注".equals(text(page, R.id.tv_follow)));
        assertEquals("1", text(page, R.id.tv_fans_nums));
        // The restored record names 10001, the account login() uses, as the follower.
        assertEquals("10001", ApiStub.db().find("follows", "follow_user_id", "10003").get("user_id").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // After the last change the page holds RESULT_OK with status 1, the followed state, for
        // the screen that opened it.
        assertEquals(1, shadowOf(page).getResultIntent().getIntExtra("status", -1));
    }

    @Test
    public void aVisitorIsSentToLoginAndOnesOwnPageHasNoFollowButton() {
        // No login has happened yet, so the follow tap must send the visitor to
        // PhoneLoginActivity.
        UserCenterActivity page = open("10002");
        page.findViewById(R.id.tv_follow).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login();
        UserCenterActivity own = open("10001");
        // User 10001 is the logged-in account, so on its own page the follow button is GONE.
        assertEquals(View.GONE, own.findViewById(R.id.tv_follow).getVisibility());
    }
}
