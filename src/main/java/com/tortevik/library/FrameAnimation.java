package com.tortevik.library;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Frame-by-frame animation: a Handler switches the frames on an ImageView at a fixed interval. A frame is
 * either a resource id or an image URL (loaded with Glide). Playing starts as soon as it is created.
 */
public class FrameAnimation {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ImageView mImageView;
    private final int[] mFrameRes;
    private final String[] mFrameUrls;
    private final Activity mActivity;
    private final int mDuration;
    private final boolean mIsRepeat;
    private final int mFrameCount;
    private AnimationListener mAnimationListener;
    private boolean mIsPause;
    private boolean mIsReleased;
    private boolean mStarted;

    /**
     * @param frameRes frame image resources
     * @param duration length of each frame (ms)
     * @param isRepeat whether to play in a loop
     */
    public FrameAnimation(ImageView imageView, int[] frameRes, int duration, boolean isRepeat) {
        this(imageView, frameRes, null, duration, isRepeat, null);
    }

    /**
     * @param frameUrls frame image URLs
     * @param activity  used for Glide loading; nothing is loaded once the page is destroyed
     */
    public FrameAnimation(ImageView imageView, String[] frameUrls, int duration, boolean isRepeat, Activity activity) {
        this(imageView, null, frameUrls, duration, isRepeat, activity);
    }

    private FrameAnimation(ImageView imageView, int[] frameRes, String[] frameUrls, int duration,
                           boolean isRepeat, Activity activity) {
        mImageView = imageView;
        mFrameRes = frameRes;
        mFrameUrls = frameUrls;
        mDuration = Math.max(1, duration);
        mIsRepeat = isRepeat;
        mActivity = activity;
        mFrameCount = frameRes != null ? frameRes.length : (frameUrls != null ? frameUrls.length : 0);
        if (mFrameCount > 0) {
            // Posted first, so the caller can set a listener before playing starts
            mHandler.post(() -> play(0));
        }
    }

    private void play(final int index) {
        if (mIsPause || mIsReleased) {
            return;
        }
        if (!mStarted) {
            mStarted = true;
            if (mAnimationListener != null) {
                mAnimationListener.onAnimationStart();
            }
        }
        showFrame(index);
        mHandler.postDelayed(() -> {
            if (mIsPause || mIsReleased) {
                return;
            }
            if (index + 1 < mFrameCount) {
                play(index + 1);
            } else if (mIsRepeat) {
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationRepeat();
                }
                play(0);
            } else if (mAnimationListener != null) {
                mAnimationListener.onAnimationEnd();
            }
        }, mDuration);
    }

    private void showFrame(int index) {
        if (mFrameRes != null) {
            mImageView.setImageResource(mFrameRes[index]);
        } else if (mActivity == null || !(mActivity.isFinishing() || mActivity.isDestroyed())) {
            Glide.with(mActivity != null ? mActivity : mImageView.getContext())
                    .load(mFrameUrls[index])
                    .dontAnimate()
                    .placeholder(mImageView.getDrawable())
                    .into(mImageView);
        }
    }

    public void pauseAnimation() {
        mIsPause = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * True when paused or released (that is, not playing)
     */
    public boolean isPause() {
        return mIsPause || mIsReleased;
    }

    /**
     * Stops playing and releases; calls onAnimationEnd
     */
    public void release() {
        if (mIsReleased) {
            return;
        }
        mIsReleased = true;
        mHandler.removeCallbacksAndMessages(null);
        if (mAnimationListener != null) {
            mAnimationListener.onAnimationEnd();
        }
    }

    public void setAnimationListener(AnimationListener listener) {
        mAnimationListener = listener;
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();
    }
}
