/*
 * Robolectric tests for the coupon list in its two modes, chosen by the "from" extra. With
 * "user_info" the use button is hidden and tapping a coupon shows its terms. With "order",
 * forOrder() passes an amount for project 1, and the screen returns the chosen coupon as its
 * result. The order tests check that a coupon whose threshold the amount does not reach cannot be
 * chosen. They also check that a coupon tapped off stays off across a refresh, so going back
 * returns "noCoupon".
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CouponsCard;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiStub;

public class CouponCardsActivityTest extends AppTest {

    @Test
    public void browseMyCouponsAndTheirTerms() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponCardsActivity.class);
        intent.putExtra("from", "user_info");
        intent.putExtra("isExpand", false);
        CouponCardsActivity coupons = launch(CouponCardsActivity.class, intent);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitUntil(() -> Orders.row(list, 1) != null);
        assertEquals("1张可用", ((TextView) coupons.findViewById(R.id.tv_coupon_num)).getText().toString());
        assertEquals("认购9.5折", ((TextView) Orders.row(list, 0).findViewById(R.id.tv_coupon_text)).getText().toString());
        assertEquals("代金券50元", ((TextView) Orders.row(list, 1).findViewById(R.id.tv_coupon_text)).getText().toString());
        // In browsing mode the immediate-use button is GONE, so a coupon can only be used from its
        // terms dialog.
        assertEquals(View.GONE, coupons.findViewById(R.id.tv_immediate_use).getVisibility());

        Orders.tap(Orders.row(list, 0));
        // The terms dialog appears after the tap, so the test waits for tv_tips before reading it.
        // Its use button then starts FilmDetailActivity.
        waitUntil(() -> Orders.dialog().findViewById(R.id.tv_tips) != null);
        View tips = Orders.dialog();
        assertEquals("认购本项目享9.5折", ((TextView) tips.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("9.5", ((TextView) tips.findViewById(R.id.tv_coupon_money)).getText().toString());
        Orders.tap(tips.findViewById(R.id.tv_use));
        Intent project = nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), project.getComponent().getClassName());
    }

    /** The coupon list opened from an order of the given amount for project 1, with no coupon chosen yet. */
    private static CouponCardsActivity forOrder(String money) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponCardsActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("isExpand", true);
        intent.putExtra("money", money);
        intent.putExtra("projectId", "1");
        // An empty couponId means no coupon is preselected.
        intent.putExtra("couponId", "");
        return launch(CouponCardsActivity.class, intent);
    }

    @Test
    public void anOrderOnlyTakesCouponsItsAmountReaches() {
        login();
        // Gives user 10001 another unused copy of coupon 1, with no order attached, before the
        // list loads.
        JsonObject full = new JsonObject();
        full.addProperty("id", "3");
        full.addProperty("user_id", "10001");
        full.addProperty("coupon_id", "1");
        full.addProperty("use_status", "0");
        full.addProperty("order_no", "");
        ApiStub.db().insert("user_coupons", full);
        CouponCardsActivity coupons = forOrder("1000");
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitUntil(() -> Orders.row(list, 1) != null);
        // the newest, "5000 less 200", asks more than the order's 1000
        Orders.tap(Orders.row(list, 0));
        // Tapping the first row selected nothing, so immediate use only reports that a coupon must
        // be chosen.
        Orders.tap(coupons.findViewById(R.id.tv_immediate_use));
        assertEquals("请选择优惠券", toast());

        Orders.tap(Orders.row(list, 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the button takes one tap a second
        // Row 1 fits the 1000 order. Immediate use finishes the screen and puts the coupon under
        // "coupon" in the result, with id "1".
        Orders.tap(coupons.findViewById(R.id.tv_immediate_use));
        assertTrue(coupons.isFinishing());
        CouponsCard chosen = shadowOf(coupons).getResultIntent().getParcelableExtra("coupon");
        assertEquals("1", chosen.getId());
    }

    /** A coupon tapped off stays off when the list is pulled to refresh, so back takes no coupon. */
    @Test
    public void aCouponTappedOffStaysOffAfterARefresh() {
        login();
        // 10000 reaches the first coupon's threshold, so the first tap selects it and the second
        // clears it.
        CouponCardsActivity coupons = forOrder("10000");
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitUntil(() -> Orders.row(list, 0) != null);
        Orders.tap(Orders.row(list, 0));
        Orders.tap(Orders.row(list, 0));
        // A one-element array lets the anonymous observer set a flag the wait lambda reads.
        // onChanged fires when the adapter reports a full data change, which marks the end of the
        // refresh started by calling onRefresh directly.
        boolean[] reloaded = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        coupons.onRefresh(coupons.findViewById(R.id.refresh_layout));
        waitUntil(() -> reloaded[0]);
        // Back after the reload must finish with "noCoupon" in the result, showing the cleared
        // choice survived the refresh.
        Orders.tap(coupons.findViewById(R.id.iv_back));
        assertTrue(coupons.isFinishing());
        assertTrue(shadowOf(coupons).getResultIntent().hasExtra("noCoupon"));
    }
}
