/*
 * Robolectric tests of SettingActivity and the screens it opens: the push switches on
 * NotifyManageActivity, cache clearing, the user agreement page, the support call, logout, and the
 * about screen with its update check. Most actions are checked on two sides: what the screen
 * shows, and what the server holds, read through ApiStub's db or a direct post to the API. The
 * push helper reads user 10001's row, which is the row the first test expects to change while
 * logged in.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import apistub.ApiStub;

public class SettingActivityTest extends AppTest {

    /**
     * Reads a push flag from user 10001's row in ApiStub's users table, as a string, so callers
     * compare it with "0" or "1".
     */
    private static String push(String field) {
        return ApiStub.db().find("users", "user_id", "10001").get(field).getAsString();
    }

    @Test
    public void turnPushNotificationsOnAndOff() {
        login();
        SettingActivity setting = launch(SettingActivity.class);
        setting.findViewById(R.id.tv_notify).performClick();
        NotifyManageActivity notify = launch(NotifyManageActivity.class, nextStarted());
        CompoundButton comment = notify.findViewById(R.id.sc_comment);
        CompoundButton daily = notify.findViewById(R.id.sc_daily);
        // Settings load asynchronously. The test waits until the comment switch reads on, and only
        // then reads the daily switch, which starts off.
        waitUntil(comment::isChecked);
        assertFalse(daily.isChecked());

        // Each toggle is checked both in the in-memory user model from GlobalUserInfo and in the
        // stored row, so the local copy and the request must both have changed.
        comment.performClick();
        waitUntil(() -> "0".equals(GlobalUserInfo.getInstance().getUserModel().getComment_push()));
        assertFalse(comment.isChecked());
        assertEquals("0", push("comment_push"));
        aSecondLater();
        comment.performClick();
        waitUntil(() -> "1".equals(GlobalUserInfo.getInstance().getUserModel().getComment_push()));
        assertEquals("1", push("comment_push"));
        // The daily switch is stored in recommend_push, not in a field named after it.
        daily.performClick();
        waitUntil(() -> "1".equals(GlobalUserInfo.getInstance().getUserModel().getRecommend_push()));
        assertTrue(daily.isChecked());
        assertEquals("1", push("recommend_push"));
    }

    @Test
    public void clearTheCacheOpenTheAgreementCallServiceAndLogOut() throws Exception {
        login();
        // A 4096-byte file in the app's cache directory makes the shown size something other than
        // "0B" at launch.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache"))) {
            out.write(new byte[4096]);
        }
        // CALL_PHONE is granted before launch, since the test expects confirming the dialog to
        // start an ACTION_CALL Intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SettingActivity setting = launch(SettingActivity.class);
        TextView cache = setting.findViewById(R.id.tv_cache_text);
        assertNotEquals("0B", cache.getText().toString());
        setting.findViewById(R.id.l_clean_cache).performClick();
        assertEquals("0B", cache.getText().toString());
        aSecondLater();
        // With the cache already empty, a second clear shows the no-cache toast instead of
        // changing the text.
        setting.findViewById(R.id.l_clean_cache).performClick();
        waitUntil(() -> "当前没有缓存".equals(toast()));

        setting.findViewById(R.id.tv_service_paper).performClick();
        Intent page = nextStarted();
        assertEquals(WebJsActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/h5/user_agreement.html"));

        String tel = ((TextView) setting.findViewById(R.id.tv_kefu_phone)).getText().toString();
        aSecondLater();
        setting.findViewById(R.id.tv_kefu_phone).performClick();
        // The call dialog uses library layout ids. Its message holds the same number the settings
        // screen shows in tv_kefu_phone.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("确定拨打客服热线：" + tel,
                ((TextView) call.findViewById(com.tortevik.library.R.id.lib_tv_message_message)).getText().toString());
        call.findViewById(com.tortevik.library.R.id.lib_tv_message_confirm).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + tel, dial.getDataString());

        // The token is read while the user is still signed in. After logout it is posted to
        // /user/getuserinfo, and status 1002 shows the server no longer accepts it.
        String token = GlobalUserInfo.getInstance().getAccessToken();
        setting.findViewById(R.id.btn_login_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(setting::isFinishing);
        assertFalse(GlobalUserInfo.getInstance().isLogin());
        Intent login = nextStarted();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen receives "skipType" as both the extra key and its value.
        assertEquals("skipType", login.getStringExtra("skipType"));
        // the token no longer stands for the user
        JsonObject info = post("/user/getuserinfo", token, new String[0]);
        assertEquals(1002, info.get("status").getAsInt());
    }

    @Test
    public void readAboutUsAndCheckForUpdates() {
        // No login here: the about screen and the update check run for a signed-out user.
        SettingActivity setting = launch(SettingActivity.class);
        setting.findViewById(R.id.tv_about_info).performClick();
        AboutUsActivity about = launch(AboutUsActivity.class, nextStarted());
        TextView tel = about.findViewById(R.id.tv_tel);
        waitUntil(() -> "客服电话：400-000-0000".contentEquals(tel.getText()));

        about.findViewById(R.id.tv_check_update).performClick();
        // With no newer row in app_versions, the check reports that the app is up to date. After
        // version 1.3.5 (code 35, update_type 1) is inserted, the next check adds
        // AppUpdateDialogFragment by tag.
        waitUntil(() -> "当前已是最新版本".equals(toast()));
        JsonObject newer = new JsonObject();
        newer.addProperty("appv", "1.3.5");
        newer.addProperty("code", "35");
        // The download URL is built by ApiStub's db, so it points at the API stub's own server.
        newer.addProperty("download_url", ApiStub.db().url("/packages/tsyt_1.3.5.apk"));
        newer.addProperty("update_info", "修复已知问题");
        newer.addProperty("update_type", "1");
        ApiStub.db().insert("app_versions", newer);
        aSecondLater();
        about.findViewById(R.id.tv_check_update).performClick();
        waitUntil(() -> about.getSupportFragmentManager().findFragmentByTag("AppUpdateDialogFragment") != null);
    }
}
