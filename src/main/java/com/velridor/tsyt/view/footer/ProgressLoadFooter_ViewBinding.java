/*
 * Sets each bound view field of a ProgressLoadFooter from a child of a source view with the
 * matching id, and nulls those fields in unbind. The one-argument constructor uses the footer
 * itself as the source, which is how a rebind after reattach finds its children. A missing view or
 * one of the wrong type makes the constructor throw, and the field name in each string shows up in
 * that error.
 */
package com.velridor.tsyt.view.footer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProgressLoadFooter_ViewBinding implements Unbinder {

    private ProgressLoadFooter target;

    public ProgressLoadFooter_ViewBinding(ProgressLoadFooter target) {
        // The footer is both target and search root, so ids are looked up among its own children.
        this(target, target);
    }

    public ProgressLoadFooter_ViewBinding(ProgressLoadFooter target, View source) {
        this.target = target;

        target.mTvLoadNext = Utils.findRequiredViewAsType(source, R.id.tv_load_next, "field 'mTvLoadNext'", TextView.class);
        target.mLArrowRoot = Utils.findRequiredViewAsType(source, R.id.l_arrow_root, "field 'mLArrowRoot'", LinearLayout.class);
        target.mViewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'mViewLine'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProgressLoadFooter target = this.target;
        // A second unbind on the same instance throws. The footer nulls its Unbinder after one
        // call, which avoids this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the footer's setters and null checks see the views as absent.
        target.mTvLoadNext = null;
        target.mLArrowRoot = null;
        target.mViewLine = null;
        target.mIvArrow = null;
        target.mTvReleaseTime = null;
        target.mTvTitle = null;
    }
}
