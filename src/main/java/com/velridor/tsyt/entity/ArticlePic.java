/*
 * Holds one picture slot: a url and the two flags isCustom and isSelector.
 */
package com.velridor.tsyt.entity;

public class ArticlePic {

    /**
     * This is the only constructor, so every instance needs all three values. url comes in as a
     * String here but is stored and returned as Object, so callers of getUrl must check or cast
     * its type.
     */
    public ArticlePic(String url, boolean isCustom,boolean isSelector) {
        this.url = url;
        this.isCustom = isCustom;
        this.isSelector = isSelector;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    private boolean isSelector;
    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    private Object url;

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    private boolean isCustom;
}
