/*
 * Draws text in the centre with eight vertical bars mirrored on each side, animated by a Runnable
 * that reposts itself every 120 ms and bumps a frame counter while recording. startRecord and
 * stopRecord flip the recording flag and manage that Runnable, and stopRecord also clears the text
 * and resets its colour. onDraw reads the flag and frame count on each pass, so once recording
 * stops the bars are redrawn as short, still stubs.
 */
package com.velridor.tsyt.widget.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.velridor.tsyt.R;

/**
 * The waveform while recording: the recording time in the middle, a group of rising and falling bars on each
 * side; startRecord starts them moving, stopRecord stops and resets them.
 */
public class LineWaveVoiceView extends View {

    private static final int LINE_COUNT = 8;
    private static final long FRAME_DELAY = 120;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineWidth = SizeUtils.dp2px(2);
    private final float mLineSpace = SizeUtils.dp2px(4);
    private final float mMaxLineHeight = SizeUtils.dp2px(16);
    private final int mDefaultTextColor;
    private String mText = "";
    private boolean mRecording;
    private int mFrame;

    /**
     * Reposts itself only while mRecording is true, so clearing the flag ends the chain; mFrame
     * keeps growing and is never reset.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            mFrame++;
            invalidate();
            if (mRecording) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultTextColor = ContextCompat.getColor(context, R.color.c_333333);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        mLinePaint.setStrokeWidth(mLineWidth);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(14));
        mTextPaint.setColor(mDefaultTextColor);
    }

    public void startRecord() {
        mRecording = true;
        mTextPaint.setColor(mDefaultTextColor);
        // Removing first keeps a repeated startRecord from running two tickers at once, which
        // would double the speed.
        removeCallbacks(mTicker);
        post(mTicker);
    }

    public void stopRecord() {
        mRecording = false;
        removeCallbacks(mTicker);
        mText = "";
        mTextPaint.setColor(mDefaultTextColor);
        invalidate();
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the parent fixes the height, it is the tallest bar plus 8dp, that is 16dp + 8dp =
        // 24dp.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mMaxLineHeight + SizeUtils.dp2px(8)), heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticker from reposting after the view has left the window.
        removeCallbacks(mTicker);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting half of ascent plus descent centres the glyphs on cy instead of putting the
        // baseline there.
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        // The bars start past half the text width, at least 30dp, plus two gaps, so short or empty
        // text still leaves a clear middle.
        float textHalf = Math.max(mTextPaint.measureText(mText), SizeUtils.dp2px(30)) / 2 + mLineSpace * 2;
        for (int i = 0; i < LINE_COUNT; i++) {
            // Short bars when idle; while recording their height rises and falls with the frame count
            float factor = mRecording ? (float) (0.3 + 0.7 * Math.abs(Math.sin((mFrame + i * 1.7) * 0.6))) : 0.2f;
            // The factor runs from 0.3 to 1.0 while recording, giving bars 4.8dp to 16dp tall,
            // while idle bars are 3.2dp; shifting each bar's phase by 1.7 frames makes neighbours
            // peak at different times.
            float half = mMaxLineHeight * factor / 2;
            // Each bar steps out by width plus gap, 6dp, so the eighth bar (i = 7) sits 42dp
            // beyond textHalf.
            float offset = textHalf + i * (mLineWidth + mLineSpace);
            canvas.drawLine(cx - offset, cy - half, cx - offset, cy + half, mLinePaint);
            canvas.drawLine(cx + offset, cy - half, cx + offset, cy + half, mLinePaint);
        }
    }
}
