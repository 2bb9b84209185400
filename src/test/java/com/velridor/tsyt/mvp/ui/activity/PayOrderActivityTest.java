/*
 * Drives the cashier screen, PayOrderActivity, against the ApiStub server. Each test logs in,
 * creates an order with Orders.submit, opens the cashier on that order number and waits until the
 * number is on screen before it touches anything. Taps go through Orders.tap so that the main
 * looper runs after each click. Each outcome is checked twice: on screen, through toasts,
 * visibility, dialogs and the next started intent, and in the ApiStub rows for payments, orders,
 * coupons and offline records. The cases cover paying in full, paying in parts, the success
 * screen, an order that times out, and offline transfers from a saved or a typed card.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.dialog.CountDownDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.PublicAccountDialogFragment;
import com.velridor.tsyt.utils.pay.PayListenerUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import apistub.ApiStub;

/**
 * login, launch, waitUntil, toast, nextStarted, post, appInit and aSecondLater are called here
 * without being defined or imported, so they come from AppTest.
 */
public class PayOrderActivityTest extends AppTest {

    /** The cashier as the confirm screens open it, once the order is shown. */
    private static PayOrderActivity cashier(String orderNo) {
        // The cashier gets the order number under the extra key "orderNo", which is the same value
        // that Orders.submit returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class);
        intent.putExtra("orderNo", orderNo);
        PayOrderActivity pay = launch(PayOrderActivity.class, intent);
        // Waiting for tv_order_num to show the number makes sure the order has loaded, so later
        // checks of totals and buttons read the order's values and not the layout's defaults.
        waitUntil(() -> orderNo.contentEquals(text(pay, R.id.tv_order_num)));
        return pay;
    }

