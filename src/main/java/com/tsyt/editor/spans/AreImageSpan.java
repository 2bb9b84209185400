package com.tsyt.editor.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A picture in the article editor; source is the picture's URL, which becomes &lt;img src="..."&gt; in the
 * exported HTML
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
