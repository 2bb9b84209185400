/*
 * Draws a horizontal step bar: each title gets an equal-width column with a dot at its centre and
 * the title below it, and lines join neighbouring dots. setStepTitles replaces the titles and goes
 * back to step 0; nextStep and preStep move mCurrentStep within the title indices and redraw.
 */
package com.velridor.tsyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.velridor.tsyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Step bar: a dot and a title for each step, with lines between the dots; steps reached use the accent
 * colour, the rest grey.
 */
public class StepView extends View {

    private final List<String> mTitles = new ArrayList<>();
    private int mCurrentStep;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mActiveColor;
    private final int mNormalColor;
    private final float mRadius = SizeUtils.dp2px(5);
    private final float mTextSize = SizeUtils.sp2px(12);

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActiveColor = ContextCompat.getColor(context, R.color.colorAccent);
        mNormalColor = ContextCompat.getColor(context, R.color.c_DBDAD8);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(mTextSize);
        mPaint.setStrokeWidth(SizeUtils.dp2px(1));
    }

    public void setStepTitles(List<String> titles) {
        mTitles.clear();
        mTitles.addAll(titles);
        mCurrentStep = 0;
        requestLayout();
        invalidate();
    }

    public void nextStep() {
        // Stops at the last title; with no titles, size - 1 is -1, so it never advances.
        if (mCurrentStep < mTitles.size() - 1) {
            mCurrentStep++;
            invalidate();
        }
    }

    public void preStep() {
        if (mCurrentStep > 0) {
            mCurrentStep--;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the padding, the dot's diameter, an 8dp gap and one and a half text sizes for
        // the title line.
        int height = (int) (getPaddingTop() + mRadius * 2 + SizeUtils.dp2px(8) + mTextSize * 1.5f + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mTitles.size();
        if (count == 0) {
            return;
        }
        // Each step gets an equal share: 300px of content and 3 steps give 100px, with dots at 50,
        // 150 and 250.
        float segment = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / count;
        float cy = getPaddingTop() + mRadius;
        float textY = cy + mRadius + SizeUtils.dp2px(8) + mTextSize;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + segment * (i + 0.5f);
            // Steps up to and including the current one use the accent colour.
            int color = i <= mCurrentStep ? mActiveColor : mNormalColor;
            if (i > 0) {
                mPaint.setColor(color);
                // The joining line runs from the previous dot's edge to this dot's edge and takes
                // this step's colour, so it turns active when its step is reached.
                canvas.drawLine(cx - segment + mRadius, cy, cx - mRadius, cy, mPaint);
            }
            mPaint.setColor(color);
            canvas.drawCircle(cx, cy, mRadius, mPaint);
            canvas.drawText(mTitles.get(i), cx, textY, mPaint);
        }
    }
}
