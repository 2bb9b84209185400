package com.velridor.tsyt.utils;

import android.text.TextUtils;

/**
 * File suffix helper.
 */
public class FileSuffixUtils {

    /**
     * The extension after the last dot, e.g. "/a/b.mp4" gives "mp4"; with no extension the string is returned
     * unchanged.
     */
    public static String getExtensionName(String filename) {
        if (!TextUtils.isEmpty(filename)) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot > filename.lastIndexOf('/') && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }
}
