/*
 * Vertical index strip that draws a fixed list of labels in equal rows and turns touches into row
 * selections. onSizeChanged derives the row height and top margin that both onDraw and
 * onTouchEvent depend on. A touch or drag maps its y to a row, highlights that row with the second
 * paint, shows it on an optional overlay TextView and reports it to the listener; lifting or
 * cancelling clears the highlight. The setters return this so they can be chained.
 */
package com.velridor.tsyt.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortevik.library.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SideIndexBar extends View {

    /**
     * A leading entry followed by A to Z, 27 labels in all; onSizeChanged divides the height by
     * this count.
     */
    private static final String[] DEFAULT_INDEX_ITEMS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private float mItemHeight;
    private int mWidth;
    private List<String> mIndexItems;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;
    /**
     * Row under the finger, or -1 when no row is highlighted.
     */
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private Paint mPaint, mTouchedPaint;
    private float mTextSize;
    private int mTextColor;
    private int mTextTouchedColor;
    private float mTopMargin;
    private int mHeight;
    /**
     * Height change that onSizeChanged treats specially; it stays zero until
     * setNavigationBarHeight is called.
     */
    private int navigationBarHeight;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mIndexItems = new ArrayList<>();
        mIndexItems.addAll(Arrays.asList(DEFAULT_INDEX_ITEMS));

        // Attributes fall back to the app's own dimension and colour resources, and the TypedArray
        // is recycled once read. The two paints differ only in colour.
        TypedArray items = context.obtainStyledAttributes(attrs, R.styleable.SideIndeBarView);
        mTextSize = items.getDimension(R.styleable.SideIndeBarView_sideBarTextSize, getResources().getDimension(com.velridor.tsyt.R.dimen.sp13));
        mTextColor = items.getColor(R.styleable.SideIndeBarView_sideBarColor, ContextCompat.getColor(context, com.velridor.tsyt.R.color.c_555555));
        mTextTouchedColor = items.getColor(R.styleable.SideIndeBarView_sideBarPressedColor, ContextCompat.getColor(context, com.velridor.tsyt.R.color.colorPrimary));
        items.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);

        mTouchedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTouchedPaint.setTextSize(mTextSize);
        mTouchedPaint.setColor(mTextTouchedColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < mIndexItems.size(); i++) {
            String text = mIndexItems.get(i);

            // The baseline is placed so the text's top-to-bottom extent is centred in row i, then
            // shifted down by mTopMargin; x centres the measured text across the width.
            Paint.FontMetrics fm = mPaint.getFontMetrics();

            canvas.drawText(text, (mWidth - mPaint.measureText(text)) / 2,
                    mItemHeight / 2 + (fm.bottom - fm.top) / 2 - fm.bottom + mItemHeight * i + mTopMargin,
                    i == mCurrentIndex ? mTouchedPaint : mPaint);
        }
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = getWidth();
        int mH = h;
        int oH = oldh;
        // When the height changes by exactly the navigation bar height, the new height is taken;
        // otherwise the larger of the current and previous heights is kept, so other shrinks leave
        // the rows unchanged. On the first call oldh is 0, so either branch yields h.
        if (Math.abs(mH - oH) == navigationBarHeight) { this.mHeight = h; } else { this.mHeight = Math.max(getHeight(), oldh); }
        // mHeight / size is integer division before it becomes a float, so the leftover pixels go
        // to mTopMargin, split between top and bottom: 550 px over 27 rows gives 20 px rows and a
        // 5 px margin.
        mItemHeight = (this.mHeight) / mIndexItems.size();
        mTopMargin = ((this.mHeight) - mItemHeight * mIndexItems.size()) / 2f;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called for every touch event, moves included, so any click listener runs on each one.
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float py = event.getY();
                int count = mIndexItems.size();

                // Row index from y, clamped to the valid range; with 20 px rows, a y of 45 gives
                // row 2, the label B.
                int perIndex = (int) (py / mItemHeight);

                if (perIndex < 0) perIndex = 0;
                else if (perIndex >= count) perIndex = count - 1;

                // Nothing changes, not even the highlight, unless a listener is set; the overlay
                // and the callback fire only when the row differs from the last one.
                if (null != mOnIndexChangedListener) {
                    if (perIndex >= 0 && perIndex < count) {
                        if (perIndex != mCurrentIndex) {
                            mCurrentIndex = perIndex;
                            if (null != mOverlayTextView) {
                                mOverlayTextView.setVisibility(View.VISIBLE);
                                mOverlayTextView.setText(mIndexItems.get(perIndex));
                            }
                            mOnIndexChangedListener.onIndexChanged(mIndexItems.get(perIndex), perIndex);
                            invalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight and hides the overlay.
                mCurrentIndex = -1;
                if (null != mOverlayTextView) mOverlayTextView.setVisibility(View.GONE);
                invalidate();
                break;
            default:
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the following move and up events
        // coming to this view.
        return true;
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.mOverlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mOnIndexChangedListener = listener;
        return this;
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