    /**
     * Throws ClassCastException when the id is not a TextView, and NullPointerException when the
     * screen has no view with that id.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View dialogView(PayOrderActivity pay, Class<? extends DialogFragment> cls) {
        // The dialog fragment is looked up under a tag equal to the simple name of its class. The
        // result is null while the fragment is not added or has no dialog yet, so callers can poll
        // it inside waitUntil.
        DialogFragment dialog = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName());
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void payOnlineInFullByAlipayStaysUnpaid() {
        login();
        String orderNo = Orders.submit("project", "1", "buy", 1, null);
        PayOrderActivity pay = cashier(orderNo);
        // For an order of quantity 1 the total reads 1000元 and the part-payment link is hidden;
        // the next test shows that an order of quantity 5 makes the link visible.
        assertEquals("1000元", text(pay, R.id.tv_order_total));
        assertEquals(View.GONE, pay.findViewById(R.id.tv_more_pay).getVisibility());
        Orders.tap(pay.findViewById(R.id.tv_pay_order));
        // The failure toast ends the attempt. The payment row is only read after it appears, and
        // by then it must already exist with the default channel and the full amount.
        waitUntil(() -> "支付失败".equals(toast()));
        JsonObject payment = ApiStub.db().find("payments", "order_no", orderNo);
        assertEquals("alipay_app", payment.get("pay_method").getAsString());
        assertEquals("1000", payment.get("amount").getAsString());
        assertEquals("unpaid", payment.get("status").getAsString());
        // The order itself is untouched: its status stays 0 and its paid fee stays 0.
        assertEquals("0", Orders.order(orderNo).get("order_status").getAsString());
        assertEquals("0", Orders.order(orderNo).get("paid_fee").getAsString());
    }

    @Test
    public void payInPartsByWechatKeepsTheMinimumAndStaysUnpaid() {
        login();
        String orderNo = Orders.submit("project", "1", "buy", 5, null);
        PayOrderActivity pay = cashier(orderNo);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_more_pay).getVisibility());
        ListView channels = pay.findViewById(R.id.listview);
        // Picks the channel at position 1, which the later check identifies as wxpay_app.
        // performItemClick needs a row view, so the adapter builds one.
        channels.performItemClick(channels.getAdapter().getView(1, null, channels), 1, 1);
        Orders.tap(pay.findViewById(R.id.tv_more_pay));
        EditText amount = pay.findViewById(R.id.et_piao_fang);
        // A lone dot is not an amount. The tap brings back the enter-an-amount toast and nothing
        // is posted.
        amount.setText(".");
        Orders.tap(pay.findViewById(R.id.tv_pay_order));
        assertEquals("请输入本次支付的金额", toast());
        // The wait lets the next tap through; without it, the 500 tap would be dropped and the
        // toast would still show the previous message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        amount.setText("500");
        Orders.tap(pay.findViewById(R.id.tv_pay_order));
        // 500 is under the 1000元 minimum that the toast names. It is refused on the device, which
        // is why no payment row exists yet.
        assertEquals("支付金额不得小于1000元", toast());
        assertNull(ApiStub.db().find("payments", "order_no", orderNo));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the pay button takes one tap a second
        amount.setText("2000");
        Orders.tap(pay.findViewById(R.id.tv_pay_order));
        // The attempt ends on the install-WeChat toast, but the payment row for 2000 has already
        // been written with status unpaid.
        waitUntil(() -> "请先安装微信".equals(toast()));
        JsonObject payment = ApiStub.db().find("payments", "order_no", orderNo);
        assertEquals("wxpay_app", payment.get("pay_method").getAsString());
        assertEquals("2000", payment.get("amount").getAsString());
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals("0", Orders.order(orderNo).get("order_status").getAsString());
    }

    @Test
    public void paySuccessReadsTheResultOfAPaidOrder() {
        login();
        String orderNo = Orders.submit("project", "1", "buy", 1, null);
        PayOrderActivity pay = cashier(orderNo);
        Orders.tap(pay.findViewById(R.id.tv_pay_order));
        waitUntil(() -> "支付失败".equals(toast()));
        // the payment service is not here: the test pays the order and the SDK reports success
        JsonObject payment = ApiStub.db().find("payments", "order_no", orderNo);
        payment.addProperty("status", "paid");
        JsonObject order = Orders.order(orderNo);
        order.addProperty("paid_fee", "1000");
        order.addProperty("order_status", "1");
        order.addProperty("is_paid", "1");
        // addSuccess plays the SDK's success callback. After it, the cashier starts
        // PaySuccessActivity, which the test launches by hand from the captured intent.
        PayListenerUtils.getInstance().addSuccess();
        Intent success = nextStarted();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());

        PaySuccessActivity result = launch(PaySuccessActivity.class, success);
        waitUntil(() -> text(result, R.id.order_no_tv).length() > 0);
        // The summary puts the order number and the total on two lines. The llct block stays
        // hidden for this order.
        assertEquals("订单编号：" + orderNo + "\n支付总额：1000元", text(result, R.id.order_no_tv));
        assertEquals(View.GONE, result.findViewById(R.id.llct).getVisibility());
        // The view-order button leads to the purchases list, PurchaseProjectActivity.
        Orders.tap(result.findViewById(R.id.chakan_order1));
        assertEquals(PurchaseProjectActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unpaidOrderClosesWhenItsTimeRunsOutAndGivesTheCouponBack() {
        login();
        // Coupon id 1 goes with the order, so submitting it marks the coupon used (use_status 1).
        String orderNo = Orders.submit("project", "1", "buy", 1, "1");
        assertEquals("1", ApiStub.db().find("user_coupons", "id", "1").get("use_status").getAsString());
        // expire_ts is in epoch seconds. Setting it four seconds ahead lets the cashier's
        // countdown run out while the test waits for the timeout dialog.
        Orders.order(orderNo).addProperty("expire_ts", System.currentTimeMillis() / 1000 + 4);
        PayOrderActivity pay = cashier(orderNo);
        waitUntil(() -> dialogView(pay, CountDownDialogFragment.class) != null);
        assertTrue(((TextView) dialogView(pay, CountDownDialogFragment.class).findViewById(R.id.title)).getText().toString()
                .startsWith("订单已超时关闭"));
        // Once the order times out it has status 5, and the coupon is back to use_status 0.
        assertEquals("5", Orders.order(orderNo).get("order_status").getAsString());
        assertEquals("0", ApiStub.db().find("user_coupons", "id", "1").get("use_status").getAsString());
        // Confirming the timeout dialog opens the purchases list and finishes the cashier.
        Orders.tap(dialogView(pay, CountDownDialogFragment.class).findViewById(R.id.sure));
        assertEquals(PurchaseProjectActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void recordAnOfflineTransferFromASavedCard() {
        login();
        String orderNo = Orders.submit("project", "1", "buy", 1, null);
        PayOrderActivity pay = cashier(orderNo);
        // see_account opens the public-account dialog; its copy button must put the shown card
        // number on the clipboard.
        Orders.tap(pay.findViewById(R.id.see_account));
        waitUntil(() -> dialogView(pay, PublicAccountDialogFragment.class) != null);
        View account = dialogView(pay, PublicAccountDialogFragment.class);
        assertEquals("北京星映文化科技有限公司", ((TextView) account.findViewById(R.id.company_name)).getText().toString());
        assertEquals("1109 0100 0000 0001", ((TextView) account.findViewById(R.id.card_number)).getText().toString());
        Orders.tap(account.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) pay.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1109 0100 0000 0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Orders.tap(account.findViewById(R.id.close));

        // Expands the offline block so that the card-number field can be tapped.
        Orders.tap(pay.findViewById(R.id.expand_layout));
        Orders.tap(pay.findViewById(R.id.tv_input_card_num));
        Intent input = nextStarted();
        assertEquals(InputBankCardActivity.class.getName(), input.getComponent().getClassName());
        InputBankCardActivity inputCard = launch(InputBankCardActivity.class, input);
        Orders.tap(inputCard.findViewById(R.id.tv_choose_card));
        // The card list is opened for a result. Robolectric does not pass results between
        // activities launched by hand, so the test hands the list's result back with
        // receiveResult.
        ShadowActivity.IntentForResult choose = shadowOf(inputCard).getNextStartedActivityForResult();
        CardListActivity cards = launch(CardListActivity.class, choose.intent);
        RecyclerView list = cards.findViewById(R.id.rv_card_list);
        waitUntil(() -> Orders.row(list, 0) != null);
        Orders.tap(Orders.row(list, 0));
        // Tapping row 0 picks that saved card and finishes the list at once.
        assertTrue(cards.isFinishing());
        shadowOf(inputCard).receiveResult(choose.intent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        // The input screen closes as soon as it gets the chosen card, and the cashier then shows
        // that card's number.
        assertTrue(inputCard.isFinishing());
        assertEquals("6222020200112345678", text(pay, R.id.tv_input_card_num));

        // Submitting records the transfer: the row holds bankcard_id 1 and the full 1000, and the
        // order is flagged is_offline_record 1 but keeps status 0.
        Orders.tap(pay.findViewById(R.id.submit_tv));
        waitUntil(() -> dialogView(pay, CountDownDialogFragment.class) != null);
        JsonObject record = ApiStub.db().find("offline_records", "order_no", orderNo);
        assertEquals("1", record.get("bankcard_id").getAsString());
        assertEquals("1000", record.get("amount").getAsString());
        assertEquals("1", Orders.order(orderNo).get("is_offline_record").getAsString());
        assertEquals("0", Orders.order(orderNo).get("order_status").getAsString());
    }

    @Test
    public void offlineTransferFromATypedCardAsksForThePayer() {
        login();
        String orderNo = Orders.submit("project", "1", "buy", 1, null);
        PayOrderActivity pay = cashier(orderNo);
        Orders.tap(pay.findViewById(R.id.expand_layout));
        Orders.tap(pay.findViewById(R.id.tv_input_card_num));
        // Here the input screen is started for a result from the cashier, so the typed card comes
        // back to the cashier through receiveResult.
        ShadowActivity.IntentForResult input = shadowOf(pay).getNextStartedActivityForResult();
        InputBankCardActivity inputCard = launch(InputBankCardActivity.class, input.intent);
        ((EditText) inputCard.findViewById(R.id.et_input_card)).setText("6217001234567890123");
        // tv_right_opo confirms the typed number and sets the input screen's result.
        Orders.tap(inputCard.findViewById(R.id.tv_right_opo));
        shadowOf(pay).receiveResult(input.intent, shadowOf(inputCard).getResultCode(), shadowOf(inputCard).getResultIntent());
        // The bank name is filled in from the typed number. The second offline block, which asks
        // for the payer, becomes visible.
        waitUntil(() -> "中国建设银行".equals(text(pay, R.id.tv_bank_name)));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.l_offline_choose_input_sencond).getVisibility());

        Orders.tap(pay.findViewById(R.id.submit_tv));
        // With no cardholder name the submit is refused with the name-required toast, and no
        // record is written.
        assertEquals("持卡人不能为空", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the submit button takes one tap a second
        ((EditText) pay.findViewById(R.id.et_name)).setText("林小映");
        ((EditText) pay.findViewById(R.id.id_card)).setText("110105199205180021");
        Orders.tap(pay.findViewById(R.id.submit_tv));
        // The record stores the typed card number and the payer's name, not a bankcard_id.
        waitUntil(() -> ApiStub.db().find("offline_records", "order_no", orderNo) != null);
        JsonObject record = ApiStub.db().find("offline_records", "order_no", orderNo);
        assertEquals("6217001234567890123", record.get("card_number").getAsString());
        assertEquals("林小映", record.get("actual_name").getAsString());
    }
}
