/*
 * Writes info messages under the log tag "task" only while a static debug flag, on by default, is
 * set.
 */
package com.tortevik.library.launcher.utils;

import android.util.Log;

/**
 * 日志
 */
public class DispatcherLog {

    /**
     * Shared by all callers, so setDebug changes logging globally.
     */
    private static boolean sDebug = true;

    public static void i(String msg) {
        if (!sDebug) {
            return;
        }
        Log.i("task", msg);
    }

    public static boolean isDebug() {
        return sDebug;
    }
    /**
     * 设置开启debug模式
     *
     * @param debug true代表开启
     */
    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
