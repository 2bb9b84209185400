/*
 * Cycles through a list of strings in a TextSwitcher, sliding each new line up into place. A
 * main-thread Handler runs a task that advances mCurrentId, shows that string and reposts itself
 * after mStillTime; startAutoScroll and stopAutoScroll add and remove it, and detaching stops it.
 * setText(float, int, int) installs the view factory on its first call, and the task's setText
 * needs the views it creates. A click reports the index of the line on screen.
 */
package com.velridor.tsyt.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * Vertically scrolling text carousel: each line stays textStillTime ms, then moves up to the next one in
 * animTime ms, in a loop.
 */
public class RxTextViewVertical extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> mTextList = new ArrayList<>();
    /**
     * -1 means nothing shown yet; the first tick turns it into 0.
     */
    private int mCurrentId = -1;
    private float mTextSize = 13;
    private int mPadding;
    private int mTextColor = 0xff000000;
    private long mStillTime = 3000;
    private OnItemClickListener mOnItemClickListener;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mTextList.isEmpty()) {
                return;
            }
            // Wraps around: with 3 strings the index runs 0, 1, 2, 0, and the task reposts itself
            // for the next line.
            mCurrentId = (mCurrentId + 1) % mTextList.size();
            setText(mTextList.get(mCurrentId));
            mHandler.postDelayed(this, mStillTime);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RxTextViewVertical(Context context) {
        this(context, null);
    }

    public RxTextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Skipped until the first line has been shown.
            if (mOnItemClickListener != null && mTextList.size() > 0 && mCurrentId != -1) {
                mOnItemClickListener.onItemClick(mCurrentId % mTextList.size());
            }
        });
    }

    /**
     * @param textSize  text size (px)
     * @param padding   text padding (px)
     * @param textColor text colour
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = textColor;
        // The factory builds the switcher's two TextViews; later calls restyle those two in place,
        // since a switcher holds only two children.
        if (getChildCount() == 0) {
            setFactory(this);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                style((TextView) getChildAt(i));
            }
        }
    }

    public void setAnimTime(long animDuration) {
        // The incoming line starts one own height below and slides up while fading in; the
        // outgoing one slides one height up while fading out.
        AnimationSet in = new AnimationSet(true);
        in.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0));
        in.addAnimation(new AlphaAnimation(0, 1));
        in.setDuration(animDuration);
        AnimationSet out = new AnimationSet(true);
        out.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1));
        out.addAnimation(new AlphaAnimation(1, 0));
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        mTextList.clear();
        // The titles are copied, so later changes to the caller's list do not reach the carousel.
        // Resetting the index makes the next tick show the first string; a running loop keeps
        // going.
        mTextList.addAll(titles);
        mCurrentId = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void startAutoScroll() {
        // Removing first keeps a second call from starting a second loop that would advance twice
        // as fast.
        mHandler.removeCallbacks(mScrollTask);
        mHandler.post(mScrollTask);
    }

    public void stopAutoScroll() {
        mHandler.removeCallbacks(mScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        style(textView);
        return textView;
    }

    private void style(TextView textView) {
        textView.setPadding(mPadding, mPadding, mPadding, mPadding);
        textView.setTextColor(mTextColor);
        // Size is in pixels, matching the setText parameter.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }
}
