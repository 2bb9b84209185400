/*
 * Measures and empties the app's internal and external cache directories, recursing through each
 * tree. The two cache directories themselves are kept; only what they contain is deleted.
 */
package com.tortevik.library.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and cleaning of the app's cache (internal and external cache directories)
 */
public final class CacheCleanManager {

    private CacheCleanManager() {
    }

    /**
     * Total cache size, formatted like 0B, 512B, 12.5KB, 3.25MB
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        deleteDirContent(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null or missing directory counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Contents go first because File.delete removes only empty directories.
                deleteDirContent(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        if (size < 1024) {
            // Below 1 KB the raw byte count is shown.
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024d;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is TB: 3 407 872 bytes is 3328
        // KB, then 3.25 MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds to two decimals, half up, and drops trailing zeros, so 2048 bytes gives 2KB and
        // 1536 gives 1.5KB.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
                + units[unit];
    }
}
