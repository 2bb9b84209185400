/*
 * Renders a view into a bitmap, saves it as a PNG and hands the file to the media scanner so it
 * appears in the gallery. The two entry points differ only in the target directory and in whether
 * they return the saved path. Both stop early when the view cannot be rendered.
 */
package com.velridor.tsyt.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import com.velridor.tsyt.app.config.AppConfig;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class View2ImageUtil {

    public static void view2Image(Activity context, View view) {
        Bitmap bitmap = ImageUtils.view2Bitmap(view);
        if (bitmap == null) {
            return;
        }
        // The name is the MD5 hex of the current time in milliseconds, so two captures in the same
        // millisecond share a file name. The final true asks ImageUtils to recycle the bitmap
        // after writing it.
        File file = new File(AppConfig.DOWNLOAD_PATH_QR_CODE, EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "") + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true);
        galleryAddPic(context, file);
    }

    /**
     * The scan runs asynchronously with no completion listener, so the image may not be in the
     * gallery yet when this returns.
     */
    public static void galleryAddPic(Activity context, File file) {
        // The media scanner registers the file; the media store refuses a row that names its _data path.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
    }

    public static String getView2ImageUrl(Activity context, View view) {
        Bitmap bitmap = ImageUtils.view2Bitmap(view);

        if (bitmap == null) {
            // An empty string, not null, signals that rendering failed, so callers should test for
            // emptiness.
            return "";
        }
        File file = new File(AppConfig.APP_BANK, EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "") + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true);
        galleryAddPic(context, file);
        return file.getAbsolutePath();
    }
}
