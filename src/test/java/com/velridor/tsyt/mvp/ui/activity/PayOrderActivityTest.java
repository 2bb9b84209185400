package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiStub;

public class PayOrderActivityTest extends AppTest {

    private static PayOrderActivity cashier(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class);
        intent.putExtra("orderNo", orderNo);
        PayOrderActivity pay = launch(PayOrderActivity.class, intent);
        TextView number = pay.findViewById(R.id.tv_order_num);
        waitUntil(() -> orderNo.contentEquals(number.getText()));
        return pay;
    }

    @Test
    public void payOnlineInFullAnswersUnpaid() {
        login();
        String orderNo = Orders.submit("project", "1", "buy", 1, null);
        PayOrderActivity pay = cashier(orderNo);
        pay.findViewById(R.id.tv_pay_order).performClick();
        waitUntil(() -> ApiStub.db().find("payments", "order_no", orderNo) != null);
        System.out.println("PAYMENT MADE");
        try { waitUntil(() -> "支付失败".equals(Orders.toast())); } finally {
            System.out.println("TOAST " + Orders.toast() + " n=" + ShadowToast.shownToastCount() + " rel=" + com.velridor.tsyt.app.config.GlobalUserInfo.getInstance().getRelNo());
            if (false) for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
                System.out.println("THREAD " + e.getKey().getName());
                for (StackTraceElement el : e.getValue()) System.out.println("   " + el);
            }
        }
        JsonObject payment = ApiStub.db().find("payments", "order_no", orderNo);
        assertEquals("1000", payment.get("amount").getAsString());
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals("0", Orders.order(orderNo).get("order_status").getAsString());
    }
}
