package com.velridor.tsyt.mvp.ui.dialog.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 依附在某个控件旁边弹出的菜单，记住是为列表哪一行弹出的
 */
public class SmartPopupWindow extends PopupWindow {

    /** 竖直方向：与锚点居中 */
    public static final int VERTICAL_CENTER = 0;
    /** 竖直方向：锚点上方 */
    public static final int VERTICAL_ABOVE = 1;
    /** 竖直方向：锚点下方 */
    public static final int VERTICAL_BELOW = 2;
    /** 水平方向：与锚点居中 */
    public static final int HORIZONTAL_CENTER = 0;
    /** 水平方向：锚点左边 */
    public static final int HORIZONTAL_LEFT = 1;
    /** 水平方向：锚点右边 */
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
     * 在锚点旁显示
     *
     * @param vertical   竖直位置 {@link #VERTICAL_CENTER} ...
     * @param horizontal 水平位置 {@link #HORIZONTAL_CENTER} ...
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
