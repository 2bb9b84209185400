/*
 * Scroll listener that finds, in a RecyclerView laid out by a LinearLayoutManager, one item whose
 * referenced video view is mostly visible and hands it to startPlayVideo. onScrolled records how
 * many items are visible and which way the list last moved, and it also plays during scrolls made
 * by dragging when dragging support is on. onScrollStateChanged tracks whether a drag is under
 * way. When scrolling stops, it plays with the threshold for the last direction and calls
 * autoLoadMore after downward scrolls.
 */
package com.tortevik.library.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

/**
 * 视频播放滑动监听
 */
public abstract class VideoScrollListener extends RecyclerView.OnScrollListener {

    private boolean mIsDragging;    //是否正在拖动
    private LinearLayoutManager mLayoutManager;
    private int mReferViewId;    //视频关联的viewId
    private float mUpwardPercent;    //往上滑时自动播放的上部显示百分比
    private float mLoadMorePercent;    //往下滑时自动播放的上部显示百分比
    private boolean mSupportDragging;    //是否支持拖动滑动
    /**
     * Set to true after an upward scroll (dy < 0) and false after a downward one, then read on
     * idle to pick the threshold.
     */
    private boolean mAutoLoadMore;
    /**
     * Written in onScrolled and used as the bound of the child loop in autoPlayVideo.
     */
    private int visibleCount;

    public void setSupportDragging(boolean supportDragging) {
        this.mSupportDragging = supportDragging;
    }

    private VideoScrollListener() {
        throw new IllegalArgumentException("不可初始化无参构造方法");
    }

    /**
     * Both percents are fractions of the video view's height that may be hidden at its top, and
     * dragging support starts enabled.
     */
    public VideoScrollListener(LinearLayoutManager layoutManager, int referViewId, float upwardPercent,
                               float loadMorePercent) {
        mLayoutManager = layoutManager;
        mReferViewId = referViewId;
        mUpwardPercent = upwardPercent;
        mLoadMorePercent = loadMorePercent;
        mSupportDragging = true;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:    //当停止滑动时自动播放视频
                mIsDragging = false;
                // The last movement was downward, or there has been none yet, so play with
                // mLoadMorePercent and also let the subclass load more.
                if (!mAutoLoadMore) {
                    LogUtils.wTag("加载更多","加载更多");
                    autoPlayVideo(recyclerView, mLoadMorePercent);
                    autoLoadMore();
                } else {
                    autoPlayVideo(recyclerView, mUpwardPercent);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                mIsDragging = true;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                mIsDragging = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
        // This is the number of visible items: positions 2 to 5 give 4, so child indexes 0 to 3
        // are checked. An empty list gives -1 - -1 + 1 = 1, and the missing child is skipped.
        visibleCount = lastVisiblePosition - firstVisiblePosition + 1;

        // Negative dy means an upward scroll and positive dy a downward one, while zero leaves the
        // recorded direction unchanged.
        if (dy < 0) {
            mAutoLoadMore = true;
            if (mIsDragging && mSupportDragging) {//非拖动不自动播放
                autoPlayVideo(recyclerView, mUpwardPercent);
            }
        } else if (dy > 0) {
            mAutoLoadMore = false;
            if (mIsDragging && mSupportDragging) {//非拖动不自动播放
                autoPlayVideo(recyclerView, mLoadMorePercent);
            }
        }

        LogUtils.wTag("滚动距离", dy + "       ");
    }

    protected abstract void startPlayVideo(View itemView, float percent);


    /**
     * 加载更多
     */
    protected void autoLoadMore() {

    }

    /**
     * Checks children by child index, not adapter position, and plays only the first one whose
     * video view passes the test. The method is synchronized on this listener.
     */
    private synchronized void autoPlayVideo(RecyclerView recyclerView, float percent) {
        for (int i = 0; i < visibleCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            if (itemView == null) continue;
            View videoView = itemView.findViewById(mReferViewId);
            if (videoView == null) continue;
            Rect rect = new Rect();
            videoView.getLocalVisibleRect(rect);
            int imageHeight = videoView.getHeight();
            // The bottom edge must be fully shown, with at most percent of the height hidden above
            // it: with a height of 400 and a percent of 0.25, top may be up to 100.
            if (rect.top <= imageHeight * percent && rect.bottom == imageHeight) {//显示percent以上
                startPlayVideo(videoView, percent);
                return;
            }
        }
    }
}
