/*
 * Robolectric test of phone binding for a user who signed in through a third party and has no
 * phone. It gets a token from appInit(), posts to /account/login_by_third as user 10004 and stores
 * the returned UserInfo in GlobalUserInfo. It then tries to follow user 10002 from their user
 * centre, which raises a dialog asking for a phone. Confirming leads to BindPhoneActivity, then to
 * InputCodeActivity with login_scene "bind", where the SMS code recorded by ApiStub is typed. The
 * test ends by checking the phone on user 10004's row and that both screens finish.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

public class BindPhoneActivityTest extends AppTest {

    @Test
    public void aUserWithoutPhoneIsAskedToBindOneAndBindsIt() {
        // user 10004 signed in with WeChat and has no phone
        String token = appInit();
        UserInfo user = new Gson().fromJson(post("/account/login_by_third", token,
                new String[]{"type", "weixin", "openid", "wx-openid-10004"}).get("data"), UserInfo.class);
        // The user is put into GlobalUserInfo directly instead of through login(), so the app runs
        // as user 10004.
        GlobalUserInfo.getInstance().setUserInfo(user);

        Intent home = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("USER_ID", "10002");
        UserCenterActivity center = launch(UserCenterActivity.class, home);
        center.findViewById(R.id.tv_follow).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("为了账号安全，请先绑定手机号",
                ((TextView) dialog.findViewById(com.tortevik.library.R.id.lib_tv_message_message)).getText().toString());
        dialog.findViewById(com.tortevik.library.R.id.lib_tv_message_confirm).performClick();

        BindPhoneActivity bind = launch(BindPhoneActivity.class, nextStarted());
        ((EditText) bind.findViewById(R.id.phone_et)).setText("13900000004");
        bind.findViewById(R.id.btn_get_code).performClick();
        waitUntil(() -> ApiStub.db().smsCode("13900000004") != null);
        waitUntil(() -> org.robolectric.Shadows.shadowOf(bind).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals("bind", next.getStringExtra("login_scene"));
        InputCodeActivity input = launch(InputCodeActivity.class, next);
        // The code typed is the one ApiStub recorded for this number, so binding succeeds only if
        // the screen sent that number.
        PhoneLoginActivityTest.typeCode(input, ApiStub.db().smsCode("13900000004"));
        waitUntil(input::isFinishing);
        assertEquals("13900000004", ApiStub.db().find("users", "user_id", "10004").get("phone").getAsString());
        assertTrue(bind.isFinishing());
    }
}
