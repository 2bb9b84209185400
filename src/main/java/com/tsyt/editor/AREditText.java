/*
 * Plain AppCompatEditText subtype used as the article editor's input area. Each constructor passes
 * straight to its parent.
 */
package com.tsyt.editor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 文章编辑器的输入区
 */
public class AREditText extends AppCompatEditText {

    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AREditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
