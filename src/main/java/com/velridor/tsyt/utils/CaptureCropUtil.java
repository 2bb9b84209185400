package com.velridor.tsyt.utils;

import android.content.Context;

import java.io.File;

/**
 * 拍照、裁剪用的缓存目录。
 */
public class CaptureCropUtil {

    /**
     * 应用外部缓存目录（不可用时用内部缓存目录），以分隔符结尾，可直接拼接文件名。
     */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
