package com.tortevik.library;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 逐帧动画：用 Handler 按固定间隔在 ImageView 上切换帧。帧可以是资源 id，也可以是图片地址（用 Glide 加载）。
 * 创建后立即开始播放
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
     * @param frameRes 帧图片资源
     * @param duration 每帧时长（毫秒）
     * @param isRepeat 是否循环播放
     */
    public FrameAnimation(ImageView imageView, int[] frameRes, int duration, boolean isRepeat) {
        this(imageView, frameRes, null, duration, isRepeat, null);
    }

    /**
     * @param frameUrls 帧图片地址
     * @param activity  用于 Glide 加载，页面销毁后不再加载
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
            // 先 post，让调用方有机会在开始前设置监听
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
     * 暂停或已释放（即不在播放）时为 true
     */
    public boolean isPause() {
        return mIsPause || mIsReleased;
    }

    /**
     * 停止播放并释放，回调 onAnimationEnd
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
