/*
 * Checks password login reached from the phone-login screen: a wrong password gives an error toast
 * and leaves the user logged out, while the right one logs in the account with that phone number
 * and closes both login screens.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;

import org.junit.Test;

public class PwdLoginActivityTest extends AppTest {

    @Test
    public void logInWithUsernameAndPasswordRefusingAWrongOne() {
        appInit();
        PhoneLoginActivity phoneLogin = launch(PhoneLoginActivity.class);
        phoneLogin.findViewById(R.id.tv_pwd_login).performClick();
        // Robolectric records started intents instead of opening them, so the password screen is
        // launched by hand from the recorded intent.
        Intent next = nextStarted();
        PwdLoginActivity login = launch(PwdLoginActivity.class, next);
        ((EditText) login.findViewById(R.id.account_et)).setText("lin_xiao");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("abc1234");
        // The wait ends on the toast text, and the login flag must then still be false.
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(GlobalUserInfo.getInstance().isLogin());

        ((EditText) login.findViewById(R.id.pwd_et)).setText("abc12345");
        login.findViewById(R.id.btn_login).performClick();
        // The same screen is reused after the refusal, so only the password field is changed
        // before the second try.
        waitUntil(() -> GlobalUserInfo.getInstance().isLogin());
        assertEquals("13800000001", GlobalUserInfo.getInstance().getUserModel().getPhone());
        assertTrue(login.isFinishing());
        // Both screens finishing shows that a successful login closes the phone-login screen too,
        // not only the screen in front.
        assertTrue(phoneLogin.isFinishing());
    }
}
