package com.velridor.tsyt.utils;

import android.content.Context;

import java.io.File;

/**
 * The cache directory for taking and cropping photos.
 */
public class CaptureCropUtil {

    /**
     * The app's external cache directory (the internal one when it is not available), ending with a separator
     * so a file name can be appended directly.
     */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
