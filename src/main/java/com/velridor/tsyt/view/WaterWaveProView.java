/*
 * Draws a translucent circle and fills it from the bottom with an opaque wave whose mean height is
 * the percentage set by setCurrentNum. The wave is one sine period across the diameter, closed
 * along the bottom and clipped to the circle, so only the part inside the ball shows.
 */
package com.velridor.tsyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velridor.tsyt.R;

/**
 * Points water ball: a wave drawn inside a circle, its level the percentage (0-100) given by setCurrentNum.
 */
public class WaterWaveProView extends View {

    private final Paint mBallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private int mCurrentNum;

    public WaterWaveProView(Context context) {
        this(context, null);
    }

    public WaterWaveProView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBallPaint.setColor(ContextCompat.getColor(context, R.color.c_FFD30E));
        // Set after setColor, which would otherwise replace this alpha with the colour's own.
        mBallPaint.setAlpha(60);
        mWavePaint.setColor(ContextCompat.getColor(context, R.color.c_FBC100));
        setClickable(true);
    }

    public void setCurrentNum(int currentNum) {
        // Clamped, so 150 fills to the top and -5 counts as 0.
        mCurrentNum = Math.max(0, Math.min(100, currentNum));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, mBallPaint);
        // The water: from the bottom up to mCurrentNum%, its surface a sine wave, then clipped to the circle
        float level = cy + radius - size * mCurrentNum / 100f;
        float amplitude = size / 30f;
        mWavePath.reset();
        mWavePath.moveTo(cx - radius, level);
        // Sampled every 4px; the amplitude is a thirtieth of the diameter.
        for (float x = 0; x <= size; x += 4) {
            double y = level + amplitude * Math.sin(2 * Math.PI * x / size);
            mWavePath.lineTo(cx - radius + x, (float) y);
        }
        mWavePath.lineTo(cx + radius, cy + radius);
        mWavePath.lineTo(cx - radius, cy + radius);
        mWavePath.close();
        Path circle = new Path();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(mWavePath, mWavePaint);
        canvas.restore();
    }
}
