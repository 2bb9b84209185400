/*
 * Robolectric test of the address list, ShoppingAddressActivity, started with the FROM_PAGE extra
 * set to "SettingActivity". It drives EditAddressActivity to add, edit and delete addresses. The
 * edit helper takes the for-result Intent the list started, runs the editor, requires RESULT_OK,
 * and feeds the result back with receiveResult, so the list reacts as after a real return. Each
 * step is checked in the list rows and in ApiStub's addresses table, including how the default
 * flag moves between rows and which row sits first.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apistub.ApiStub;

public class ShoppingAddressActivityTest extends AppTest {

    /**
     * Reads a row's user name. Orders.row can give null for a position that has no row yet, so
     * callers wait for the row before calling this.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) Orders.row(list, position).findViewById(R.id.tv_user_name)).getText().toString();
    }

    /** Opens the editor the list asked for, lets the step act on it, and hands its result back to the list. */
    private static void edit(ShoppingAddressActivity addresses, java.util.function.Consumer<EditAddressActivity> step) {
        ShadowActivity.IntentForResult next = shadowOf(addresses).getNextStartedActivityForResult();
        // Fails at once if the list started anything other than the editor.
        assertEquals(EditAddressActivity.class.getName(), next.intent.getComponent().getClassName());
        EditAddressActivity editor = launch(EditAddressActivity.class, next.intent);
        step.accept(editor);
        // The result code and result Intent are read only after the editor has finished.
        waitUntil(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The original request Intent is passed back with the result, so the list gets it for the
        // request it made.
        shadowOf(addresses).receiveResult(next.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingAddressActivity.class);
        intent.putExtra("FROM_PAGE", "SettingActivity");
        ShoppingAddressActivity addresses = launch(ShoppingAddressActivity.class, intent);
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        // Before any edit, row 0 holds the user's one existing address, the row with id 1.
        waitUntil(() -> Orders.row(list, 0) != null);
        assertEquals("林小映", name(list, 0));

        Orders.tap(addresses.findViewById(R.id.tv_right_opo));
        // The new address accepts the area dialog's first choice with 确定. That gives text starting
        // with 北京市 and, in the stored row, area 东城区. sw_choice marks the address as default before
        // tv_right_opo saves it.
        edit(addresses, editor -> {
            ((EditText) editor.findViewById(R.id.et_name)).setText("周小满");
            ((EditText) editor.findViewById(R.id.et_phone_num)).setText("13900000009");
            ((EditText) editor.findViewById(R.id.tv_address_detail)).setText("人民路1号");
            Orders.tap(editor.findViewById(R.id.tv_choose_areas));
            waitUntil(() -> Orders.dialog() != null && Orders.find(Orders.dialog(), "选择区域") != null);
            Orders.clickText(Orders.dialog(), "确定");
            assertTrue(((TextView) editor.findViewById(R.id.tv_choose_areas)).getText().toString().startsWith("北京市"));
            Orders.tap(editor.findViewById(R.id.sw_choice));
            Orders.tap(editor.findViewById(R.id.tv_right_opo));
        });
        // The new default moves to row 0, and the old address, now at row 1, has its default set
        // to 0.
        waitUntil(() -> Orders.row(list, 1) != null && "周小满".equals(name(list, 0)));
        JsonObject added = ApiStub.db().find("addresses", "username", "周小满");
        assertEquals("1", added.get("default").getAsString());
        assertEquals("东城区", added.get("area").getAsString());
        assertEquals("0", ApiStub.db().find("addresses", "id", "1").get("default").getAsString());

        // the old address becomes the default again, with a new street
        Orders.tap(Orders.row(list, 1).findViewById(R.id.iv_edit_address));
        edit(addresses, editor -> {
            ((EditText) editor.findViewById(R.id.tv_address_detail)).setText("建国路99号");
            Orders.tap(editor.findViewById(R.id.sw_choice));
            Orders.tap(editor.findViewById(R.id.tv_right_opo));
        });
        waitUntil(() -> "林小映".equals(name(list, 0)));
        JsonObject first = ApiStub.db().find("addresses", "id", "1");
        assertEquals("建国路99号", first.get("address").getAsString());
        assertEquals("1", first.get("default").getAsString());

        // After the old address became default again, the new address is back at row 1, and its
        // editor deletes it.
        Orders.tap(Orders.row(list, 1).findViewById(R.id.iv_edit_address));
        edit(addresses, editor -> {
            Orders.tap(editor.findViewById(R.id.tv_delete_item));
            Orders.tap(Orders.dialog().findViewById(R.id.lib_tv_message_cancel));
        });
        // Success is shown twice: the list drops back to one row, and the stored row for that name
        // is gone.
        waitUntil(() -> Orders.row(list, 1) == null);
        assertNull(ApiStub.db().find("addresses", "username", "周小满"));
    }
}
