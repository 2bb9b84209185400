package com.velridor.tsyt.utils;

import android.graphics.drawable.Drawable;

/**
 * 行尾图标：与文字垂直居中对齐的图片 span
 */
public class CustomImagSpan extends CenterAlignImageSpan {

    public CustomImagSpan(Drawable drawable) {
        super(drawable);
    }
}
