/*
 * Declares two argument-free callbacks, clickZan and collect, for an implementer to handle.
 */
package com.velridor.tsyt.interfaces;

public interface OnCallBackInfoCompleted {
    void clickZan();
    void collect();
}
