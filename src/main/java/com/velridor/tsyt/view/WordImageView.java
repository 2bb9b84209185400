package com.velridor.tsyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button whose art is a word: its picture is a plain placeholder, so it writes its
 * contentDescription over it, centred, in white, at 0.4 of its height or smaller to fit its width.
 */
public class WordImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setFakeBoldText(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setShadowLayer(2, 0, 1, 0x80000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (TextUtils.isEmpty(word)) {
            return;
        }
        String text = word.toString();
        mPaint.setTextSize(getHeight() * 0.4f);
        float room = getWidth() * 0.9f;
        float width = mPaint.measureText(text);
        if (width > room) {
            mPaint.setTextSize(mPaint.getTextSize() * room / width);
        }
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        canvas.drawText(text, getWidth() / 2f, (getHeight() - metrics.ascent - metrics.descent) / 2f, mPaint);
    }
}
