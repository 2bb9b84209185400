/*
 * Binds each CurrentCourse into a course row with the avatar, an optional date header, title,
 * lecturer name, an optional lecturer label and a divider that is either a thick gray gap or a
 * thin indented line. changeTipState then sets the tip button, the status label and the ripple
 * views from the status value: 0 is not started, 1 is live, and any other value is ended. For live
 * rows it starts looping avatar and ripple animations. Taps on the tip button go to the
 * OpenLiveTipListener given through setTipListener. A caller can rebind only the tip area by
 * notifying the item with the payload "openTip".
 */
package com.velridor.tsyt.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CurrentCourse;
import com.velridor.tsyt.view.anim.BreatheInterpolator;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CurrentCourseAdapter extends BaseQuickAdapter<CurrentCourse, BaseViewHolder> {
    /**
     * Receives tip-button taps; it stays null until setTipListener is called, and while it is null
     * taps do nothing.
     */
    private OpenLiveTipListener mTipListener;

    public void setTipListener(OpenLiveTipListener tipListener) {
        mTipListener = tipListener;
    }

    public CurrentCourseAdapter(List<CurrentCourse> data) {
        super(R.layout.item_current_course, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CurrentCourse courseData) {
        TextView tv_course_date = baseViewHolder.getView(R.id.tv_course_date);
        TextView tv_start_time = baseViewHolder.getView(R.id.tv_start_time);
        TextView tv_live_title = baseViewHolder.getView(R.id.tv_live_title);
        TextView tv_lecturer_name = baseViewHolder.getView(R.id.tv_lecturer_name);
        TextView tv_lecturer_label = baseViewHolder.getView(R.id.tv_lecturer_label);
        CircleImageView circleImageView = baseViewHolder.getView(R.id.iv_avatar);
        View line = baseViewHolder.getView(R.id.view_split);

        // The placeholder shows while the avatar loads, and a different image replaces it if the
        // load fails.
        Glide.with(mContext)
                .load(courseData.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar).error(R.mipmap.default_bg))
                .into(circleImageView);
        tv_course_date.setVisibility(courseData.isVisiable() ? View.VISIBLE : View.GONE);
        tv_course_date.setText(courseData.getCourse_date_str());
        tv_start_time.setText(courseData.getCourse_start_str());
        tv_live_title.setText(courseData.getTitle());
        tv_lecturer_name.setText(courseData.getLecturer_name());
        String lecturerLabel = courseData.getLecturer_label();
        // A null or empty label hides the view and also clears its text, so a recycled row cannot
        // show the previous item's label.
        if (TextUtils.isEmpty(lecturerLabel)){
            tv_lecturer_label.setText("");
            tv_lecturer_label.setVisibility(View.GONE);
        }else {
            tv_lecturer_label.setText(lecturerLabel);
            tv_lecturer_label.setVisibility(View.VISIBLE);
        }

        //设置line参数
        ConstraintLayout.LayoutParams lineLayoutParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
        // A bold divider runs full width, 10dp tall and light gray; a normal one is 1px tall,
        // indented 98.5dp and translucent black. Every field is set in both branches because rows
        // are recycled.
        if (courseData.isBoldLine()) {
            lineLayoutParams.leftMargin = 0;
            lineLayoutParams.height = SizeUtils.dp2px(10);
            line.setBackgroundColor(0xfff7f7f7);
        } else {
            lineLayoutParams.leftMargin = SizeUtils.dp2px(98.5f);
            lineLayoutParams.height = 1;
            line.setBackgroundColor(0x14000000);
        }
        // The params object is changed in place, and reassigning it here makes the view apply the
        // new margin and height.
        line.setLayoutParams(lineLayoutParams);
        changeTipState(baseViewHolder, courseData);
    }

    /**
     * Sets the tip button, status label, inner and outer ripple and avatar animation for the
     * item's status. Each branch sets visibility on every view it uses, so a recycled row takes on
     * the new status cleanly; convertPayloads also calls it alone for "openTip" refreshes.
     */
    private void changeTipState(BaseViewHolder helper, CurrentCourse courseData) {
        CircleImageView circleImageView = helper.getView(R.id.iv_avatar);
        TextView tv_is_live_tip = helper.getView(R.id.tv_is_live_tip);
        TextView tv_live_status = helper.getView(R.id.tv_live_status);
        ImageView inner_rippleView = helper.getView(R.id.inner_rippleView);
        View outer_rippleView = helper.getView(R.id.outer_rippleView);
        int status = courseData.getStatus();
        //点击开启提醒 (a live course opens its detail page instead)
        ClickUtils.applySingleDebouncing(tv_is_live_tip, 1000, view -> {
            if (mTipListener != null) {
                mTipListener.onOpenLiveTip(helper.getLayoutPosition(), courseData);
            }
        });
        if (status == 0) {
            //未开播
            tv_is_live_tip.setVisibility(View.VISIBLE);
            tv_live_status.setVisibility(View.GONE);
            inner_rippleView.setVisibility(View.GONE);
            outer_rippleView.setVisibility(View.GONE);
            // Only a value of exactly 1 counts as an opened reminder; any other value shows the
            // inactive style and text.
            boolean isOpened = courseData.getNotice_str() == 1;
            //设置是否开启提醒
            if (isOpened) {
                tv_is_live_tip.setBackgroundResource(R.drawable.bg_live_status_shape_01);
                tv_is_live_tip.setTextColor(Color.WHITE);
            } else {
                tv_is_live_tip.setBackgroundResource(R.drawable.bg_live_status_shape_02);
                tv_is_live_tip.setTextColor(0xffffa401);
            }
            tv_is_live_tip.setText(isOpened ? "已开启" : "开启提醒");

            //解决动画复用导致的动画错乱
            circleImageView.clearAnimation();
            outer_rippleView.clearAnimation();
        } else {
            // Every non-zero status shows the status label and inner ripple, and the selected flag
            // is set in both sub-branches so recycled views don't keep the other state.
            tv_live_status.setVisibility(View.VISIBLE);
            inner_rippleView.setVisibility(View.VISIBLE);
            if (status == 1) {
                tv_is_live_tip.setBackgroundResource(R.drawable.bg_live_status_shape_03);
                tv_is_live_tip.setVisibility(View.VISIBLE);
                tv_is_live_tip.setTextColor(0xffeb4a4a);
                tv_is_live_tip.setText("进入直播");

                tv_live_status.setText("直播中");
                tv_live_status.setSelected(true);
                inner_rippleView.setSelected(true);
                outer_rippleView.setVisibility(View.VISIBLE);
                // New animation objects are built and started on every bind of a live row, so each
                // rebind restarts the pulse from its first frame.
                playAnim(circleImageView);
                playOuterAnim(outer_rippleView);
            } else {
                // Every status other than 0 and 1 ends up here: the tip button is hidden and both
                // animations are cleared.
                tv_is_live_tip.setVisibility(View.GONE);
                tv_live_status.setText("已结束");
                tv_live_status.setSelected(false);
                inner_rippleView.setSelected(false);
                outer_rippleView.setVisibility(View.GONE);
                outer_rippleView.clearAnimation();
                circleImageView.clearAnimation();
            }
        }
    }

    /**
     * Over 1000 ms the ripple grows from 1.0 to 1.1 around its center while fading from full
     * opacity to 0.4, then restarts endlessly. The set shares one accelerate interpolator and one
     * duration, and each child carries its own infinite repeat.
     */
    private void playOuterAnim(View outer_rippleView) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.RESTART);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.4f);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(1000);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setFillBefore(true);
        outer_rippleView.setAnimation(animationSet);
        outer_rippleView.startAnimation(animationSet);
    }

    /**
     * Over 1000 ms the avatar pulses from 95% to 100% of its size around its center, timed by
     * BreatheInterpolator, and repeats without end.
     */
    private void playAnim(CircleImageView view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setInterpolator(new BreatheInterpolator());
        view.setAnimation(scaleAnimation);
        view.startAnimation(scaleAnimation);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, CurrentCourse item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        String payloadStr = payloads.get(0).toString();
        if (TextUtils.isEmpty(payloadStr)) {
            convert(helper, item);
        } else {
            if (TextUtils.equals(payloadStr, "openTip")) {
                changeTipState(helper, item);
            }
        }
    }

    /**
     * Callback for tip-button taps, given the holder's layout position at the moment of the tap
     * and the item that was bound to it.
     */
    public interface OpenLiveTipListener {
        /**
         * 开启提醒监听
         */
        void onOpenLiveTip(int position, CurrentCourse courseData);
    }
}
