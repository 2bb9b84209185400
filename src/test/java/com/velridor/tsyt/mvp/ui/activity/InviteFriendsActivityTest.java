/*
 * Walks the invite screen for the logged-in user 10001, then the list of people that user invited.
 * The card shows the user's ID and nickname, WeChat sharing fails with a toast, and saving hands a
 * PNG under the QR code folder to the media scanner. On the list, the first row's follow button is
 * switched off and on, and each state is checked both in the label and in ApiStub's follows table
 * through follows.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.AppConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import apistub.ApiStub;

public class InviteFriendsActivityTest extends AppTest {

    /** The invite card shows the user (sharing needs WeChat, not installed here) and is saved as a picture; my invitations list those invited, and following one of them is undone and done again. */
    @Test
    public void inviteAndFollow() {
        login();
        InviteFriendsActivity invite = launch(InviteFriendsActivity.class);
        TextView id = invite.findViewById(R.id.tv_app_id);
        // The ID line fills in only once the user's data returns, so the test waits for it before
        // reading the nickname.
        waitUntil(() -> "ID:10001".equals(id.getText().toString()));
        assertEquals("林小映", ((TextView) invite.findViewById(R.id.tv_nick_name)).getText().toString());
        invite.findViewById(R.id.tv_share_wx).performClick();
        waitUntil(() -> "请先安装微信".equals(toast()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invite.findViewById(R.id.tv_down).performClick();
        waitUntil(() -> "图片已保存至相册".equals(toast()));
        // the card's picture is handed to the gallery (its pixels need native graphics, which Linux on Arm lacks)
        String card = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(card.startsWith(AppConfig.DOWNLOAD_PATH_QR_CODE) && card.endsWith(".png"));
        invite.findViewById(R.id.tv_right_opo).performClick();

        MyInviteFriendActivity mine = launch(MyInviteFriendActivity.class, nextStarted());
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        // Two invited users exist, so the list must reach two rows, matching the 2人 count text.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("邀请人数 2人", ((TextView) mine.findViewById(R.id.tv_invite_num)).getText().toString());
        assertEquals("周末看片", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_nick_name)).getText().toString());
        TextView follow = rows.getChildAt(0).findViewById(R.id.tv_follow_status);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        // Both the label and the stored follow must change before the test goes on, so a
        // label-only change cannot pass.
        waitUntil(() -> "关注".equals(followText(rows)) && !follows("10003"));
        // Row 0's button is looked up again rather than reusing follow, so the click reaches
        // whatever view the row holds after rebinding.
        rows.getChildAt(0).findViewById(R.id.tv_follow_status).performClick();
        waitUntil(() -> "已关注".equals(followText(rows)) && follows("10003"));
    }

    private static String followText(RecyclerView rows) {
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_follow_status)).getText().toString();
    }

    /**
     * Scans every follows row for one where user 10001 follows uid, returning true on the first
     * match and false if none matches.
     */
    private static boolean follows(String uid) {
        for (JsonElement f : ApiStub.db().table("follows")) {
            JsonObject o = f.getAsJsonObject();
            if ("10001".equals(o.get("user_id").getAsString()) && uid.equals(o.get("follow_user_id").getAsString())) return true;
        }
        return false;
    }
}
