/*
 * EditText that re-applies emoji image spans after every text change and edits emoji codes as
 * whole units. Insertion replaces the selection, and backspace removes a complete registered code
 * when the cursor sits right after one.
 */
package com.tortevik.library.textutillib;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input box that takes emoji: emoji codes in the text are shown as images
 */
public class RichEditText extends AppCompatEditText {

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // addSmiles removes the old image spans before adding new ones, so running it on
                // every edit does not stack spans.
                SmileUtils.addSmiles(getContext(), s, getEmojiSize());
            }
        });
    }

    /**
     * Inserts an emoji code at the cursor
     */
    public void insertEmoji(String emojiText) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // No selection gives -1, which is clamped to 0. end is kept no smaller than start, so
        // replace always gets a valid range.
        int start = Math.max(0, getSelectionStart());
        int end = Math.max(start, getSelectionEnd());
        editable.replace(start, end, emojiText);
    }

    /**
     * Deletes one character before the cursor; a whole emoji code right before the cursor is deleted at once
     */
    public void deleteBackward() {
        Editable editable = getText();
        int end = getSelectionStart();
        if (editable == null || end <= 0) {
            return;
        }
        // Stepping back one code point removes a surrogate pair as a unit instead of leaving half
        // a character.
        int start = Character.offsetByCodePoints(editable, end, -1);
        if (editable.charAt(end - 1) == ']') {
            int open = editable.toString().lastIndexOf('[', end - 1);
            // With "x[ab]" and the cursor at 5, open is 1. If "[ab]" is registered, characters 1
            // to 5 are deleted; otherwise only the "]" is.
            if (open >= 0 && SmileUtils.getEmojiRes(editable.subSequence(open, end).toString()) != 0) {
                start = open;
            }
        }
        editable.delete(start, end);
    }

    private int getEmojiSize() {
        // Images are 1.2 times the text size, so 40 px text gives 48 px emoji.
        return (int) (getTextSize() * 1.2f);
    }
}
