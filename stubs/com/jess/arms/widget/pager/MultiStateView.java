// Stand-in for MVPArms' customised MultiStateView (not served): a FrameLayout that switches its content with loading/empty/error/no-network views.
package com.jess.arms.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultiStateView extends FrameLayout {
    public static final int STATE_CONTENT = 10001;
    public static final int STATE_LOADING = 10002;
    public static final int STATE_EMPTY = 10003;
    public static final int STATE_FAIL = 10004;
    public static final int STATE_NONET = 10005;

    public interface OnOpenMoreRecommended {
        void OpenMoreRecommended();
    }

    public interface OnReLoadListener {
        void onReload();
    }

    /** Layout per state; 0 means the built-in view. */
    private final SparseIntArray mLayouts = new SparseIntArray();
    private final SparseArray<View> mStateViews = new SparseArray<>();
    private int mViewState = STATE_CONTENT;
    private boolean mEmptyViewClick;
    private OnReLoadListener mOnReLoadListener;
    private OnOpenMoreRecommended mOnOpenMoreRecommended;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the layout shown for a state; a view already made for it is dropped. */
    protected void setStateLayout(int state, int layoutResId) {
        if (mLayouts.get(state) != layoutResId) {
            mLayouts.put(state, layoutResId);
            View old = mStateViews.get(state);
            if (old != null) {
                removeView(old);
                mStateViews.remove(state);
            }
        }
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        mViewState = state;
        View stateView = state == STATE_CONTENT ? null : obtainStateView(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = mStateViews.indexOfValue(child) >= 0;
            if (isStateView) {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            } else {
                child.setVisibility(state == STATE_CONTENT ? VISIBLE : GONE);
            }
        }
    }

    public void showContent() {
        setViewState(STATE_CONTENT);
    }

    public void showLoadingView() {
        setViewState(STATE_LOADING);
    }

    public void showEmptyView() {
        setViewState(STATE_EMPTY);
    }

    public void showEmptyView(String msg) {
        setViewState(STATE_EMPTY);
        if (msg != null) {
            TextView textView = findFirstTextView(mStateViews.get(STATE_EMPTY));
            if (textView != null) {
                textView.setText(msg);
            }
        }
    }

    public void showErrorView() {
        setViewState(STATE_FAIL);
    }

    public void showNoNetView() {
        setViewState(STATE_NONET);
    }

    /** Whether a tap on the empty view reloads (or opens "more recommended" when that listener is set). */
    public void setEmptyViewClick(boolean clickable) {
        mEmptyViewClick = clickable;
    }

    public void setonReLoadlistener(OnReLoadListener listener) {
        mOnReLoadListener = listener;
    }

    public void setOnOpenMoreRecommended(OnOpenMoreRecommended listener) {
        mOnOpenMoreRecommended = listener;
    }

    private View obtainStateView(int state) {
        View view = mStateViews.get(state);
        if (view == null) {
            int layout = mLayouts.get(state);
            view = layout != 0 ? LayoutInflater.from(getContext()).inflate(layout, this, false) : defaultView(state);
            view.setOnClickListener(v -> onStateViewClick(state));
            mStateViews.put(state, view);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    private void onStateViewClick(int state) {
        if (state == STATE_EMPTY) {
            if (!mEmptyViewClick) {
                return;
            }
            if (mOnOpenMoreRecommended != null) {
                mOnOpenMoreRecommended.OpenMoreRecommended();
                return;
            }
        } else if (state != STATE_FAIL && state != STATE_NONET) {
            return;
        }
        if (mOnReLoadListener != null) {
            showLoadingView();
            mOnReLoadListener.onReload();
        }
    }

    private View defaultView(int state) {
        if (state == STATE_LOADING) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(new ProgressBar(getContext()),
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return frame;
        }
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        if (state == STATE_EMPTY) {
            textView.setText("暂无数据");
        } else if (state == STATE_NONET) {
            textView.setText("网络不可用，点击重试");
        } else {
            textView.setText("加载失败，点击重试");
        }
        return textView;
    }

    private static TextView findFirstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findFirstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
