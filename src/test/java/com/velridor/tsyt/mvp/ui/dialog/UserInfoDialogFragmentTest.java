/*
 * Tests the user card dialog shown over a plain AppCompatActivity, plus the more menu dialog. The
 * callback field turns each card action into a line in actions, so a test can check which action
 * fired, with what arguments and in what order. The card helper creates the card, sets the
 * callback before showing it, and waits for the name to fill in. The card is then checked for a
 * viewer and for the lecturer. The more-menu test goes through three login states on one fragment
 * manager, finding the current menu with the more helper.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiStub;

public class UserInfoDialogFragmentTest extends AppTest {

    /** What the live room does with the card's actions. */
    private final List<String> actions = new ArrayList<>();

    /**
     * Each method appends one line made of its action name and arguments, so results compare as
     * plain strings such as "[manager 10003, kick 10003, forbid 10003]".
     */
    private final UserInfoDialogFragment.UserBehaviorCallback callback = new UserInfoDialogFragment.UserBehaviorCallback() {
        @Override
        public void onAt(String username, String userId, boolean isClickMainPage) {
            actions.add("at " + username + " " + userId + " " + isClickMainPage);
        }

        @Override
        public void onManager(String userId) {
            actions.add("manager " + userId);
        }

        @Override
        public void onForbid(String userId) {
            actions.add("forbid " + userId);
        }

        @Override
        public void onKick(String userId) {
            actions.add("kick " + userId);
        }
    };

    private UserInfoDialogFragment card(AppCompatActivity room, String userId, String isOwner) {
        // The second argument is the owner flag the tests vary: "0" gives the viewer's card and
        // "1" the one with moderation controls.
        UserInfoDialogFragment card = UserInfoDialogFragment.newInstance(userId, isOwner, "0", "501");
        // The callback is set before show so that clicks made later in the test reach it.
        card.setUserBehaviorCallback(callback);
        card.show(room.getSupportFragmentManager(), UserInfoDialogFragment.class.getSimpleName(), true);
        // A non-empty name means the user's profile has loaded and the other views are filled.
        waitUntil(() -> card.getView() != null && ((TextView) card.getView().findViewById(R.id.tv_name)).length() > 0);
        return card;
    }

    private static TextView view(UserInfoDialogFragment card, int id) {
        return card.getView().findViewById(id);
    }

    @Test
    public void aViewerFollowsMentionsAndOpensTheHomePageOfAUserInTheRoom() {
        login();
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserInfoDialogFragment card = card(room, "10003", "0");
        assertEquals("周末看片", view(card, R.id.tv_name).getText().toString());
        // For a viewer, the moderator control is hidden and the follow button reads as already
        // following.
        assertEquals(View.GONE, view(card, R.id.tv_field_control).getVisibility());
        assertEquals("已关注", view(card, R.id.tv_comment).getText().toString());

        view(card, R.id.tv_main_page).performClick();
        // The home page is started for result, so it is read from the shadow's started-for-result
        // queue and its answer is delivered by hand below.
        Intent home = shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals(UserCenterActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("10003", home.getStringExtra("USER_ID"));
        // the user was unfollowed on the home page, which answers so
        ApiStub.db().table("follows").remove(ApiStub.db().find("follows", "follow_user_id", "10003"));
        // Request code 1000 with RESULT_OK makes the card refresh its follow label and fan count
        // from the status and fansNum extras.
        card.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("status", 0).putExtra("fansNum", "0"));
        assertEquals("+关注", view(card, R.id.tv_comment).getText().toString());
        assertEquals("0", view(card, R.id.tv_fans_nums).getText().toString());

        view(card, R.id.tv_about).performClick();
        // The mention passes the name, the id and true as the third argument.
        assertEquals("at 周末看片 10003 true", actions.get(0));

        // With the follow undone, the button follows again and the card closes; the new follow row
        // has the logged-in user 10001 as follower.
        view(card, R.id.tv_comment).performClick();
        waitUntil(() -> !card.isAdded());
        assertEquals("10001", ApiStub.db().find("follows", "follow_user_id", "10003").get("user_id").getAsString());
    }

    @Test
    public void theLecturerModeratesAUserAndReportsThem() {
        login("13800000002");
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Logged in as the lecturer with owner flag "1", the card shows moderation controls and
        // hides the follow button.
        UserInfoDialogFragment card = card(room, "10003", "1");
        assertEquals("设为场控", view(card, R.id.tv_field_control).getText().toString());
        assertEquals(View.VISIBLE, view(card, R.id.tv_kick).getVisibility());
        assertEquals(View.GONE, view(card, R.id.tv_comment).getVisibility());
        view(card, R.id.tv_field_control).performClick();
        view(card, R.id.tv_kick).performClick();
        view(card, R.id.tv_forbid).performClick();
        // Each of the three clicks yields one callback entry, in click order.
        assertEquals("[manager 10003, kick 10003, forbid 10003]", actions.toString());

        view(card, R.id.tv_report).performClick();
        // The report dialog goes into the card's child fragment manager, not the activity's.
        waitUntil(() -> card.getChildFragmentManager().findFragmentByTag("ReportDialogFragment") != null);
    }

    @Test
    public void theMoreMenuSharesAndReportsOnlyForALoggedInUserAndNotOnesOwnContent() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        // Each time the menu is opened, newInstance is called with the same target and kind before
        // showBottomDialog.
        MoreFragmentDialog.newInstance("10002", "user");
        MoreFragmentDialog.showBottomDialog(fm);
        waitUntil(() -> more(fm) != null && more(fm).getView() != null);
        // While logged out, report shows a login toast and starts the phone login screen instead
        // of reporting.
        more(fm).getView().findViewById(R.id.tv_report).performClick();
        waitUntil(() -> "尚未登录,请先登录".equals(toast()));
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13800000002");
        // After login the old menu leaves; waiting for that keeps the next lookup from finding the
        // stale instance.
        waitUntil(() -> more(fm) == null);
        MoreFragmentDialog.newInstance("10002", "user");
        MoreFragmentDialog.showBottomDialog(fm);
        waitUntil(() -> more(fm) != null && more(fm).getView() != null);
        // User 10002 is looking at their own content, so report is hidden.
        assertEquals(View.GONE, more(fm).getView().findViewById(R.id.tv_report).getVisibility());
        more(fm).getView().findViewById(R.id.tv_share).performClick();
        // The tap adds a ShareDialogFragment to the activity's fragment manager.
        waitUntil(() -> fm.findFragmentByTag("") instanceof ShareDialogFragment);

        // The default login is a different user from 10002, so report is shown and opens the
        // report dialog.
        login();
        MoreFragmentDialog.newInstance("10002", "user");
        MoreFragmentDialog.showBottomDialog(fm);
        waitUntil(() -> more(fm) != null && more(fm).getView() != null);
        aSecondLater();
        more(fm).getView().findViewById(R.id.tv_report).performClick();
        waitUntil(() -> fm.findFragmentByTag("ReportDialogFragment") != null);
    }

    /**
     * Returns the first MoreFragmentDialog in the manager's list that is still added, or null; one
     * that has been removed but is still listed is skipped.
     */
    private static MoreFragmentDialog more(FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof MoreFragmentDialog && f.isAdded()) return (MoreFragmentDialog) f;
        }
        return null;
    }
}
