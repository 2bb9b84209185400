/*
 * Horizontal bar with a single gallery icon button, plus an AREImageStyle bound to the same edit
 * text. The enclosing editor attaches the button's click handler through the package-private
 * getter. Callers insert pictures through getImageStyle.
 */
package com.tsyt.editor;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tsyt.editor.styles.AREImageStyle;

/**
 * The editor's bottom toolbar; for now it has only the insert-image button
 */
public class AREToolbar extends LinearLayout {

    private final AREImageStyle mImageStyle;
    private final ImageView mImageButton;

    public AREToolbar(Context context, AREditText editText) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFF8F8F8);
        // 10dp around the icon enlarges its touch area.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        mImageButton = new ImageView(context);
        mImageButton.setImageResource(android.R.drawable.ic_menu_gallery);
        mImageButton.setContentDescription("插入图片");
        mImageButton.setPadding(padding, padding, padding, padding);
        addView(mImageButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Shares the editor's input view, so inserted pictures land at that view's cursor.
        mImageStyle = new AREImageStyle(editText);
    }

    public AREImageStyle getImageStyle() {
        return mImageStyle;
    }

    /**
     * Package-private; AREditor uses it to attach the click that asks for a picture.
     */
    ImageView getImageButton() {
        return mImageButton;
    }
}
