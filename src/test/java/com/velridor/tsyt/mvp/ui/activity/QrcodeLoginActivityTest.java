/*
 * Confirms a web login from the scan screen, skipping the camera by calling onScanQRCodeSuccess
 * directly. A used code yields a toast and starts nothing. A valid code opens the confirm screen,
 * whose button finishes both screens and marks the code's record confirmed under user id 10001.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import apistub.ApiStub;

public class QrcodeLoginActivityTest extends AppTest {

    @Test
    public void confirmAWebLoginByScanningItsCode() {
        // The later check on user_id depends on which account this default login uses.
        login();
        // the scan sound, as the device's player would have it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + R.raw.scan_voice), new ShadowMediaPlayer.MediaInfo(200, 0));
        // The media info for the scan sound is registered before the screen is launched.
        QrCodeActivity scanner = launch(QrCodeActivity.class);
        // the scanner view reports what it read: first a code already used
        scanner.onScanQRCodeSuccess("LOGIN-2B9C44");
        waitUntil(() -> "二维码已失效，请刷新后重新扫描".equals(toast()));
        // peekNextStartedActivity leaves the queue as it is, so the later nextStarted call still
        // receives the confirm screen's intent.
        assertNull(shadowOf(scanner).peekNextStartedActivity());

        scanner.onScanQRCodeSuccess("LOGIN-7F3A21");
        waitUntil(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        // The intent is consumed here and launched as a real activity, so its labels and button
        // can be checked.
        QrcodeLoginActivity confirm = launch(QrcodeLoginActivity.class, nextStarted());
        assertEquals("网页版登录确认", ((TextView) confirm.findViewById(R.id.login_sure)).getText().toString());
        assertEquals("确认登录", ((TextView) confirm.findViewById(R.id.sure_btn)).getText().toString());
        confirm.findViewById(R.id.sure_btn).performClick();
        // confirm::isFinishing is polled until the confirm request has come back. Finishing the
        // scan screen as well means the confirmation closes the whole scan flow.
        waitUntil(confirm::isFinishing);
        assertTrue(scanner.isFinishing());
        // The result is read from the stub's scan_codes table, not from the screen.
        JsonObject code = ApiStub.db().find("scan_codes", "code", "LOGIN-7F3A21");
        assertEquals("confirmed", code.get("status").getAsString());
        assertEquals("10001", code.get("user_id").getAsString());
    }
}
