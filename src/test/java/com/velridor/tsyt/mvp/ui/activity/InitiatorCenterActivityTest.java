package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;

public class InitiatorCenterActivityTest extends AppTest {

    /** Job 1: the initiator's figures as the stand-in counts them. */
    @Test
    public void showsFigures() {
        login("13800000002");
        InitiatorCenterActivity a = launch(InitiatorCenterActivity.class);
        TextView name = a.findViewById(R.id.tv_company_name);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("光影工作室", name.getText().toString());
        assertEquals("5", ((TextView) a.findViewById(R.id.tv_publish_num)).getText().toString());
    }
}
