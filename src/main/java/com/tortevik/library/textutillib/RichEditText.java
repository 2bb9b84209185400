package com.tortevik.library.textutillib;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可输入表情的输入框：文本里的表情代码显示为图片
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
                SmileUtils.addSmiles(getContext(), s, getEmojiSize());
            }
        });
    }

    /**
     * 在光标处插入表情代码
     */
    public void insertEmoji(String emojiText) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        int start = Math.max(0, getSelectionStart());
        int end = Math.max(start, getSelectionEnd());
        editable.replace(start, end, emojiText);
    }

    /**
     * 删除光标前的一个字符；光标前是完整的表情代码时整个删除
     */
    public void deleteBackward() {
        Editable editable = getText();
        int end = getSelectionStart();
        if (editable == null || end <= 0) {
            return;
        }
        int start = end - 1;
        if (editable.charAt(end - 1) == ']') {
            int open = editable.toString().lastIndexOf('[', end - 1);
            if (open >= 0 && SmileUtils.getEmojiRes(editable.subSequence(open, end).toString()) != 0) {
                start = open;
            }
        }
        editable.delete(start, end);
    }

    private int getEmojiSize() {
        return (int) (getTextSize() * 1.2f);
    }
}
