/*
 * Connects the five @BindView fields of FutureProgressActivity to their views. Each view is looked
 * up by id in a root view and assigned straight to the field, and the one-argument constructor
 * uses the window's decor view as that root. Every lookup is required, so a missing id or a view
 * of the wrong type fails at bind time with a message naming the field. unbind nulls all five
 * fields, after which the activity's own null checks skip the view work.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FutureProgressActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private FutureProgressActivity target;

    public FutureProgressActivity_ViewBinding(FutureProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FutureProgressActivity_ViewBinding(FutureProgressActivity target, View source) {
        this.target = target;

        target.mViewStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mViewStateBar'");
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRvProjectProgress = Utils.findRequiredViewAsType(source, R.id.rv_project_progress, "field 'mRvProjectProgress'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FutureProgressActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStateBar = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRefreshLayout = null;
        target.mRvProjectProgress = null;
    }
}
