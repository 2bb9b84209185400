package com.velridor.tsyt.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.provider.MediaStore;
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
        File file = new File(AppConfig.DOWNLOAD_PATH_QR_CODE, EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "") + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true);
        galleryAddPic(context, file);
    }

    public static void galleryAddPic(Activity context, File file) {
        ContentValues contentValues = new ContentValues(2);
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    public static String getView2ImageUrl(Activity context, View view) {
        Bitmap bitmap = ImageUtils.view2Bitmap(view);

        if (bitmap == null) {
            return "";
        }
        File file = new File(AppConfig.APP_BANK, EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "") + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true);
        galleryAddPic(context, file);
        return file.getAbsolutePath();
    }
}
