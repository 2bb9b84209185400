/*
 * Pill-shaped horizontal progress view. It draws a full-width rounded track inside the padding,
 * then a rounded bar over it whose length is progress out of 100. setProgress clamps the value and
 * asks for a redraw.
 */
package com.tortevik.library.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal progress bar, progress 0-100
 */
public class RxRoundProgressBar extends View {

    private static final float MAX = 100f;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public RxRoundProgressBar(Context context) {
        this(context, null);
    }

    public RxRoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RxRoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundPaint.setColor(0xFFEEEEEE);
        mProgressPaint.setColor(0xFFFBC100);
    }

    public void setProgress(float progress) {
        // Clamped to 0–100; e.g. 120 becomes 100.
        mProgress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A radius of half the height gives fully round ends.
        float radius = height / 2f;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        // At zero only the track is drawn.
        if (mProgress > 0) {
            // The bar is at least as long as it is tall, so tiny values still show a full circle.
            // Example: width 400, height 20 and progress 2 give 8, raised to 20.
            mRect.right = getPaddingLeft() + Math.max(height, width * mProgress / MAX);
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
