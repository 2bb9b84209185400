package com.velridor.tsyt.utils;

import android.view.Gravity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 自定义Toast
 */
public final class FilmToast {

    /**
     * 默认Toast
     * @param msg 显示的内容
     */
    public static void showShort(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 显示在中央
     * @param msg 显示的内容
     */
    public static void showCenterBlack(String msg) {
        // Same as showShortCenter: centered with no vertical offset.
        showShortColor(msg, Gravity.CENTER, 0);
    }
    


    /**
     * 短时间显示Toast 中央
     * @param msg 显示的内容
     */
    public static void showShortCenter(String msg) {
        showShortColor(msg, Gravity.CENTER, 0);
    }


    /**
     * 短时间显示Toast 在底部
     * @param msg 显示的内容
     */
    public static void showShortColor(String msg) {
        // Shown at the bottom, raised by 55dp converted to pixels for the screen density.
        showShortColor(msg, Gravity.BOTTOM, SizeUtils.dp2px(55));
    }


    /**
     * 短时间显示Toast
     * @param msg 显示的内容
     * @param gravity  显示的位置
     * @param yOffset yOffset
     */
    private static void showShortColor(String msg, int gravity, int yOffset) {
        // The position is set on ToastUtils before each show, because showShort takes only the
        // message.
        ToastUtils.getDefaultMaker().setGravity(gravity, 0, yOffset);
        ToastUtils.showShort(msg);
    }
}
