/*
 * Shows a water-ball view with score bubbles scattered around it, flies each tapped bubble into
 * the ball, and rolls a counter text up to the running total. setData installs a click handler on
 * the ball and then triggers it once. That handler rebuilds one CountScoreView per ScoreBean,
 * wires each bubble's tap animation, then picks random non-overlapping positions in a ring around
 * the ball before applying them as margins. The ball's coordinates, read at click time, feed both
 * the placement and the flight animation, and defalutSocre carries the total from one tap to the
 * next.
 */
package com.velridor.tsyt.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.Point;
import com.velridor.tsyt.entity.ScoreBean;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScoreView extends RelativeLayout {

    private RelativeLayout rl;
    private WaterWaveProView wwp;
    private TextView tvToday, tvSocre;
    /**
     * Last read position of the ball. Both the ball's click handler and each bubble tap set it,
     * and getPositon uses it, so it must be read before bubbles are placed.
     */
    private float parentX, parentY;
    /**
     * A ball click rebuilds the bubbles only while this is true; no method in this class changes
     * it.
     */
    public boolean frist = true;
    public int defalutSocre = 0;//可以滑动数字的总分
    private OnClickListenr onClickListenr;
    /**
     * Accepted bubble positions for the current build. isHave checks new candidates against it,
     * and it is cleared on each rebuild.
     */
    private List<Point> posiData = new ArrayList<>();
    private List<CountScoreView> countScoreViews = new ArrayList<>();

    public ScoreView(Context context) {
        super(context);
        init(context);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setData(List<ScoreBean> data) {
        // Queued rather than called directly, so the listener set just below is already installed
        // when the click runs.
        post(new Runnable() {
            @Override
            public void run() {
                wwp.performClick();
            }
        });
        wwp.setOnClickListener(view -> {
            parentX = wwp.getX();
            parentY = wwp.getY();
            if (frist) {
                // Removes the bubbles of a previous build from the layout before the lists are
                // cleared, so repeated clicks don't stack bubbles.
                for (int i = 0; i < countScoreViews.size(); i++) {
                    rl.removeView(countScoreViews.get(i));
                }
                countScoreViews.clear();
                posiData.clear();
                for (int i = 0; i < data.size(); i++) {
                    CountScoreView countScoreView = new CountScoreView(getContext());
                    countScoreView.setNameSocre(data.get(i));
                    countScoreViews.add(countScoreView);
                }

                // Each bubble is added to rl before it is positioned, which gives it the layout
                // params that setXY later casts and edits.
                for (int i = 0; i < countScoreViews.size(); i++) {
                    rl.addView(countScoreViews.get(i));
                    animatorSet(countScoreViews.get(i));
                    getPositon(countScoreViews.get(i));
                }

                // Margins are applied only after every position is chosen; posiData holds one
                // entry per bubble, in the same order.
                for (int i = 0; i < posiData.size(); i++) {
                    setXY(posiData.get(i).getCountScoreView(), posiData.get(i).getX(), posiData.get(i).getY());
                }
            }
        });

    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }

    public interface OnClickListenr {
        void collectPoints(String itemId);
    }


    /**
     * Inflates the layout into this view and sizes rl to the full screen width, with height at
     * 0.9173333 of it; for example, 1080 px wide gives 990 px high after truncation.
     */
    public void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_coreview, this);
        rl = v.findViewById(R.id.rl);
        wwp = v.findViewById(R.id.wwp);
        tvToday = v.findViewById(R.id.tv_today);
        tvSocre = v.findViewById(R.id.tv_socre);
        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.9173333f);
        rl.setLayoutParams(layoutParams);
        wwp.setCurrentNum(45);
    }

    /**
     * Sets the tap behaviour: notify the listener with the bubble's item id, stop the bubble's own
     * animation, then fly it toward the ball.
     */
    private void animatorSet(CountScoreView countScoreView) {
        //得到点击位置x，y
        countScoreView.setOnClickListenr((socre, itemId, view) -> {

            if (onClickListenr != null) {
                onClickListenr.collectPoints(itemId);
            }
            countScoreView.setStopAnimator();
            //水球的x，y
            parentX = wwp.getX();
            parentY = wwp.getY();
            //点击的小气泡的x、y
            float daX = view.getX();
            float daY = view.getY();

            ObjectAnimator animatorX = new ObjectAnimator();
            // Translation is the gap from the bubble to the ball plus a third (x) or a quarter (y)
            // of the ball width, using integer division; a 300 px ball adds 100 and 75.
            animatorX = ObjectAnimator.ofFloat(countScoreView, "translationX", 0, parentX - daX + wwp.getWidth() / 3);
            ObjectAnimator animatorY = new ObjectAnimator();
            animatorY = ObjectAnimator.ofFloat(countScoreView, "translationY", 0, parentY - daY + wwp.getWidth() / 4);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorY);
            //调用此方法可以设置匀速动画
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.setDuration(500);
            animatorSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once it lands, the bubble leaves the layout and the counter rolls from the
                    // old total to the new one over one second.
                    countScoreView.setVisibility(View.GONE);
                    rl.removeView(countScoreView);


                    ValueAnimator animator = new ValueAnimator();
                    animator = ValueAnimator.ofInt(defalutSocre, defalutSocre + socre);
                    animator.setDuration(1000);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int currentValue = (Integer) animation.getAnimatedValue();
                            tvSocre.setText("+" + currentValue);
                        }
                    });
                    animator.start();
                    // Updated right after the counter starts, so a second tap during the roll
                    // begins from the new total; a total of 10 and a score of 5 show +10 up to +15
                    // and store 15.
                    defalutSocre = defalutSocre + socre;


                }
            });
            animatorSet.start();

        });
    }

    private void setXY(CountScoreView view, int x, int y) {
        // Sets the left and top margins to (x, y) inside rl and keeps the other params as they
        // are.
        RelativeLayout.LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.setMargins(x, y, 0, 0);
        view.setLayoutParams(lp);
    }

    /**
     * Draws a random point, with x in 20..2*parentX+72 and y likewise from parentY. It keeps the
     * point only if its distance from (parentX+100, parentY) is between 250 and 350 and it is at
     * least 100 px from every earlier point; otherwise it recurses and draws again. With parentX
     * at 100, the x range is 20..272.
     */
    private void getPositon(CountScoreView view) {
        Random random = new Random();
        int x = random.nextInt((int) parentX * 2 + 53) + 20;
        int y = random.nextInt((int) parentY * 2 + 53) + 20;
        if (Math.sqrt(Math.pow(x - parentX - 100, 2) + Math.pow(y - parentY, 2)) > 250) {
            if (Math.sqrt(Math.pow(x - parentX - 100, 2) + Math.pow(y - parentY, 2)) < 350) {
                if (!isHave(x, y)) {
                    posiData.add(new Point(x, y, view));
                } else {
                    getPositon(view);
                }
            } else {
                getPositon(view);
            }
        } else {
            getPositon(view);
        }
    }

    /**
     * True when (x, y) lies closer than 100 px to any accepted point; an empty list always gives
     * false.
     */
    private boolean isHave(int x, int y) {
        for (int i = 0; i < posiData.size(); i++) {
            if (Math.sqrt(Math.pow(x - posiData.get(i).getX(), 2) + Math.pow(y - posiData.get(i).getY(), 2)) < 100) {
                return true;
            }
        }
        return false;
    }

}
