/*
 * Feeds generated QR bitmaps to the scan screen's scanner view. A used login code produces a
 * toast. A valid code starts the confirm screen with the code inside a ConfirmInfoBean. Decoding
 * that same code again starts nothing within two seconds. The setup gives every media source empty
 * info, so the scan sound can play under Robolectric.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ScanInfo;
import com.velridor.tsyt.zbar.ZBarView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class QrCodeActivityTest extends AppTest {

    /**
     * Robolectric's media player shadow needs info for every data source it is asked to play. The
     * provider answers every source with an empty MediaInfo.
     */
    @Before
    public void sound() {
        // the scan sound is played by the media device
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** A web-login code asks for confirmation; a used one is refused with the stand-in's tip. */
    @Test
    public void scanLoginCode() throws Exception {
        login();
        QrCodeActivity activity = launch(QrCodeActivity.class);
        ZBarView scanner = activity.findViewById(R.id.zbarview);
        // The used code comes first; the wait ends when its refusal toast appears.
        scanner.decodeQRCode(qr("LOGIN-2B9C44"));
        waitUntil(() -> "二维码已失效，请刷新后重新扫描".equals(toast()));

        scanner.decodeQRCode(qr("LOGIN-7F3A21"));
        // A one-element array lets the lambda keep the intent it polled, since lambdas can capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(QrcodeLoginActivity.class.getName(), next[0].getComponent().getClassName());
        ScanInfo.ConfirmInfoBean info = (ScanInfo.ConfirmInfoBean) next[0].getSerializableExtra("confirm_info");
        assertEquals("LOGIN-7F3A21", info.getCode());
        // the code still in front of the camera is not looked up again
        scanner.decodeQRCode(qr("LOGIN-7F3A21"));
        // The wait ends either on a started activity or after two seconds. assertNull therefore
        // fails only if the repeated code did start something.
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> (next[0] = nextStarted()) != null || System.currentTimeMillis() > end);
        assertNull(next[0]);
    }

    private static Bitmap qr(String text) throws Exception {
        // Encodes the text into a 200 by 200 matrix, then writes set modules as opaque black and
        // the rest as opaque white. m.get takes x then y, while the pixel array is row-major,
        // hence y * 200 + x.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) pixels[y * 200 + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
        }
        return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888);
    }
}
