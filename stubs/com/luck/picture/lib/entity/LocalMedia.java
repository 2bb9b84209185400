// Stand-in for PictureSelector v2 (com.luck.picture.lib, not served): one picked file. Nothing is cropped or
// compressed here, so the cut and compressed paths are the picked file itself.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }
}
