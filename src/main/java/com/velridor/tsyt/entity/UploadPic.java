/*
 * Describes one picture by url plus two int flags, isDef and isRegain. The two-argument
 * constructor sets only url and isDef, so isRegain stays 0 until setIsRegain is called.
 */
package com.velridor.tsyt.entity;

public class UploadPic {
    private String url;
    private int isDef;
    private int isRegain;

    public UploadPic() {
    }

    public UploadPic(String url, int isDef) {
        this.url = url;
        this.isDef = isDef;
    }

    public int getIsRegain() {
        return isRegain;
    }

    public void setIsRegain(int isRegain) {
        this.isRegain = isRegain;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsDef() {
        return isDef;
    }

    public void setIsDef(int isDef) {
        this.isDef = isDef;
    }
}
