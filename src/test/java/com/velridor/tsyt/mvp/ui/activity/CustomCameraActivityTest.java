package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.hardware.Camera;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Config(shadows = CustomCameraActivityTest.CardCamera.class)
public class CustomCameraActivityTest extends AppTest {

    /** The camera: Robolectric's, except that a shot hands over a real (blank) 640x480 JPEG. */
    @Implements(Camera.class)
    public static class CardCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /**
     * Adding a bank card by photo: the camera screen shoots, crops and uploads the card to the OSS stand-in; the
     * stand-in has no OCR and says so, and the screen stays for another try.
     */
    @Test
    public void scanBankCard() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        InputBankCardActivity input = launch(InputBankCardActivity.class);
        input.findViewById(R.id.tv_take_photo).performClick();
        ShadowActivity.IntentForResult[] shot = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (shot[0] = shadowOf(input).getNextStartedActivityForResult()) != null);
        assertEquals("INPUTBANKACTIVITY", shot[0].intent.getStringExtra("FROM_PAGE"));

        CustomCameraActivity camera = launch(CustomCameraActivity.class, shot[0].intent);
        camera.findViewById(R.id.iv_take).performClick();
        waitUntil(() -> "未能识别银行卡号，请手动输入".equals(toast()));
        assertFalse(camera.isFinishing());
    }
}
