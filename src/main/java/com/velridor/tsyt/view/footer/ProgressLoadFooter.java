/*
 * A pull-up load footer for a SmartRefresh layout. It puts its own layout inside itself, binds the
 * child views through ButterKnife and animates them while the content is dragged up. The refresh
 * layout calls onInitialized once, which turns off auto load-more. It then calls onMoving on each
 * drag step: the first such calls cache measured sizes, and every call stretches a line view by
 * how far the drag has passed the arrow and fades in the load text. onStateChanged swaps that text
 * for each load state. Bindings are dropped on detach and made again on attach, so code that
 * touches the views checks for null first.
 */
package com.velridor.tsyt.view.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortevik.library.widget.SimpleLayout;
import com.velridor.tsyt.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ProgressLoadFooter extends SimpleLayout implements RefreshFooter {

    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_load_next)
    TextView mTvLoadNext;
    @BindView(R.id.l_arrow_root)
    LinearLayout mLArrowRoot;
    @BindView(R.id.view_line)
    TextView mViewLine;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private Unbinder mUnbinder;
    /**
     * Offset from the previous onMoving call. While it is still 0, the first drag step always
     * takes the reset branch.
     */
    private int mLastOffset;
    /**
     * Drag distance at which the line starts to grow. It is measured once; 0 means not measured
     * yet.
     */
    private int mArrowBottom;
    /**
     * Measured height of the load text, used as the range over which its alpha goes from 0 to 1.
     */
    private int mLoadTextHeight;
    private int mLineHeight;

    /**
     * Does nothing while the views are unbound, that is after detach and before the next attach.
     */
    public void setTitle(String title) {
        if (mTvTitle == null) return;
        mTvTitle.setText(title);
    }

    public void setReleaseTime(String releaseTime) {
        if (mTvReleaseTime == null) return;
        mTvReleaseTime.setText(releaseTime);
    }

    public ProgressLoadFooter(Context context) {
        this(context, null);
    }

    public ProgressLoadFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so the layout is inflated exactly once.
     */
    public ProgressLoadFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout as children of this view. The Unbinder
        // is kept so onDetachedFromWindow can release the fields.
        mUnbinder = ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.load_footer_view, this, true));
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedBehind keeps the footer in place behind the content, which uncovers it as it moves.
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // Loading starts only from a drag and release, never from scrolling to the end.
        kernel.getRefreshLayout().setEnableAutoLoadMore(false);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        LogUtils.wTag("footer", offset + "");
        // Views report height 0 before layout, so these measurements are retried on each call
        // until they are nonzero.
        if (mLoadTextHeight == 0) {
            if (mTvLoadNext == null) return;
            mLoadTextHeight = mTvLoadNext.getHeight();
        }

        if (mArrowBottom == 0) {
            if (mLArrowRoot == null) return;
            if (mIvArrow == null) return;
            // The offset counts from the footer's bottom edge, so this is the distance from that
            // edge up to 6dp below the arrow's top. Example: height 300, root top 200, arrow top
            // 20, 6dp = 12px gives 68.
            mArrowBottom = (height - mLArrowRoot.getTop() - mIvArrow.getTop() - SizeUtils.dp2px(6));
        }

        if (mLineHeight == 0) {
            mLineHeight = mViewLine.getHeight();
        }

        // How far the drag has gone past the arrow; with the 68 above, offset 100 gives 32.
        mMoveDistance = offset - mArrowBottom;
        // The line grows only after the first step and once the offset reaches the arrow.
        // Otherwise the else branch resets the views.
        if (mLastOffset != 0 && offset >= mArrowBottom) {
            LogUtils.wTag("移动的距离footer", mMoveDistance + "");
            if (mViewLine == null) return;
            ViewGroup.LayoutParams layoutParams = mViewLine.getLayoutParams();
            int moveDistance = mMoveDistance;
            // Clamps to the line view's own max/min height; with a max of 40, a distance of 32
            // stays 32 and 50 becomes 40.
            if (moveDistance > mViewLine.getMaxHeight()){
                moveDistance = mViewLine.getMaxHeight();
            }else if (moveDistance < mViewLine.getMinHeight()){
                moveDistance = mViewLine.getMinHeight();
            }
            layoutParams.height = moveDistance;
            mViewLine.setLayoutParams(layoutParams);

            // Offset beyond the text's bottom edge, measured from the footer bottom. Example:
            // height 300, text bottom 260 means it appears at offset 40, and offset 60 with text
            // height 40 gives alpha 0.5.
            int movey = offset - (height - mTvLoadNext.getBottom());
            if (movey >= 0) {
                float alpha = (1f * movey / mLoadTextHeight);
                mTvLoadNext.setAlpha(alpha);
            }
        } else {
            // Below the arrow the line goes back to its minimum height and the text is hidden.
            if (mViewLine == null) return;
            ViewGroup.LayoutParams layoutParams = mViewLine.getLayoutParams();
            layoutParams.height = mViewLine.getMinHeight();
            mViewLine.setLayoutParams(layoutParams);
            mTvLoadNext.setAlpha(0);
        }

        // Stored so that only the first step after construction is forced into the reset branch.
        mLastOffset = offset;
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    /**
     * Last computed distance past the arrow. It may be negative; only the clamped copy sets the
     * line height.
     */
    int mMoveDistance;

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The value is the delay in milliseconds before the footer springs back after loading
        // ends.
        return 100;//延迟100毫秒之后再弹回
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Reports the no-more-data state as handled without changing what the footer shows.
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Texts read "loading next article" while releasing or loading, "load complete" when done,
        // "release to load next article" past the trigger, and "pull up to load next article"
        // otherwise.
        switch (newState) {
            case LoadReleased:
            case Loading:
                mTvLoadNext.setText("正在加载下一篇");
                break;
            case LoadFinish:
                mTvLoadNext.setText("加载完成");
                break;
            case ReleaseToLoad:
                mTvLoadNext.setText("释放加载下一篇");
                break;
            default:
                mTvLoadNext.setText("上拉加载下一篇");
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling the Unbinder lets onAttachedToWindow bind again when the view returns.
        super.onDetachedFromWindow();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mUnbinder == null) {
            // The inflated children stay in this view, so binding to this view finds the same ids
            // again.
            mUnbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
