/*
 * Edits the sponsor's contact phone through the shared text editor screen and follows the result
 * back. The sponsor screen's click starts the editor, and the test launches the editor from that
 * intent. It checks the empty-save rule and the length limit, then saves. The editor's result is
 * then handed to the sponsor screen by hand, and the test waits for the sponsors row in ApiStub to
 * change.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;

import apistub.ApiStub;

public class EditInputActivityTest extends AppTest {

    @Test
    public void editTheSponsorsContactPhoneInTheTextEditor() {
        login("13800000002");
        SponsorInfoActivity sponsor = launch(SponsorInfoActivity.class);
        TextView phone = sponsor.findViewById(R.id.tv_link_phone);
        // The field is touched only once the sponsor record has loaded.
        waitUntil(() -> "010-00000000".contentEquals(phone.getText()));
        phone.performClick();
        Intent edit = nextStarted();
        EditInputActivity input = launch(EditInputActivity.class, edit);
        assertEquals("联系电话", ((TextView) input.findViewById(R.id.tv_title)).getText().toString());
        EditText content = input.findViewById(R.id.ed_content);
        assertEquals("010-00000000", content.getText().toString());

        content.setText("");
        // Empty content disables the save button.
        assertFalse(input.findViewById(R.id.btn_save).isEnabled());
        content.setText("021-5555666677778888");
        // Input is cut to 15 characters: 021-5555666677778888 keeps only 021-55556666777.
        assertEquals("021-55556666777", content.getText().toString());
        content.setText("021-55556666");
        input.findViewById(R.id.btn_save).performClick();
        assertTrue(input.isFinishing());

        // Both activities were launched separately, so receiveResult passes the editor's result
        // code and intent into the sponsor screen's result handling.
        shadowOf(sponsor).receiveResult(edit, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("021-55556666", phone.getText().toString());
        // The screen shows the new number at once, while the stored row for user 10002 updates
        // later.
        waitUntil(() -> "021-55556666".equals(ApiStub.db().find("sponsors", "user_id", "10002").get("tel").getAsString()));
    }
}
