// Stand-in for MVPArms' customised SimpleMultiStateView (not served): MultiStateView whose state layouts a screen can replace.
package com.jess.arms.widget.pager;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleMultiStateView extends MultiStateView {
    public SimpleMultiStateView(Context context) {
        super(context);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleMultiStateView setEmptyResource(int layoutResId) {
        setStateLayout(STATE_EMPTY, layoutResId);
        return this;
    }

    public SimpleMultiStateView setRetryResource(int layoutResId) {
        setStateLayout(STATE_FAIL, layoutResId);
        return this;
    }

    public SimpleMultiStateView setLoadingResource(int layoutResId) {
        setStateLayout(STATE_LOADING, layoutResId);
        return this;
    }

    public SimpleMultiStateView setNoNetResource(int layoutResId) {
        setStateLayout(STATE_NONET, layoutResId);
        return this;
    }

    /** Ends a chain of set...Resource calls; the layouts take effect when their state is next shown. */
    public SimpleMultiStateView build() {
        return this;
    }
}
