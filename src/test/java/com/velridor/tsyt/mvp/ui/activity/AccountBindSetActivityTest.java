/*
 * Robolectric tests for the account-binding screens, checked against user 10001's row in the
 * ApiStub database. Each test logs in, registers a fake com.tencent.mm package with a launcher
 * activity, launches the screen and drives it with clicks. One test first edits user 10001's row
 * so the screen starts in a chosen state. Results are checked on the views and on the users row
 * read back through user(), so each change is confirmed in the data as well as on screen. The
 * e-sign step hands its result straight to AndroidInterface.bestsignCallback, then launches the
 * screen again from the intent the finished one started.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.utils.helper.AndroidInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

public class AccountBindSetActivityTest extends AppTest {

    /**
     * Registers the package with the shadow package manager. It also adds a ResolveInfo for a
     * MAIN/LAUNCHER intent limited to that package, so code that looks up the app or its launcher
     * activity finds one.
     */
    private static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = wechat.packageName;
        launcher.activityInfo.name = "LauncherUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(wechat.packageName), launcher);
    }

    /**
     * Reads one field of user 10001's row as a string. It throws a NullPointerException if the row
     * or the field is missing, because neither find() nor get() is null-checked.
     */
    private static String user(String field) {
        return ApiStub.db().find("users", "user_id", "10001").get(field).getAsString();
    }

    @Test
    public void unbindWeChatAndBindTheESignAccount() {
        login();
        installWeChat();
        AccountBindSetActivity account = launch(AccountBindSetActivity.class);
        TextView wx = account.findViewById(R.id.bind_wx);
        // The seeded user starts bound, so the label reads "解绑". Clicking unbinds it. The test
        // waits for the label to flip, then checks both the users row and the cached
        // GlobalUserInfo model for "0".
        assertEquals("解绑", wx.getText().toString());
        wx.performClick();
        waitUntil(() -> "绑定".contentEquals(wx.getText()));
        assertEquals("0", user("bind_weixin"));
        assertEquals("0", GlobalUserInfo.getInstance().getUserModel().getBind_weixin());

        // No QQ package is registered, so tapping QQ only produces the toast awaited here.
        account.findViewById(R.id.bind_qq).performClick();
        waitUntil(() -> "您还没有安装QQ".equals(toast()));

        // e-sign: the binding page opens, and its callback reopens this screen with the account it bound
        account.findViewById(R.id.bind_ssq).performClick();
        // The test waits for a started activity to exist before nextStarted() takes it, since the
        // start does not come synchronously with the click.
        waitUntil(() -> shadowOf(account).peekNextStartedActivity() != null);
        assertEquals(WebJsActivity.class.getName(), nextStarted().getComponent().getClassName());
        new AndroidInterface(account, new WebView(account), null).bestsignCallback(
                "{\"type\":\"bind\",\"data\":{\"openid\":\"bs-10001\",\"uuid\":\"bs-10001\",\"nickname\":\"林小映\",\"avatar\":\"\"}}");
        assertTrue(account.isFinishing());
        // The new screen is built from the intent the finishing one started. Once it loads, its
        // e-sign label turns to "解绑", and the users row holds bind_bestsign "1".
        AccountBindSetActivity again = launch(AccountBindSetActivity.class, nextStarted());
        TextView ssq = again.findViewById(R.id.bind_ssq);
        waitUntil(() -> "解绑".contentEquals(ssq.getText()));
        assertEquals("1", user("bind_bestsign"));
    }

    @Test
    public void turnOnRedPacketsAfterFollowingTheOfficialAccount() {
        login();
        installWeChat();
        // is_subscribe is "0" both in the users row and in the CheckwxInfo extra, while bind_wx is
        // "1". The screen therefore opens with binding done and following pending, and a disabled
        // tv_bind_wx reflects that.
        ApiStub.db().find("users", "user_id", "10001").addProperty("is_subscribe", "0");
        CheckwxInfo check = new Gson().fromJson("{\"bind_wx\":\"1\",\"is_subscribe\":\"0\"}", CheckwxInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindWXAndAccountsActivity.class).putExtra("checkwxInfo", check);
        BindWXAndAccountsActivity screen = launch(BindWXAndAccountsActivity.class, intent);
        assertTrue(!screen.findViewById(R.id.tv_bind_wx).isEnabled());

        // Tapping follow starts an intent aimed at the com.tencent.mm package and shows a hint
        // dialog. Confirming the dialog while is_subscribe is still "0" leaves the screen open and
        // the follow button enabled.
        screen.findViewById(R.id.tv_follow_account).performClick();
        assertEquals("com.tencent.mm", nextStarted().getPackage());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) hint.findViewById(R.id.tv_hint)).getText().toString().endsWith("公众号？"));
        hint.findViewById(R.id.tv_affirm).performClick();
        waitUntil(() -> !hint.isShowing());
        // not followed yet: the screen stays
        assertTrue(screen.findViewById(R.id.tv_follow_account).isEnabled());
        assertTrue(!screen.isFinishing());

        // the user follows the account in WeChat
        ApiStub.db().find("users", "user_id", "10001").addProperty("is_subscribe", "1");
        // Time is moved on before the second tap. This time the confirm finds is_subscribe "1", so
        // the screen finishes and starts MineRedPacketActivity.
        aSecondLater();
        screen.findViewById(R.id.tv_follow_account).performClick();
        assertEquals("com.tencent.mm", nextStarted().getPackage());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_affirm).performClick();
        waitUntil(screen::isFinishing);
        assertEquals(MineRedPacketActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Binding WeChat fails here (the stand-in has no WeChat to authorize): the "authorizing" dialog closes. */
    @Test
    public void aFailedWeChatAuthorizationClosesTheWaitDialog() {
        // Set before login() and the launch, so the screen starts in the unbound state the label
        // assertion below expects.
        ApiStub.db().find("users", "user_id", "10001").addProperty("bind_weixin", "0");
        login();
        installWeChat();
        AccountBindSetActivity account = launch(AccountBindSetActivity.class);
        TextView wx = account.findViewById(R.id.bind_wx);
        assertEquals("绑定", wx.getText().toString());
        wx.performClick();
        // toast() is null-checked before startsWith, because no toast may exist yet while waiting.
        // After the failure toast, the latest dialog must no longer be showing.
        waitUntil(() -> toast() != null && toast().startsWith("授权失败"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
