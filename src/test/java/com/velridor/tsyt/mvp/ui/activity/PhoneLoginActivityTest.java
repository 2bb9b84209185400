/*
 * Tests three login paths. The first is SMS login with a dialing code picked from a searchable
 * country list, refusing a wrong code before accepting the right one. The second is third-party
 * login: refused when the QQ or WeChat client is absent, then a new WeChat profile is fed straight
 * to the presenter and the account is bound to a phone. The third is a session that the server
 * ends, which sends the user back to login. Each case checks GlobalUserInfo, the intents started,
 * and the ApiStub rows or SMS codes.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.mvp.presenter.PhoneLoginPresenter;
import com.velridor.tsyt.net.HttpParams;
import com.zalrotix.verification.VerificationInputView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import apistub.ApiStub;

public class PhoneLoginActivityTest extends AppTest {

    /**
     * Clears from the last box back to the first, then writes one character per box from the
     * first. A code with more characters than there are boxes throws IndexOutOfBoundsException.
     */
    static void typeCode(InputCodeActivity screen, String code) {
        List<EditText> boxes = ((VerificationInputView) screen.findViewById(R.id.verification_input_view)).getEditTextList();
        for (int i = boxes.size() - 1; i >= 0; i--) boxes.get(i).setText("");
        for (int i = 0; i < code.length(); i++) boxes.get(i).setText(code.substring(i, i + 1));
    }

    @Test
    public void logInWithDialingCodeAndSmsCodeRefusingAWrongCode() {
        // appInit sets the app up without logging in, unlike login().
        appInit();
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        login.findViewById(R.id.tv_code).performClick();
        Intent choose = nextStarted();
        ChooseCountryListActivity countries = launch(ChooseCountryListActivity.class, choose);
        RecyclerView list = countries.findViewById(R.id.recyclerview);
        // The list must hold all 13 countries before the search is typed.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 13);
        EditText search = countries.findViewById(R.id.search_et);
        // A search with no match shows the empty view; the next search matches exactly one country
        // and hides it.
        search.setText("bali");
        assertEquals(View.VISIBLE, countries.findViewById(R.id.cp_empty_view).getVisibility());
        search.setText("xiang");
        assertEquals(View.GONE, countries.findViewById(R.id.cp_empty_view).getVisibility());
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(countries.isFinishing());
        shadowOf(login).receiveResult(choose, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // The login screen shows "+852", and the next intent carries it as "852" without the plus
        // sign.
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_code)).getText().toString());

        ((EditText) login.findViewById(R.id.phone_et)).setText(PHONE);
        login.findViewById(R.id.btn_get_code).performClick();
        // Waits both for the SMS code to be stored and for the code screen to start, since either
        // can come last.
        waitUntil(() -> ApiStub.db().smsCode(PHONE) != null && shadowOf(login).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals("login", next.getStringExtra("login_scene"));
        assertEquals("852", next.getStringExtra("phone_code"));
        InputCodeActivity input = launch(InputCodeActivity.class, next);

        String code = ApiStub.db().smsCode(PHONE);
        // Changing only the first digit guarantees a wrong code: "123456" becomes "923456", and
        // "912345" becomes "012345".
        typeCode(input, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(GlobalUserInfo.getInstance().isLogin());

        typeCode(input, code);
        waitUntil(() -> GlobalUserInfo.getInstance().isLogin());
        // The right code logs in user 10001, the account behind PHONE, and closes the code screen.
        assertEquals("10001", GlobalUserInfo.getInstance().getUserModel().getUser_id());
        assertTrue(input.isFinishing());
    }

    @Test
    public void thirdPartyLoginIsRefusedByTheAbsentClientAndANewAccountBindsAPhone() throws Exception {
        appInit();
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        login.findViewById(R.id.iv_qq).performClick();
        waitUntil(() -> "您还没有安装QQ".equals(toast()));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.enabled = true;
        // Registering a package named com.tencent.mm gets past the is-WeChat-installed check, so
        // the attempt fails later, at authorisation.
        shadowOf(login.getPackageManager()).installPackage(wechat);
        login.findViewById(R.id.iv_wx).performClick();
        waitUntil(() -> toast() != null && toast().startsWith("授权失败="));
        assertFalse(GlobalUserInfo.getInstance().isLogin());

        // what the sign-in service would hand over for a WeChat account nobody has bound
        HttpParams profile = new HttpParams();
        profile.put("type", "weixin");
        profile.put("openid", "wx-openid-new");
        profile.put("uuid", "wx-union-new");
        profile.put("nickname", "新微信用户");
        // mPresenter is a private field of BaseActivity. It is read by reflection so that
        // loginByThird gets the profile directly, skipping the SDK.
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((PhoneLoginPresenter) presenter.get(login)).loginByThird(profile);
        // The profile is not bound to any account, so the login leads to BindPhoneActivity.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindPhoneActivity bind = launch(BindPhoneActivity.class, nextStarted());
        ((EditText) bind.findViewById(R.id.phone_et)).setText("13900000009");
        bind.findViewById(R.id.btn_get_code).performClick();
        waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        // The code screen is told it is binding a third-party account, not logging in.
        assertEquals("third_bind", next.getStringExtra("login_scene"));
        InputCodeActivity input = launch(InputCodeActivity.class, next);
        typeCode(input, ApiStub.db().smsCode("13900000009"));
        waitUntil(() -> GlobalUserInfo.getInstance().isLogin());
        assertEquals("新微信用户", GlobalUserInfo.getInstance().getUserModel().getNickname());
        // push reaches the new account: both aliases are its user id
        for (String type : new String[]{"user_id", "sponsor_id"}) {
            boolean[] set = new boolean[1];
            // set[0] is read right after the call, so the check relies on the callback having
            // already run. A missing or failed callback fails with the alias type as the message.
            FilmApplication.getApplication().mPushAgent.deleteAlias(GlobalUserInfo.getInstance().getUserModel().getUser_id(), type, (ok, message) -> set[0] = ok);
            assertTrue(type, set[0]);
        }
        JsonObject user = ApiStub.db().find("users", "phone", "13900000009");
        // The phone's user row is marked as bound to WeChat, and both the login and bind screens
        // are finished.
        assertEquals("1", user.get("bind_weixin").getAsString());
        assertTrue(login.isFinishing());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void aSessionEndedByTheServerSendsTheUserToLogIn() {
        login();
        NotifyManageActivity notify = launch(NotifyManageActivity.class);
        // Waiting for the switch to be checked makes sure the settings have loaded before the
        // session is ended.
        waitUntil(() -> ((CompoundButton) notify.findViewById(R.id.sc_comment)).isChecked());
        // Logging the token out on the server means the screen's next request finds an ended
        // session.
        post("/account/logout", GlobalUserInfo.getInstance().getAccessToken(), new String[0]);
        notify.findViewById(R.id.sc_comment).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The ended session both shows a dialog and clears the login state before the user
        // confirms.
        assertFalse(GlobalUserInfo.getInstance().isLogin());
        // Confirming finishes the settings screen and opens PhoneLoginActivity.
        ShadowDialog.getLatestDialog().findViewById(com.tortevik.library.R.id.lib_tv_message_confirm).performClick();
        assertTrue(notify.isFinishing());
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
