/*
 * Builds a row of single-digit EditText cells from styled attributes and keeps them in
 * mEditTextList in child order. The index passed to setupChild links each cell to its neighbours
 * for focus movement. Every text change calls notifyChanged, which reads all cells, reports them
 * through onChange, and calls onComplete when the joined text length equals the cell count.
 */
package com.zalrotix.verification;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Verification code input: a row of one-character cells; a full cell moves on to the next, delete goes back
 * to the previous one, and onComplete is called once all are filled. Attributes that cannot be read (cell
 * count, width and height, margins, background) take the defaults: 6 cells, 40dp x 48dp, 5dp on each side
 */
public class VerificationInputView extends LinearLayout {

    /**
     * Position i in this list is cell i, and setupChild's neighbour lookups rely on that.
     */
    private final List<EditText> mEditTextList = new ArrayList<>();
    private Listener mListener;
    /**
     * When false, the touch listener consumes every touch on a cell, so tapping cannot focus or
     * edit it.
     */
    private boolean mChildCanClickable = true;

    public VerificationInputView(Context context) {
        this(context, null);
    }

    public VerificationInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationInputView);
        int count = a.getInt(R.styleable.VerificationInputView_child_count, 6);
        int width = a.getDimensionPixelSize(R.styleable.VerificationInputView_child_width, (int) (40 * density));
        int height = a.getDimensionPixelSize(R.styleable.VerificationInputView_child_height, (int) (48 * density));
        int leftMargin = a.getDimensionPixelSize(R.styleable.VerificationInputView_child_left_margin, (int) (5 * density));
        int rightMargin = a.getDimensionPixelSize(R.styleable.VerificationInputView_child_right_margin, (int) (5 * density));
        Drawable focusBg = a.getDrawable(R.styleable.VerificationInputView_child_bg_focus);
        Drawable normalBg = a.getDrawable(R.styleable.VerificationInputView_child_bg_normal);
        a.recycle();

        for (int i = 0; i < count; i++) {
            EditText editText = new EditText(context);
            editText.setGravity(Gravity.CENTER);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per cell means the joined content reaches the cell count only when
            // every cell is filled.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setTextSize(20);
            editText.setTextColor(0xFF222222);
            editText.setPadding(0, 0, 0, 0);
            editText.setBackground(createBackground(focusBg, normalBg, density));
            LayoutParams params = new LayoutParams(width, height);
            params.leftMargin = leftMargin;
            params.rightMargin = rightMargin;
            addView(editText, params);
            mEditTextList.add(editText);
            setupChild(editText, i);
        }
    }

    /**
     * The focused state is added first because StateListDrawable uses the first matching entry.
     * The empty state set matches anything, so adding it first would hide the focus look.
     */
    private Drawable createBackground(Drawable focusBg, Drawable normalBg, float density) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_focused},
                focusBg != null ? focusBg : box(0xFFFBC100, density));
        drawable.addState(new int[]{}, normalBg != null ? normalBg : box(0xFFDDDDDD, density));
        return drawable;
    }

    private static Drawable box(int strokeColor, float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFFFFFFF);
        drawable.setCornerRadius(4 * density);
        // The stroke is one dp but never under one pixel; at density 0.75 it is 1px.
        drawable.setStroke((int) Math.max(1, density), strokeColor);
        return drawable;
    }

    private void setupChild(final EditText editText, final int index) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty change moves focus forward. The last cell keeps focus, and
                // clearing a cell leaves focus where it is.
                if (s.length() > 0 && index + 1 < mEditTextList.size()) {
                    mEditTextList.get(index + 1).requestFocus();
                }
                // This runs on clears too, so onChange sees deletions.
                notifyChanged();
            }
        });
        editText.setOnKeyListener((v, keyCode, event) -> {
            // Delete on an empty cell, other than the first, clears the previous cell and focuses
            // it, so repeated deletes walk left. Only ACTION_DOWN is handled, so one press moves
            // one cell. When the cell has text, false lets the normal delete remove it.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && editText.getText().length() == 0 && index > 0) {
                EditText previous = mEditTextList.get(index - 1);
                // Clearing fires the previous cell's watcher, which calls notifyChanged but moves
                // no focus because the text is empty.
                previous.setText("");
                previous.requestFocus();
                return true;
            }
            return false;
        });
        // Returning true consumes the touch before the EditText handles it.
        editText.setOnTouchListener((v, event) -> !mChildCanClickable);
    }

    private void notifyChanged() {
        if (mListener == null) {
            return;
        }
        String[] all = new String[mEditTextList.size()];
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < mEditTextList.size(); i++) {
            all[i] = mEditTextList.get(i).getText().toString();
            content.append(all[i]);
        }
        mListener.onChange(all);
        // With six cells holding "1","2","","4","5","6", content is "12456" of length 5, so
        // onComplete is skipped. Once all six are filled, "123456" triggers it.
        if (content.length() == mEditTextList.size()) {
            mListener.onComplete(content.toString());
        }
    }

    /**
     * Returns the internal list itself, so callers see and change the live cells.
     */
    public List<EditText> getEditTextList() {
        return mEditTextList;
    }

    /**
     * Whether a single cell may be tapped
     */
    public void setChildCanClickable(boolean childCanClickable) {
        mChildCanClickable = childCanClickable;
    }

    /**
     * With no listener, notifyChanged returns before reading any cell.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onChange(String[] all);

        void onComplete(String content);
    }
}
