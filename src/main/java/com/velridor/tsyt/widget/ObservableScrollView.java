/*
 * Forwards each scroll-position change of this ScrollView to a single listener of the type
 * declared in MineFragment. When no listener is set, only the base class handles scrolling.
 */
package com.velridor.tsyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.velridor.tsyt.mvp.ui.fragment.MineFragment;

public class ObservableScrollView extends ScrollView {
    private MineFragment.ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(MineFragment.ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * The base class runs first, so the listener gets the new offsets (l, t) and the previous ones
     * (oldl, oldt) after the view has scrolled.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
