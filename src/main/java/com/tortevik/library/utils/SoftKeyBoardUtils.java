/*
 * Soft keyboard helpers kept in one shared instance: showing the keyboard, judging whether it is
 * up from the window's visible frame, and measuring its height. The height is the root view's
 * height minus the bottom of the visible frame, less the navigation bar height. That bar height is
 * the gap between the display's real height and its usable height.
 */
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

    /**
     * Created eagerly. The class has no other fields, so every caller shares the same stateless
     * helper.
     */
    private static final SoftKeyBoardUtils INSTANCE = new SoftKeyBoardUtils();

    private SoftKeyBoardUtils() {
    }

    public static SoftKeyBoardUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the soft keyboard: for the focused view if there is one, otherwise forced
     */
    public void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Only an Activity can report a focused view. Any other Context falls through to the
        // toggle branch.
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED);
        } else {
            // toggleSoftInput flips the current keyboard state instead of only showing it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * The soft keyboard is taken as shown when the root view's visible area is more than 100dp shorter than
     * the whole
     */
    public boolean isKeyboardShown(View rootView) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // Example: at density 2 the threshold is 200px; root bottom 1920 and visible bottom 1200
        // give 720, so the keyboard counts as shown.
        int heightDiff = rootView.getBottom() - rect.bottom;
        return heightDiff > 100 * rootView.getResources().getDisplayMetrics().density;
    }

    /**
     * Soft keyboard height (not counting the bottom navigation bar)
     */
    public int getSupportSoftInputHeight(Activity activity) {
        Rect rect = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getRootView().getHeight();
        // Example: root height 2340, visible bottom 1500 and bar 126 give 714. Math.max turns
        // negative results into 0 while the keyboard is hidden.
        int softInputHeight = screenHeight - rect.bottom - getSoftButtonsBarHeight(activity);
        return Math.max(0, softInputHeight);
    }

    private int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        // The same metrics object is reused, so the usable height must be read before
        // getRealMetrics overwrites it.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        return Math.max(0, realHeight - usableHeight);
    }
}
