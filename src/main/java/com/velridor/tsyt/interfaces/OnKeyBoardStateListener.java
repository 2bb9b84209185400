/*
 * Callback reporting soft keyboard state along with two extra integer measurements.
 */
package com.velridor.tsyt.interfaces;

public interface OnKeyBoardStateListener {

    /**
     * isShowing true:show
     */
    void onSoftKeyBoardState(boolean isShowing, int keyboardHeight, int h);
}
