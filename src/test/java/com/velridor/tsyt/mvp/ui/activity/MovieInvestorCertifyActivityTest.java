/*
 * Walks the investor certification hub through its email step and back. The hub is built with an
 * ActivityController instead of launch, so the test can pause and stop it while
 * MailCertifyActivity runs, then start and resume it. The hub then shows the submitted state and
 * the email address. The stub user's investors_verify starts as "" and must end as "1".
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiStub;

public class MovieInvestorCertifyActivityTest extends AppTest {

    /** A verified person still needs the email: a wrong code is refused, the right one sends the application to review. */
    @Test
    public void mailCertify() {
        login();
        // Clears the verification state so the hub opens with the not-yet-certified hint.
        ApiStub.db().find("users", "user_id", "10001").addProperty("investors_verify", "");
        ActivityController<MovieInvestorCertifyActivity> hub = Robolectric.buildActivity(MovieInvestorCertifyActivity.class).setup();
        TextView hint = hub.get().findViewById(R.id.tv_hint);
        waitUntil(() -> hint.getText().toString().startsWith("您尚未完成影投人认证"));
        assertEquals("林小映", ((TextView) hub.get().findViewById(R.id.tv_name_certify)).getText().toString());
        hub.get().findViewById(R.id.cons_mail_certify).performClick();
        Intent next = nextStarted();
        // Pauses and stops the hub as a screen covered by the next activity would be; the later
        // start().resume() is what makes it reload.
        hub.pause().stop();

        MailCertifyActivity mail = launch(MailCertifyActivity.class, next);
        ((EditText) mail.findViewById(R.id.et_mail_input)).setText("lin@example.com");
        mail.findViewById(R.id.tv_mail_code).performClick();
        TextView send = mail.findViewById(R.id.tv_mail_code);
        // Button text ending in "s" marks the running countdown, which shows the code request
        // succeeded and the stub now holds a code.
        waitUntil(() -> send.getText().toString().endsWith("s"));
        // The stub keeps email codes under "email:" plus the address.
        String code = ApiStub.db().smsCode("email:lin@example.com");
        EditText input = mail.findViewById(R.id.et_mail_code_input);
        // Chooses a code that cannot match: 111111 if the stored code is 000000, otherwise 000000.
        input.setText(code.equals("000000") ? "111111" : "000000");
        mail.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        input.setText(code);
        mail.findViewById(R.id.tv_submit).performClick();
        // On a correct code the mail screen finishes itself.
        waitUntil(mail::isFinishing);

        hub.start().resume();
        // Polled because the hub refreshes asynchronously after resume.
        waitUntil(() -> "您的影投人申请已提交，正在审核中".equals(hint.getText().toString()));
        assertEquals("lin@example.com", ((TextView) hub.get().findViewById(R.id.tv_mail_certify)).getText().toString());
        assertEquals("1", ApiStub.db().find("users", "user_id", "10001").get("investors_verify").getAsString());
    }
}
