/*
 * Robolectric test of SigninActivity: collecting a point bubble, then the daily sign-in. Each step
 * is checked against user 10001's points in ApiStub's users table and the usable-points text.
 * Values are read as strings from the db and compared inside waitUntil, since each change lands
 * after a request.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.view.CountScoreView;

import org.junit.Test;

import apistub.ApiStub;

public class SigninActivityTest extends AppTest {

    private static String points() {
        return ApiStub.db().find("users", "user_id", "10001").get("points").getAsString();
    }

    @Test
    public void signInDailyAndCollectPointBubbles() {
        login();
        SigninActivity signin = launch(SigninActivity.class);
        TextView usable = signin.findViewById(R.id.tv_use_money);
        ViewGroup bubbles = signin.findViewById(R.id.rl);
        // The user starts with 260 points. Bubbles are CountScoreView children appended to the rl
        // container, so the test checks its last child.
        waitUntil(() -> "可用积分 260".contentEquals(usable.getText()));
        waitUntil(() -> {
            aSecondLater(); // the bubbles are placed once the view is laid out
            return bubbles.getChildAt(bubbles.getChildCount() - 1) instanceof CountScoreView;
        });

        bubbles.getChildAt(bubbles.getChildCount() - 1).performClick();
        // The test does not fix the bubble's value. It waits for the total to differ from 260 and
        // uses that total from then on.
        waitUntil(() -> !"260".equals(points()));
        String collected = points();
        waitUntil(() -> ("可用积分 " + collected).contentEquals(usable.getText()));

        TextView sign = signin.findViewById(R.id.tv_sign);
        sign.performClick();
        waitUntil(() -> signin.getSupportFragmentManager().findFragmentByTag("SigninDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) signin.getSupportFragmentManager().findFragmentByTag("SigninDialogFragment");
        // Signing in grants 5 points, shown in SigninDialogFragment and added after the bubble:
        // for a bubble worth n, 260 + n becomes 265 + n.
        assertEquals("5", ((TextView) dialog.getDialog().findViewById(R.id.tv_points)).getText().toString());
        assertEquals(Integer.parseInt(collected) + 5, Integer.parseInt(points()));
        waitUntil(() -> "已签到".contentEquals(sign.getText()));
        // After signing in, the button is disabled, and the streak text reads one day.
        assertFalse(sign.isEnabled());
        assertEquals("已连续签到1天", ((TextView) signin.findViewById(R.id.tv_continue_days)).getText().toString());
        waitUntil(() -> ("可用积分 " + points()).contentEquals(usable.getText()));
        dialog.getDialog().findViewById(R.id.iv_close).performClick();
        // Closing with iv_close removes the fragment, so looking up its tag gives null.
        waitUntil(() -> signin.getSupportFragmentManager().findFragmentByTag("SigninDialogFragment") == null);
    }
}
