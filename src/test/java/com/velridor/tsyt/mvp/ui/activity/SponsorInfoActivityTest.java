/*
 * Robolectric test of SponsorInfoActivity, reached from InitiatorCenterActivity as the sponsor
 * account. It reads the contact info shown there, edits the phone through EditInputActivity, and
 * checks the screen, the sponsors table and the toast.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.velridor.tsyt.R;

import org.junit.Test;

import apistub.ApiStub;

public class SponsorInfoActivityTest extends PublishTest {

    /** The contact info comes from the stand-in; a phone edited on the input screen is stored there. */
    @Test
    public void editsContactPhone() {
        login(SPONSOR);
        InitiatorCenterActivity center = launch(InitiatorCenterActivity.class);
        tap(center.findViewById(R.id.tv_sponsor_info));
        SponsorInfoActivity info = open(nextStarted());
        // The fields fill in after a request, so the company name is awaited before any field is
        // read.
        waitUntil(() -> !text(info, R.id.tv_company_name).isEmpty());
        assertEquals("光影影视文化有限公司", text(info, R.id.tv_company_name));
        assertEquals("周明远", text(info, R.id.tv_link_name));

        tap(info.findViewById(R.id.tv_link_phone));
        Intent request = nextStarted();
        EditInputActivity edit = open(request);
        EditText field = edit.findViewById(R.id.ed_content);
        assertEquals("010-00000000", field.getText().toString());
        // The input screen opens with the current phone and the phone keyboard type.
        assertEquals(InputType.TYPE_CLASS_PHONE, field.getInputType());
        // Spaces are typed around the number because the shown and stored values are expected to
        // be trimmed.
        field.setText(" 021-12345678 ");
        tap(edit.findViewById(R.id.btn_save));
        answer(info, request, edit);

        assertEquals("021-12345678", text(info, R.id.tv_link_phone));
        // The sponsor row is keyed by user_id 10002. The stored tel is polled because the save
        // completes after the screen updates.
        waitUntil(() -> "021-12345678".equals(ApiStub.db().find("sponsors", "user_id", "10002").get("tel").getAsString()));
        waitUntil(() -> "修改成功".equals(toast()));
    }
}
