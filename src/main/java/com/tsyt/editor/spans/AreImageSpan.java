package com.tsyt.editor.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 文章编辑器中的图片，source 为图片地址，导出 HTML 时成为 &lt;img src="..."&gt;
 */
public class AreImageSpan extends ImageSpan {

    public enum ImageType {
        URL, URI, RES
    }

    private final ImageType mImageType;

    public AreImageSpan(Drawable drawable, String source, ImageType imageType) {
        super(drawable, source);
        mImageType = imageType;
    }

    public ImageType getImageType() {
        return mImageType;
    }
}
