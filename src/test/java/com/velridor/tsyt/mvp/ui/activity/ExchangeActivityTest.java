package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;

import org.junit.Test;

import java.time.Duration;

import apistub.ApiStub;

public class ExchangeActivityTest extends AppTest {

    /** The exchange link of code goods asks for a phone (the user's own first); too few coins refuse it. */
    @Test
    public void exchangeToPhone() {
        login();
        StoreActivity store = launch(StoreActivity.class);
        // The link carries the submit_id, the field to ask for (phone) and the page title.
        NativeProtocolHelper.getInstance().jumpTo(store,
                "tsyt://app/receive/index?submit_id=3&fields=phone&title=兑换观影码", null);
        Intent next = nextStarted();
        ExchangeActivity activity = launch(ExchangeActivity.class, next);
        EditText phone = activity.findViewById(R.id.et_phone);
        waitUntil(() -> "13800000001".equals(phone.getText().toString()));

        activity.findViewById(R.id.tv_exchange).performClick();
        waitUntil(() -> "金币不足".equals(toast()));
        assertFalse(activity.isFinishing());
        // Still two rows, so the refused attempt stored nothing.
        assertEquals(2, ApiStub.db().table("exchanges").size());

        ApiStub.db().find("users", "user_id", "10001").addProperty("points", "500");
        // The second click is made 1.1 seconds after the first on the main looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        phone.setText("13900000009");
        activity.findViewById(R.id.tv_exchange).performClick();
        waitUntil(activity::isFinishing);
        // Points drop from 500 to 200, so this exchange costs 300.
        assertEquals("200", ApiStub.db().find("users", "user_id", "10001").get("points").getAsString());
        assertTrue(ApiStub.db().table("exchanges").toString().contains("\"phone\":\"13900000009\""));
    }
}
