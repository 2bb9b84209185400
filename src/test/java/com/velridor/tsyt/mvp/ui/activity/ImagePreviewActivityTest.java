/*
 * Checks ImagePreviewActivity against two images uploaded over HTTP to the OSS endpoint that the
 * app init reports. The page counter must follow the position extra. The download button must save
 * the shown image under AppConfig.DOWNLOAD_PATH_PIC and hand it to the media scanner.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ImagePreviewActivityTest extends AppTest {

    /** Photos opened from a page: the counter follows the page, and the shown one downloads to the pictures folder and the gallery. */
    @Test
    public void previewAndDownload() throws Exception {
        login();
        // two photos someone uploaded to the OSS stand-in
        ArrayList<String> images = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            // The URL is built from the init's oss endpoint, so the preview later loads from the
            // same server the PUT wrote to.
            String url = GlobalUserInfo.getInstance().getInitApp().getOss_endpoint() + "/tsyt-oss/preview/" + name;
            Request put = new Request.Builder().url(url)
                    .put(RequestBody.create(MediaType.get("image/jpeg"), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9})).build();
            try (Response response = new OkHttpClient().newCall(put).execute()) {
                assertTrue(response.isSuccessful());
            }
            images.add(url);
        }
        // Storage permissions are granted before launch, so the download button is not held up by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class);
        intent.putExtra("images", images);
        // Position is zero-based: 1 selects b.jpg, which is shown as "2" over "/2".
        intent.putExtra("position", 1);
        ImagePreviewActivity preview = launch(ImagePreviewActivity.class, intent);
        assertEquals("2", ((TextView) preview.findViewById(R.id.tv_current)).getText().toString());
        assertEquals("/2", ((TextView) preview.findViewById(R.id.tv_total_num)).getText().toString());

        preview.findViewById(R.id.iv_down_load).performClick();
        startDownloadService();
        // The saved file keeps the last segment of the image URL, b.jpg.
        File saved = new File(AppConfig.DOWNLOAD_PATH_PIC, "b.jpg");
        waitWithClock(() -> "图片已保存至DCIM/Camera".equals(toast()));
        assertEquals(6, saved.length());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }
}
