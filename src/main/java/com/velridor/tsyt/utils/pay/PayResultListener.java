/*
 * Callbacks for the three payment outcomes: error, success and cancel.
 */
package com.velridor.tsyt.utils.pay;

public interface PayResultListener {
    void onPayError();
    void onPaySuccess();
    void onPayCancel();
}
