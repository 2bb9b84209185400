/*
 * Shows a short-lived banner in a container when a user joins: it slides in from the right over
 * 500 ms, waits 300 ms, fades out over 500 ms, then is removed and an optional listener is told.
 * The instance registers itself as a lifecycle observer only when built from a FragmentActivity.
 * On destroy it sets a flag that keeps the end callback from reaching the listener, and clears
 * running animations on the container's children. Only the most recent container is remembered for
 * that cleanup.
 */
package com.velridor.tsyt.view.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.R;
import com.velridor.tsyt.socket.event.EnterRoom;
import com.velridor.tsyt.view.anim.AnimListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class EnterLiveRoomAnimView implements LifecycleObserver {

    private LayoutInflater mInflater;
    private ViewGroup mViewGroup;

    private boolean mIsDestroy;

    private OnAnimEndListener mOnAnimEndListener;

    public EnterLiveRoomAnimView(Context context) {
        mInflater = LayoutInflater.from(context);
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * Measuring with UNSPECIFIED gives the banner's natural width before layout; the translation
     * starts that far right, for example 240 px for a 240 px banner, so it slides in from its own
     * width away.
     */
    public void enterLiveRoom(ViewGroup viewGroup, EnterRoom enterRoom) {
        this.mViewGroup = viewGroup;
        View view = mInflater.inflate(R.layout.view_user_join_live, viewGroup, false);
        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        tvUserName.setText(enterRoom.getMsg());
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        Glide.with(viewGroup)
                .load(enterRoom.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar).error(R.mipmap.default_bg))
                .into(ivAvatar);
        viewGroup.addView(view);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        TranslateAnimation translateAnimation = new TranslateAnimation(view.getMeasuredWidth(), 0, 0, 0);
        translateAnimation.setDuration(500);
        view.setAnimation(translateAnimation);
        translateAnimation.start();
        translateAnimation.setAnimationListener(new AnimListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(500);
                // Fill-after keeps the banner transparent after the fade until removeView runs in
                // the end callback.
                alphaAnimation.setFillAfter(true);
                view.setAnimation(alphaAnimation);
                alphaAnimation.setAnimationListener(new AnimListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.clearAnimation();
                        viewGroup.removeView(view);
                        // The banner is removed even after destroy; only the listener call is
                        // skipped.
                        if (!isDestroy() && mOnAnimEndListener != null) {
                            mOnAnimEndListener.animEnd();
                        }
                    }
                });
                // The 300 ms offset holds the banner fully visible before the fade begins.
                alphaAnimation.setStartOffset(300);
            }
        });
    }

    /**
     * Only children present when counted are visited, and mViewGroup is rechecked on each pass of
     * the loop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mIsDestroy = true;
        if (mViewGroup == null) {
            return;
        }
        int childCount = mViewGroup.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                if (mViewGroup == null) {
                    return;
                }
                View view = mViewGroup.getChildAt(i);
                if (view != null) {
                    view.clearAnimation();
                }
            }
        }
    }

    private boolean isDestroy() {
        return mIsDestroy;
    }

    public void setOnAnimEndListener(OnAnimEndListener onAnimEndListener) {
        this.mOnAnimEndListener = onAnimEndListener;
    }

    public interface OnAnimEndListener {
        void animEnd();
    }

}
