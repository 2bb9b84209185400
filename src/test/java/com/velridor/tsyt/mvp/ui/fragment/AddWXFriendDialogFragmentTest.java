/*
 * Shows the add-friend dialog twice over the red packet screen as the default user. Showing it
 * puts the service account on the clipboard. The first add rewards 20 coins, while a second dialog
 * closed with the close button reports zero coins and leaves the balance as it was.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.MineRedPacketActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;

public class AddWXFriendDialogFragmentTest extends AppTest {

    /** The dialog shows and copies the service WeChat; adding it rewards coins once. */
    @Test
    public void addServiceWechat() {
        login();
        MineRedPacketActivity host = launch(MineRedPacketActivity.class);
        AddWXFriendDialogFragment dialog = AddWXFriendDialogFragment.newInstance();
        dialog.show(host.getSupportFragmentManager(), "wx");
        waitUntil(() -> dialog.getView() != null
                && "tsyt_kefu01".equals(((TextView) dialog.getView().findViewById(R.id.tv_wx_account)).getText().toString()));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is read before any tap, so the account is copied as soon as the dialog
        // shows.
        assertEquals("tsyt_kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        dialog.getView().findViewById(R.id.tv_add).performClick();
        waitUntil(() -> "添加客服微信 +20金币".equals(toast()));
        // 280 is the balance after the first add's 20-coin reward.
        assertEquals("280", ApiStub.db().find("users", "user_id", "10001").get("points").getAsString());

        AddWXFriendDialogFragment again = AddWXFriendDialogFragment.newInstance();
        again.show(host.getSupportFragmentManager(), "wx2");
        waitUntil(() -> again.getView() != null
                && "tsyt_kefu01".equals(((TextView) again.getView().findViewById(R.id.tv_wx_account)).getText().toString()));
        again.getView().findViewById(R.id.iv_close).performClick();
        // The second dialog reports +0 and the balance stays at 280, so the reward is not granted
        // a second time.
        waitUntil(() -> "添加客服微信 +0金币".equals(toast()));
        assertEquals("280", ApiStub.db().find("users", "user_id", "10001").get("points").getAsString());
    }
}
