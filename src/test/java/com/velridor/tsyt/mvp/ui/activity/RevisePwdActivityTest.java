/*
 * Changes the account's bound phone in three steps on one screen. First comes the new phone with
 * its SMS code, then identity with the current phone's code, then the success step. Back from step
 * two returns to step one. The test swaps in a TestScheduler for RxJava's computation scheduler,
 * so resend countdowns move only when the test advances the clock. After each step is left,
 * aTickLater checks that one tick writes nothing to System.err.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import apistub.ApiStub;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class RevisePwdActivityTest extends AppTest {

    /** One step: the phone, its code asked and typed, then the confirm button. */
    private static void step(RevisePwdActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.phone_et)).setText(phone);
        screen.findViewById(R.id.get_code).performClick();
        // The code is read from the stub once it has recorded an SMS for this phone, so the field
        // gets the real code.
        waitUntil(() -> ApiStub.db().smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.verify_et)).setText(ApiStub.db().smsCode(phone));
        screen.findViewById(R.id.btn_sure).performClick();
    }

    /** A tick of the resend countdown after its step was left: it must not write to the view that has gone. */
    private static void aTickLater(TestScheduler clock) {
        // System.err is captured only for the length of one tick and is restored in finally even
        // if the tick throws.
        ByteArrayOutputStream trace = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(trace, true));
        try {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setErr(err);
        }
        // An empty trace means the tick left no printed error, for example from a countdown
        // updating a view that is no longer shown.
        assertEquals("", trace.toString());
    }

    @Test
    public void changeTheBoundPhoneInThreeSteps() {
        // Every timer created on the computation scheduler after this line uses this clock.
        // RxJavaPlugins.reset in finally gives later tests the real schedulers back.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            changeThePhone(clock);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    private void changeThePhone(TestScheduler clock) {
        login();
        AccountBindSetActivity account = launch(AccountBindSetActivity.class);
        account.findViewById(R.id.revise_phone).performClick();
        RevisePwdActivity screen = launch(RevisePwdActivity.class, nextStarted());
        TextView title = screen.findViewById(R.id.tv_title);
        assertEquals("输入新手机号", title.getText().toString());

        // Step one takes the new phone number and its code.
        step(screen, "13900000007");
        waitUntil(() -> "验证身份".contentEquals(title.getText()));
        // Back returns to the first step, which is done again
        screen.onBackPressed();
        waitUntil(() -> "输入新手机号".contentEquals(title.getText()));
        assertTrue(!screen.isFinishing());
        aSecondLater();
        // Step one is done again, so a second code is requested for the same new phone.
        step(screen, "13900000007");
        waitUntil(() -> "验证身份".contentEquals(title.getText()));
        aTickLater(clock);
        // The identity step uses the code sent to the account's current number, PHONE.
        step(screen, PHONE);
        waitUntil(() -> "修改成功".contentEquals(title.getText()));
        aTickLater(clock);
        // The stub's user record and the in-memory user model both have to hold the new number.
        assertEquals("13900000007", ApiStub.db().find("users", "user_id", "10001").get("phone").getAsString());
        assertEquals("13900000007", GlobalUserInfo.getInstance().getUserModel().getPhone());

        // From the success step, the personal-info link opens that screen and finishes this one.
        screen.findViewById(R.id.personal_info).performClick();
        assertEquals(PersonInfomationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
