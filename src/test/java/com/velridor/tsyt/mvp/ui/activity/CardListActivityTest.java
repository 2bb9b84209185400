/*
 * Robolectric tests for the bank-card list and the add-card form, using the Orders helpers to tap
 * views and find laid-out rows. The first test adds a card and carries the add screen's result
 * back to the list by hand. It then moves the dividend mark to the new card and deletes the old
 * one, checking bank_cards after each step. The second test shows that an empty form and a number
 * of an unsupported bank are both refused, and no row is added.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import apistub.ApiStub;

public class CardListActivityTest extends AppTest {

    /**
     * Fills the form with fixed holder data. Focus is moved into the card number before its text
     * is set and then on to the phone field, as a user typing would. The bank name is checked only
     * after that.
     */
    private static void fill(AddCardActivity add, String cardNumber) {
        ((EditText) add.findViewById(R.id.et_card_name)).setText("林小映");
        ((EditText) add.findViewById(R.id.et_id_card)).setText("110105199205180021");
        EditText number = add.findViewById(R.id.et_card_number);
        number.requestFocus();
        number.setText(cardNumber);
        add.findViewById(R.id.et_bank_phone).requestFocus();
        ((EditText) add.findViewById(R.id.et_bank_phone)).setText("13800000001");
    }

    /**
     * The dividend card shows a drawable at index 2 of getCompoundDrawables, the right-hand one,
     * on its name. A non-null drawable there means the mark is present.
     */
    private static boolean moneyCard(RecyclerView list, int position) {
        return ((TextView) Orders.row(list, position).findViewById(R.id.card_name)).getCompoundDrawables()[2] != null;
    }

    @Test
    public void addSetDividendAndDeleteBankCards() {
        login();
        CardListActivity cards = launch(CardListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CardListActivity.class));
        RecyclerView list = cards.findViewById(R.id.rv_card_list);
        waitUntil(() -> Orders.row(list, 0) != null);
        assertEquals("共1张", ((TextView) cards.findViewById(R.id.tv_my_card_num)).getText().toString());
        // The seeded list holds a single card, id 1, and it starts as the dividend card.
        assertTrue(moneyCard(list, 0));

        Orders.tap(cards.findViewById(R.id.iv_add_card));
        ShadowActivity.IntentForResult next = shadowOf(cards).getNextStartedActivityForResult();
        AddCardActivity add = launch(AddCardActivity.class, next.intent);
        fill(add, "6217001234567890123");
        waitUntil(() -> "中国建设银行".contentEquals(((TextView) add.findViewById(R.id.tv_bank_name)).getText()));
        Orders.tap(add.findViewById(R.id.tv_submit));
        waitUntil(add::isFinishing);
        // The two screens are launched separately, so the add screen's result code and intent are
        // handed to the list explicitly. The list then reloads and shows a second row.
        shadowOf(cards).receiveResult(next.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil(() -> Orders.row(list, 1) != null);
        assertEquals("共2张", ((TextView) cards.findViewById(R.id.tv_my_card_num)).getText().toString());
        // A newly added card is stored with dividend "0".
        assertEquals("0", ApiStub.db().find("bank_cards", "card_number", "6217001234567890123").get("dividend").getAsString());

        Orders.tap(Orders.row(list, 1));
        // Item 0 of the row's dialog makes that card the dividend card. Both rows change: the new
        // card goes to "1" and card 1 drops to "0".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // the money-card mark moves to the new card
        waitUntil(() -> moneyCard(list, 1) && !moneyCard(list, 0));
        assertEquals("1", ApiStub.db().find("bank_cards", "card_number", "6217001234567890123").get("dividend").getAsString());
        assertEquals("0", ApiStub.db().find("bank_cards", "id", "1").get("dividend").getAsString());

        Orders.tap(Orders.row(list, 0));
        // Item 1 deletes the tapped card, row 0, which is card 1. The count returns to one and the
        // row is gone from bank_cards.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil(() -> "共1张".contentEquals(((TextView) cards.findViewById(R.id.tv_my_card_num)).getText()));
        assertNull(ApiStub.db().find("bank_cards", "id", "1"));
    }

    @Test
    public void aCardOfAnUnknownBankIsNotAdded() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class);
        AddCardActivity add = launch(AddCardActivity.class, intent);
        Orders.tap(add.findViewById(R.id.tv_submit));
        // Submitting the empty form is refused at once with the holder-name toast.
        assertEquals("请输入持卡人姓名", toast());
        fill(add, "9999001234567890123");
        Orders.tap(add.findViewById(R.id.tv_submit));
        // A number starting 9999 fills no bank name. Submitting gives the unsupported-bank toast,
        // and no bank_cards row is written.
        waitUntil(() -> "暂不支持该银行的银行卡".equals(toast()));
        assertEquals("", ((TextView) add.findViewById(R.id.tv_bank_name)).getText().toString());
        assertNull(ApiStub.db().find("bank_cards", "card_number", "9999001234567890123"));
    }
}
