/*
 * Fills ProgressDetailActivity's view fields with views found by id, and clears them on unbind.
 * The one-argument constructor searches the window's decor view, while the other accepts any root
 * view. Each lookup throws if the id is absent, and typed lookups also throw on a wrong class; the
 * message names the field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.footer.ProgressLoadFooter;
import com.velridor.tsyt.view.header.ProgressRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProgressDetailActivity_ViewBinding implements Unbinder {
  private ProgressDetailActivity target;

  public ProgressDetailActivity_ViewBinding(ProgressDetailActivity target) {
    // Using the decor view means the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ProgressDetailActivity_ViewBinding(ProgressDetailActivity target, View source) {
    this.target = target;

    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    // mViewStatusBar is a plain View, so an untyped lookup is enough here.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRefreshHeader = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mRefreshHeader'", ProgressRefreshHeader.class);
    target.mLoadFooter = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'mLoadFooter'", ProgressLoadFooter.class);
    target.mSWebRoot = Utils.findRequiredViewAsType(source, R.id.s_web_root, "field 'mSWebRoot'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ProgressDetailActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding no longer holds the activity.
    this.target = null;

    target.mIvTitle = null;
    target.mViewStatusBar = null;
    target.mRefreshLayout = null;
    target.mRefreshHeader = null;
    target.mLoadFooter = null;
    target.mSWebRoot = null;
  }
}
