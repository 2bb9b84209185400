/*
 * Builds a tappable bubble from two TextViews: a round yellow score label above a smaller name
 * label. setNameSocre binds a ScoreBean, and while attached and still clickable the bubble bobs up
 * and down endlessly. A tap reports the bean's score and item id once and then disables further
 * taps; setStopAnimator halts the bobbing and puts the bubble back at its resting offset.
 */
package com.velridor.tsyt.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ScoreBean;

/**
 * Points bubble: a round "+points" with its name below, floating gently up and down; a tap hands the points
 * and id to the listener.
 */
public class CountScoreView extends LinearLayout {

    public interface OnClickListenr {
        void onClick(int socre, String itemId, View view);
    }

    private final TextView mTvScore;
    private final TextView mTvName;
    private ScoreBean mScoreBean;
    private OnClickListenr mOnClickListenr;
    private ObjectAnimator mFloatAnimator;

    public CountScoreView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mTvScore = new TextView(context);
        mTvScore.setGravity(Gravity.CENTER);
        mTvScore.setTextSize(13);
        mTvScore.setTextColor(ContextCompat.getColor(context, R.color.c_333333));
        GradientDrawable ball = new GradientDrawable();
        ball.setShape(GradientDrawable.OVAL);
        ball.setColor(ContextCompat.getColor(context, R.color.c_FBC100));
        mTvScore.setBackground(ball);
        // Width and height are equal, so the oval background draws as a circle.
        int size = SizeUtils.dp2px(40);
        addView(mTvScore, new LayoutParams(size, size));
        mTvName = new TextView(context);
        mTvName.setTextSize(11);
        mTvName.setTextColor(ContextCompat.getColor(context, R.color.c_666666));
        addView(mTvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (mOnClickListenr != null && mScoreBean != null) {
                // Cleared before the callback so a second tap cannot claim the same points again;
                // it also keeps onAttachedToWindow from restarting the float for this bubble.
                setClickable(false);
                mOnClickListenr.onClick(mScoreBean.getScore(), mScoreBean.getItemId(), this);
            }
        });
    }

    /**
     * scoreBean must not be null; a score of 5 shows as "+5", and the bean is kept for the tap
     * callback.
     */
    public void setNameSocre(ScoreBean scoreBean) {
        mScoreBean = scoreBean;
        mTvScore.setText("+" + scoreBean.getScore());
        mTvName.setText(scoreBean.getName());
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        mOnClickListenr = onClickListenr;
    }

    /**
     * Stops floating (before flying into the water ball)
     */
    public void setStopAnimator() {
        if (mFloatAnimator != null) {
            mFloatAnimator.cancel();
            mFloatAnimator = null;
        }
        // Resetting the offset means whatever animates the bubble next starts from its resting
        // position rather than mid-bob.
        setTranslationY(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mFloatAnimator == null && isClickable()) {
            // Positive translationY moves down: the bubble sinks 6dp and rises back every 2 s,
            // repeating until cancelled.
            mFloatAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, SizeUtils.dp2px(6), 0);
            mFloatAnimator.setDuration(2000);
            mFloatAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mFloatAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        setStopAnimator();
        super.onDetachedFromWindow();
    }
}
