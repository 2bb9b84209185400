package com.velridor.tsyt.utils;

import android.graphics.drawable.Drawable;

/**
 * Line-end icon: an image span centred vertically on the text
 */
public class CustomImagSpan extends CenterAlignImageSpan {

    public CustomImagSpan(Drawable drawable) {
        super(drawable);
    }
}
