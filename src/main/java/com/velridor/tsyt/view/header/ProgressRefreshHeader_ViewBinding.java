/*
 * Sets each bound view field of a ProgressRefreshHeader from a child of a source view with the
 * matching id, and nulls them again in unbind. The one-argument constructor uses the header as its
 * own source. If a required view is missing or has another type, the constructor throws, and the
 * field name in each string is included in that error.
 */
package com.velridor.tsyt.view.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProgressRefreshHeader_ViewBinding implements Unbinder {

    private ProgressRefreshHeader target;

    public ProgressRefreshHeader_ViewBinding(ProgressRefreshHeader target) {
        // The header is both target and search root for the ids.
        this(target, target);
    }

    public ProgressRefreshHeader_ViewBinding(ProgressRefreshHeader target, View source) {
        this.target = target;

        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mViewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'mViewLine'", TextView.class);
        target.mTvLoadPrevious = Utils.findRequiredViewAsType(source, R.id.tv_load_previous, "field 'mTvLoadPrevious'", TextView.class);
        target.mLArrowRoot = Utils.findRequiredViewAsType(source, R.id.l_arrow_root, "field 'mLArrowRoot'", LinearLayout.class);
        target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProgressRefreshHeader target = this.target;
        // A second unbind on the same instance throws. The header nulls its Unbinder after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the header's null checks skip its view updates until the next bind.
        target.mIvArrow = null;
        target.mViewLine = null;
        target.mTvLoadPrevious = null;
        target.mLArrowRoot = null;
        target.mTvReleaseTime = null;
        target.mTvTitle = null;
    }
}
