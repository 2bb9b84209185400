package com.velridor.tsyt.mvp.ui.dialog.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A menu that pops up beside a view, remembering which list row it popped up for
 */
public class SmartPopupWindow extends PopupWindow {

    /** Vertical: centred on the anchor */
    public static final int VERTICAL_CENTER = 0;
    /** Vertical: above the anchor */
    public static final int VERTICAL_ABOVE = 1;
    /** Vertical: below the anchor */
    public static final int VERTICAL_BELOW = 2;
    /** Horizontal: centred on the anchor */
    public static final int HORIZONTAL_CENTER = 0;
    /** Horizontal: left of the anchor */
    public static final int HORIZONTAL_LEFT = 1;
    /** Horizontal: right of the anchor */
    public static final int HORIZONTAL_RIGHT = 2;

    private int mShowPosition = -1;

    private SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public int getShowPosition() {
        return mShowPosition;
    }

    public void setShowPosition(int showPosition) {
        mShowPosition = showPosition;
    }

    /**
     * Shows beside the anchor
     *
     * @param vertical   vertical position {@link #VERTICAL_CENTER} ...
     * @param horizontal horizontal position {@link #HORIZONTAL_CENTER} ...
     */
    public void showAtAnchorView(View anchor, int vertical, int horizontal) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        switch (horizontal) {
            case HORIZONTAL_LEFT:
                x = -width;
                break;
            case HORIZONTAL_RIGHT:
                x = anchor.getWidth();
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
                break;
        }
        int y;
        switch (vertical) {
            case VERTICAL_ABOVE:
                y = -anchor.getHeight() - height;
                break;
            case VERTICAL_BELOW:
                y = 0;
                break;
            default:
                y = -(anchor.getHeight() + height) / 2;
                break;
        }
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final View mContentView;

        private Builder(View contentView) {
            mContentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(contentView);
        }

        public SmartPopupWindow createPopupWindow() {
            return new SmartPopupWindow(mContentView);
        }
    }
}
