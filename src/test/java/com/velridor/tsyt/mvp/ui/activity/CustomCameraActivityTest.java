/*
 * Tests the card-photo screen under Robolectric, with Camera shadowed by CardCamera so that the
 * shutter produces decodable JPEG bytes. The first test reaches the camera from the bank card
 * form. It finds the file the shot created by comparing the save folder before and after, checks
 * the cropped size and waits for the file to be deleted after upload. The second test points the
 * init config's OSS endpoint at an unreachable port to drive the upload-failure path.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.InitApp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Config(shadows = CustomCameraActivityTest.CardCamera.class)
public class CustomCameraActivityTest extends AppTest {

    /** The camera: Robolectric's, except that a shot hands over a real (blank) 640x480 JPEG. */
    @Implements(Camera.class)
    public static class CardCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Encoding a real bitmap gives bytes that BitmapFactory can decode, so the screen's
            // crop and save steps run on a genuine image.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            // Only the jpeg callback fires, with a null camera argument, while shutter and raw are
            // ignored.
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /**
     * Adding a bank card by photo: the camera screen keeps the card's band of the shot (turned upright, from 30dp down
     * to half its height), uploads it for recognition and then deletes its copy; the API stand-in reads no card number,
     * so the screen stays for another try.
     */
    @Test
    public void scanBankCard() {
        login();
        // Granted beforehand so that permission requests do not hold up the photo button or the
        // file writes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        InputBankCardActivity input = launch(InputBankCardActivity.class);
        input.findViewById(R.id.tv_take_photo).performClick();
        ShadowActivity.IntentForResult[] shot = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (shot[0] = shadowOf(input).getNextStartedActivityForResult()) != null);
        // The form marks its request with FROM_PAGE, and the camera screen receives that extra
        // through this intent.
        assertEquals("INPUTBANKACTIVITY", shot[0].intent.getStringExtra("FROM_PAGE"));

        CustomCameraActivity camera = launch(CustomCameraActivity.class, shot[0].intent);
        File dir = new File(AppConfig.DOWNLOAD_PATH_QR_CODE);
        // dir.list() is null when the folder does not exist yet, which is treated as empty.
        List<String> before = dir.list() == null ? Collections.emptyList() : Arrays.asList(dir.list());
        camera.findViewById(R.id.iv_take).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Checked right after the click, while the upload is still pending.
        assertTrue(loading.isShowing());
        File band = null;
        // The band file is the name that was not there before the shot. If several new files
        // appear, the last one listed wins.
        for (File f : dir.listFiles()) if (!before.contains(f.getName())) band = f;
        Bitmap saved = BitmapFactory.decodeFile(band.getPath());
        // Worked numbers: the 640x480 shot turned upright is 480 wide and 640 tall. The band runs
        // from 30dp down to half of 640, which is 320, so its height is 320 minus 30dp in pixels.
        assertEquals(480, saved.getWidth());
        assertEquals(320 - SizeUtils.dp2px(30), saved.getHeight());
        // An effectively final copy that the lambda below can capture.
        File uploaded = band;
        // Both must hold: the copy is removed after upload and the loading dialog has closed.
        waitUntil(() -> !uploaded.exists() && !loading.isShowing());
        assertFalse(camera.isFinishing());
    }

    /** The shot can't be uploaded (nothing answers at the OSS address): the loading dialog goes and the reason is shown. */
    @Test
    public void scanBankCardUploadFails() {
        login();
        // Round-trips InitApp through a JsonObject to replace a single field.
        JsonObject init = new Gson().toJsonTree(GlobalUserInfo.getInstance().getInitApp()).getAsJsonObject();
        // Port 1 on localhost normally has no listener, so the upload connection is refused.
        init.addProperty("oss_endpoint", "http://127.0.0.1:1");
        GlobalUserInfo.getInstance().setInitApp(new Gson().fromJson(init, InitApp.class));
        // Launched directly, without the form's intent, so there is no FROM_PAGE extra.
        CustomCameraActivity camera = launch(CustomCameraActivity.class);
        camera.findViewById(R.id.iv_take).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitUntil(() -> !loading.isShowing());
        // The failure reason appears as a toast.
        assertNotNull(toast());
        assertFalse(camera.isFinishing());
    }
}
