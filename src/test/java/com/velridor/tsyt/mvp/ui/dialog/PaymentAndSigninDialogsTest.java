package com.velridor.tsyt.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.PayOrderActivity;
import com.velridor.tsyt.mvp.ui.activity.PurchaseProjectActivity;
import com.velridor.tsyt.mvp.ui.activity.SigninActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import apistub.ApiStub;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class PaymentAndSigninDialogsTest extends AppTest {

    private static Dialog dialog(FragmentActivity screen, String tag) {
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static PayOrderActivity payOrder(String orderNo) {
        return launch(PayOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("orderNo", orderNo));
    }

    /** An order of the user, unpaid, with five minutes left to pay it. */
    private static String unpaidOrder() {
        JsonObject order = ApiStub.db().find("orders", "order_no", "202502202012004");
        order.addProperty("order_status", "0");
        order.addProperty("expire_ts", System.currentTimeMillis() / 1000 + 300);
        return "202502202012004";
    }

    @Test
    public void whenThePaymentTimeRunsOutACountdownNoticeLeadsToMyOrders() {
        login();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            PayOrderActivity pay = payOrder(unpaidOrder());
            TextView countdown = pay.findViewById(R.id.countdown_tv);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            waitUntil(() -> countdown.getText().toString().startsWith("请在提交订单后"));
            assertNull(pay.getSupportFragmentManager().findFragmentByTag("CountDownDialogFragment"));

            ApiStub.db().find("orders", "order_no", "202502202012004").addProperty("expire_ts", System.currentTimeMillis() / 1000);
            clock.advanceTimeBy(10, TimeUnit.MINUTES);
            Dialog notice = dialog(pay, "CountDownDialogFragment");
            assertEquals("订单已超时关闭,你还有3s即将退出本页面", text(notice, R.id.title));
            notice.findViewById(R.id.sure).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PurchaseProjectActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(pay.isFinishing());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void theCompanyAccountIsShownAndCopied() {
        login();
        PayOrderActivity pay = payOrder(unpaidOrder());
        pay.findViewById(R.id.see_account).performClick();
        Dialog account = dialog(pay, "PublicAccountDialogFragment");
        assertEquals("北京星映文化科技有限公司", text(account, R.id.company_name));
        assertEquals("招商银行北京分行营业部", text(account, R.id.open_bank_name));
        account.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) pay.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1109 0100 0000 0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        account.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(account.isShowing());
    }

    @Test
    public void signingInShowsThePointsEarned() {
        login();
        SigninActivity signin = launch(SigninActivity.class);
        signin.findViewById(R.id.tv_sign).performClick();
        Dialog earned = dialog(signin, "SigninDialogFragment");
        int points = ApiStub.db().find("users", "user_id", "10001").get("points").getAsInt() - 260;
        assertEquals(String.valueOf(points), text(earned, R.id.tv_points));
        assertEquals("金币", text(earned, R.id.tv_unit));
        earned.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(earned.isShowing());
    }
}
