/*
 * Robolectric test that tapping the supporter count in the initiator center opens
 * SponsorManageActivity. The list shows one row per supporting user, with nickname, masked phone
 * and order count.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.R;

import org.junit.Test;

public class SponsorManageActivityTest extends PublishTest {

    /** The initiator's supporters, one row per user with the number of orders that count. */
    @Test
    public void listsSupporters() {
        login(SPONSOR);
        InitiatorCenterActivity center = launch(InitiatorCenterActivity.class);
        // The count is awaited as "1" before the tap, matching the single row expected in the
        // list.
        waitUntil(() -> "1".equals(text(center, R.id.tv_support_num)));
        tap(center.findViewById(R.id.tv_support_num));
        SponsorManageActivity manage = open(nextStarted());
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("林小映", ((TextView) row.findViewById(R.id.tv_nick_name)).getText().toString());
        // The phone shows its first three and last four digits, with four asterisks between them.
        assertEquals("138****0001", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
        // The order count label contains a space, so "订 单" and the number are compared as one
        // string.
        assertEquals("订 单3", ((TextView) row.findViewById(R.id.tv_order_num)).getText().toString());
    }
}
