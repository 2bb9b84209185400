/*
 * Edit box that shows a clear icon in its right compound drawable slot while it has focus and
 * text, and empties itself when a touch lifts over that icon. Focus and text-change listeners both
 * call updateClearIcon. That method rewrites only the right slot and keeps the other three
 * drawables. onTouchEvent reads the right slot back, so the icon being there is what makes a tap
 * clear the text.
 */
package com.tortevik.library.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input box with a clear button: the clear icon shows on the right while it has focus and text, and a tap
 * on it clears the text
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            // 18dp square. Bounds must be set because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws with the drawable's own bounds.
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // Setting another focus listener on this view replaces this one, after which the icon no
        // longer follows focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state, since text may already be present when the constructor
        // finishes.
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean visible = isFocused() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the clear icon
        // when shown.
        Drawable right = getCompoundDrawables()[2];
        // Only the lift of a touch clears, and only right of the icon's left edge. Example: width
        // 600, right padding 30 and icon 36 mean x must exceed 534.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
