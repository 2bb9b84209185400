/*
 * Drives the SMS password reset under Robolectric across ForgetPwd, InputCode and SetNewPwd
 * screens, then reads the stored password back from ApiStub's users table. verify walks the first
 * two screens and returns the SetNewPwd screen. enter fills its two fields and taps finish, and
 * password reads the saved value, so tests call them in that order. The flow is reached both from
 * the login screen's forgotten-password link and from account settings, and the two entries differ
 * only in the login_scene extra.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiStub;

public class ForgetPwdActivityTest extends AppTest {

    /** Asks a code for the phone on ForgetPwd, types it on InputCode and opens SetNewPwd. */
    private static SetNewPwdActivity verify(ForgetPwdActivity forget, String phone, String scene) {
        ((EditText) forget.findViewById(R.id.phone_et)).setText(phone);
        // The code request is asynchronous, so the test waits until the next screen has been
        // started before nextStarted pops it.
        forget.findViewById(R.id.btn_get_code).performClick();
        waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        // login_scene records the entry point: "get_back_pwd" when coming from the password login
        // screen, "change_pwd" when coming from account settings.
        assertEquals(scene, next.getStringExtra("login_scene"));
        InputCodeActivity input = launch(InputCodeActivity.class, next);
        // The code typed is whatever ApiStub recorded for this phone, so the test does not depend
        // on a fixed code.
        PhoneLoginActivityTest.typeCode(input, ApiStub.db().smsCode(phone));
        waitUntil(() -> shadowOf(input).peekNextStartedActivity() != null);
        return launch(SetNewPwdActivity.class, nextStarted());
    }

    private static void enter(SetNewPwdActivity set, String first, String second) {
        ((EditText) set.findViewById(R.id.set_new_pwd_1)).setText(first);
        ((EditText) set.findViewById(R.id.pwd_et)).setText(second);
        set.findViewById(R.id.finish_btn).performClick();
    }

    /**
     * Looks up the users row whose phone column matches and returns its password field as a
     * string.
     */
    private static String password(String phone) {
        return ApiStub.db().find("users", "phone", phone).get("password").getAsString();
    }

    @Test
    public void resetAForgottenPasswordBySmsThenLogInAgain() {
        appInit();
        PwdLoginActivity login = launch(PwdLoginActivity.class);
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class, nextStarted());
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.tv_phone_login)).getText().toString());
        SetNewPwdActivity set = verify(forget, PHONE, "get_back_pwd");

        // A mismatched pair must be rejected with the mismatch toast and must leave the stored
        // password at its earlier value, abc12345.
        enter(set, "newpass1", "newpass2");
        waitUntil(() -> "两次输入的密码不一致".equals(toast()));
        assertEquals("abc12345", password(PHONE));
        aSecondLater();
        enter(set, "newpass1", "newpass1");
        waitUntil(() -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals(PwdLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("newpass1", password(PHONE));
        // A successful reset finishes both SetNewPwd and ForgetPwd, so going back does not land
        // inside the flow.
        assertTrue(set.isFinishing());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void setAPasswordFromAccountSettings() {
        // This account starts without a password: the settings row reads 设置密码 before the flow, and
        // 修改密码 with isset_pwd "1" after it.
        login("13800000003");
        ActivityController<AccountBindSetActivity> screen = Robolectric.buildActivity(AccountBindSetActivity.class).setup();
        AccountBindSetActivity account = screen.get();
        TextView pwd = account.findViewById(R.id.revise_pwd_tv);
        assertEquals("设置密码", pwd.getText().toString());
        pwd.performClick();
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class, nextStarted());
        SetNewPwdActivity set = verify(forget, "13800000003", "change_pwd");
        enter(set, "mypass88", "mypass88");
        waitUntil(set::isFinishing);
        assertEquals("mypass88", password("13800000003"));
        assertTrue(forget.isFinishing());

        // The label is read from the same view reference after the screen goes through pause and
        // resume, which checks that resuming updates it in place.
        screen.pause().resume();
        assertEquals("修改密码", pwd.getText().toString());
        assertEquals("1", GlobalUserInfo.getInstance().getUserModel().getIsset_pwd());
    }
}
