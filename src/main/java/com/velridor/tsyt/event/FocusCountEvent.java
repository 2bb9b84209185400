/*
 * Carries a focus count as a String; the setter returns this so creation and filling chain
 * together.
 */
package com.velridor.tsyt.event;

public class FocusCountEvent {
    public String getFocusCount() {
        return focusCount;
    }

    public FocusCountEvent setFocusCount(String focusCount) {
        this.focusCount = focusCount;
        return this;
    }

    private String focusCount;
}
