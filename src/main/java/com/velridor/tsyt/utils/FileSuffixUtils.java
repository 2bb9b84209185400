package com.velridor.tsyt.utils;

import android.text.TextUtils;

/**
 * 文件后缀工具。
 */
public class FileSuffixUtils {

    /**
     * 取最后一个点之后的扩展名，如 "/a/b.mp4" 得到 "mp4"；没有扩展名时返回原串。
     */
    public static String getExtensionName(String filename) {
        if (!TextUtils.isEmpty(filename)) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }
}
