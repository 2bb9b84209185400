/*
 * Ring progress view. A light full circle is drawn first, then a rounded arc on top whose sweep is
 * the clamped progress out of 100, starting at twelve o'clock. setProgress stores the value and
 * asks for a redraw; onDraw fits the ring into the smaller side.
 */
package com.tortevik.library.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress bar, progress 0-100, drawn clockwise from the top
 */
public class CircleProgressBar extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(0xFFEEEEEE);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFFFBC100);
    }

    public void setProgress(int progress) {
        // Clamped to 0–100: 150 becomes 100, -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke's outer edge inside the view.
        float half = mRingPaint.getStrokeWidth() / 2f;
        // Uses the smaller side, so a non-square view gets a circle anchored at its top-left
        // corner.
        float size = Math.min(getWidth(), getHeight());
        mRect.set(half, half, size - half, size - half);
        canvas.drawArc(mRect, 0, 360, false, mRingPaint);
        // -90 degrees is the top. Example: progress 25 sweeps 90 degrees, to three o'clock.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100f, false, mProgressPaint);
    }
}
