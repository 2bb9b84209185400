package com.tortevik.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public final class SoftKeyBoardUtils {

    private static final SoftKeyBoardUtils INSTANCE = new SoftKeyBoardUtils();

    private SoftKeyBoardUtils() {
    }

    public static SoftKeyBoardUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 弹出软键盘：有焦点控件时对它弹出，否则强制弹出
     */
    public void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 根视图可见区域比整体矮出 100dp 以上时认为软键盘在显示
     */
    public boolean isKeyboardShown(View rootView) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int heightDiff = rootView.getBottom() - rect.bottom;
        return heightDiff > 100 * rootView.getResources().getDisplayMetrics().density;
    }

    /**
     * 软键盘高度（不含底部虚拟按键栏）
     */
    public int getSupportSoftInputHeight(Activity activity) {
        Rect rect = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getRootView().getHeight();
        int softInputHeight = screenHeight - rect.bottom - getSoftButtonsBarHeight(activity);
        return Math.max(0, softInputHeight);
    }

    private int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        return Math.max(0, realHeight - usableHeight);
    }
}
