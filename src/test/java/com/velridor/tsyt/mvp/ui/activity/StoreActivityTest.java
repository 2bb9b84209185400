/*
 * Robolectric tests of the points store: StoreActivity lists goods under price tabs, and
 * GoodsDetailsActivity exchanges one item. The first test goes from list to tab to detail to
 * exchange, then checks the user's points and the new exchanges row in ApiStub's db. The second
 * test, logged in as another phone number, checks the sold-out button and the path to add a
 * missing address.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;

public class StoreActivityTest extends AppTest {

    /** A price tab narrows the goods; a goods item is exchanged for coins and shipped to the default address. */
    @Test
    public void exchangeGoods() {
        login();
        StoreActivity store = launch(StoreActivity.class);
        RecyclerView tabs = store.findViewById(R.id.hr_tabs);
        RecyclerView goods = store.findViewById(R.id.recyclerview);
        // Five goods and four tabs must load first. The tab at index 1 then narrows the list to
        // two goods, and both are laid out before a row is tapped.
        waitUntil(() -> goods.getAdapter().getItemCount() == 5 && tabs.getChildCount() == 4);
        tabs.getChildAt(1).performClick();
        waitUntil(() -> goods.getAdapter().getItemCount() == 2 && goods.getChildCount() == 2);
        goods.getChildAt(0).performClick();
        // Tapping a goods row starts the detail screen with its goods_id as a string. The first
        // row under this tab is goods 1.
        Intent next = nextStarted();
        assertEquals("1", next.getStringExtra("goods_id"));

        GoodsDetailsActivity detail = launch(GoodsDetailsActivity.class, next);
        TextView name = detail.findViewById(R.id.tv_name);
        TextView receiver = detail.findViewById(R.id.tv_nickname);
        // The receiver name comes from the user's default address, which must show before the
        // exchange.
        waitUntil(() -> "电影主题帆布袋".equals(name.getText().toString()) && "林小映".equals(receiver.getText().toString()));
        detail.findViewById(R.id.tv_exchange).performClick();
        TextView sales = detail.findViewById(R.id.tv_sales);
        // The exchange raises the sales count to 36 and leaves the user 160 points. The new
        // exchange uses address 1.
        waitUntil(() -> "已兑36件".equals(sales.getText().toString()));
        assertEquals("160", ApiStub.db().find("users", "user_id", "10001").get("points").getAsString());
        JsonObject exchange = ApiStub.db().find("exchanges", "goods_id", "1");
        assertEquals("1", exchange.get("address_id").getAsString());
    }

    /** Goods out of stock can't be exchanged; goods to be shipped need an address, which is added when there is none. */
    @Test
    public void exchangeNeedsStockAndAddress() {
        // This user has no address, so the exchange stops at the address toast.
        login("13800000003");
        GoodsDetailsActivity soldOut = launch(GoodsDetailsActivity.class, goods("5"));
        TextView button = soldOut.findViewById(R.id.tv_exchange);
        waitUntil(() -> "已抢光".equals(button.getText().toString()));
        // Goods 5 is sold out: the button reads 已抢光 and is disabled.
        assertFalse(button.isEnabled());

        GoodsDetailsActivity detail = launch(GoodsDetailsActivity.class, goods("1"));
        TextView name = detail.findViewById(R.id.tv_name);
        waitUntil(() -> "电影主题帆布袋".equals(name.getText().toString()));
        detail.findViewById(R.id.tv_exchange).performClick();
        waitUntil(() -> "请填写收货地址".equals(toast()));
        detail.findViewById(R.id.ll_add_addr).performClick();
        Intent next = nextStarted();
        assertEquals(EditAddressActivity.class.getName(), next.getComponent().getClassName());
        // The address screen opens in "add" mode.
        assertEquals("add", next.getStringExtra("type"));
        // The refused exchange adds nothing: the exchanges table is expected to hold two rows.
        assertEquals(2, ApiStub.db().table("exchanges").size());
    }

    /**
     * Builds the Intent the store list sends, with goods_id passed as a string.
     */
    private static Intent goods(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("goods_id", id);
    }
}
