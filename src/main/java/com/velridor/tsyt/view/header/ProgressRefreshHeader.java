/*
 * A pull-down header for a SmartRefresh layout that loads the previous article, working like the
 * footer but with offsets counted from its top edge. The constructor inflates and binds the layout
 * and sets the starting text. On each onMoving step the header caches the arrow threshold,
 * stretches a line view once the drag passes it, and fades in the previous-article text.
 * onStateChanged sets the text for each refresh state. Bindings are dropped on detach and made
 * again on attach, so the movement code and setters check for null views.
 */
package com.velridor.tsyt.view.header;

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
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ProgressRefreshHeader extends SimpleLayout implements RefreshHeader {


    private Unbinder unbinder;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_load_previous)
    TextView mTvLoadPrevious;
    @BindView(R.id.view_line)
    TextView mViewLine;
    @BindView(R.id.l_arrow_root)
    LinearLayout mLArrowRoot;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Offset from the previous onMoving call; while it is 0 the reset branch runs.
     */
    private int mLastOffset;
    private int mArrowBottom;
    /**
     * Measured line height, cached once it is nonzero.
     */
    private int mLineHeight;

    public void setTitle(String title) {
        if (mTvTitle == null) return;
        mTvTitle.setText(title);
    }

    /**
     * Does nothing while the views are unbound.
     */
    public void setReleaseTime(String releaseTime) {
        if(mTvReleaseTime ==null)return;
        mTvReleaseTime.setText(releaseTime);
    }

    public ProgressRefreshHeader(Context context) {
        this(context, null);
    }

    public ProgressRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProgressRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with attachToRoot true puts the layout inside this view. The Unbinder is kept
        // for onDetachedFromWindow.
        unbinder = ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.refresh_header_view, this, true));
        // Binding has just filled the field, so the starting "pull down to load previous article"
        // text can be set at once.
        mTvLoadPrevious.setText("下拉加载上一篇");
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (getContext() == null) return;

        //偏移滚动的高度
        if (mArrowBottom == 0) {
            if (mLArrowRoot == null) return;
            // Threshold 10dp above the arrow row's bottom; bottom 120 with 10dp = 20px gives 100.
            // While layout has not happened, the bottom is 0 and the value is -20.
            mArrowBottom = mLArrowRoot.getBottom() - SizeUtils.dp2px(10);
        }

        if (mLineHeight == 0) {
            if (mViewLine == null) return;
            mLineHeight = mViewLine.getHeight();
        }

        // After detach the fields are null, so the step is skipped.
        if (mViewLine == null || mTvLoadPrevious == null) return;
        // Distance past the threshold, e.g. offset 130 minus 100 gives 30.
        mMoveDistance = offset - mArrowBottom;

        if (mLastOffset != 0 && offset >= mArrowBottom) {
            LogUtils.wTag("移动的距离Header", mMoveDistance + "");
            ViewGroup.LayoutParams layoutParams = mViewLine.getLayoutParams();
            int moveDistance = mMoveDistance;
            // Clamps to the line view's max/min height before applying it.
            if (moveDistance > mViewLine.getMaxHeight()){
                moveDistance = mViewLine.getMaxHeight();
            }else if (moveDistance < mViewLine.getMinHeight()){
                moveDistance = mViewLine.getMinHeight();
            }
            layoutParams.height = moveDistance;
            mViewLine.setLayoutParams(layoutParams);

            // The text starts to show once the offset reaches its top; top 110, offset 130, height
            // 40 gives alpha 0.5.
            int movey = offset - mTvLoadPrevious.getTop();
            if (movey >= 0) {
                float alpha = (1f * movey / mTvLoadPrevious.getHeight());
                mTvLoadPrevious.setAlpha(alpha);
            }
        } else {
            // Above the threshold the text is hidden and the line returns to its minimum height.
            mTvLoadPrevious.setAlpha(0);
            ViewGroup.LayoutParams layoutParams = mViewLine.getLayoutParams();
            layoutParams.height = mViewLine.getMinHeight();
            mViewLine.setLayoutParams(layoutParams);
        }

        mLastOffset = offset;


    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    int mMoveDistance;

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The value is the delay in milliseconds before the header springs back after refreshing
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
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Texts read "loading previous article" while refreshing or released, "load complete" when
        // finished, "release to load previous article" past the trigger, and the pull-down prompt
        // otherwise.
        switch (newState) {
            case Refreshing:
            case RefreshReleased:
                mTvLoadPrevious.setText("正在加载上一篇");
                break;
            case RefreshFinish:
                mTvLoadPrevious.setText("加载完成");
                break;
            case ReleaseToRefresh:
                mTvLoadPrevious.setText("释放加载上一篇");
                break;
            default:
                mTvLoadPrevious.setText("下拉加载上一篇");
                break;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the Unbinder lets onAttachedToWindow bind again later.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (unbinder == null) {
            // The inflated children are still inside this view, so the ids resolve again.
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
