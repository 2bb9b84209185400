/*
 * Clickable text span that forwards taps to a listener and draws without an underline.
 */
package com.velridor.tsyt.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class HighClickableSpan extends ClickableSpan {

    private OnClickTextListener mClickTextListener;

    /**
     * 单击文字接口
     */
    public interface OnClickTextListener {
        void onClickText();
    }

    public HighClickableSpan(OnClickTextListener listener) {
        mClickTextListener = listener;
    }



    @Override
    public void onClick(View widget) {
        // With a null listener, taps do nothing.
        if (mClickTextListener != null) {
            mClickTextListener.onClickText();
        }
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        // The parent call applies link color and underline; only the underline is switched off
        // afterwards, so the link color stays.
        tp.setUnderlineText(false);//去掉下划线
    }

}
