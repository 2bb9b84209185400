/*
 * WebView whose own scroll position is pinned: every scrollTo request lands at (0, 0) and
 * over-scrolling is refused, so the view's scroll offset stays at zero. Each measure pass also
 * schedules a redraw.
 */
package com.velridor.tsyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewMod extends WebView {

    public WebViewMod(Context context) {
        super(context);
    }

    public WebViewMod(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public WebViewMod(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

    }

    /**
     * invalidate() only schedules a draw; the measurement itself is unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 每次测量前先重绘
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//这里的参数是父控件传递给该view的推荐值。
    }

    @Override
    public void scrollTo(int x, int y) {
        // 始终停在原点，不随请求滚动
        super.scrollTo(0, 0);
    }

    /**
     * Skipping super means onOverScrolled is never reached from this path, and false reports that
     * no clamping occurred.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // 禁止越界滚动
        return false;
    }
}
