/*
 * Logs in as PublishTest's SPONSOR account and checks the name and three counts that
 * InitiatorCenterActivity shows. The name field stays empty until data arrives, so the test waits
 * for it before reading any field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import com.velridor.tsyt.R;

import org.junit.Test;

public class InitiatorCenterActivityTest extends PublishTest {

    /** The initiator's name and figures as the stand-in counts them (five projects, one supporter). */
    @Test
    public void showsFigures() {
        login(SPONSOR);
        InitiatorCenterActivity center = launch(InitiatorCenterActivity.class);
        waitUntil(() -> !text(center, R.id.tv_company_name).isEmpty());
        assertEquals("光影工作室", text(center, R.id.tv_company_name));
        assertEquals("5", text(center, R.id.tv_publish_num));
        assertEquals("1", text(center, R.id.tv_support_num));
        assertEquals("0", text(center, R.id.tv_refund));
    }
}
