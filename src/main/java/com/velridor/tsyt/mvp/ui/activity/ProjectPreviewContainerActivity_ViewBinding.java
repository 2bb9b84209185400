/*
 * Binds the preview container's status-bar spacer, title, right-hand text button and back icon by
 * id under a root view; unbind clears them and may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProjectPreviewContainerActivity_ViewBinding implements Unbinder {
  private ProjectPreviewContainerActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ProjectPreviewContainerActivity_ViewBinding(ProjectPreviewContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectPreviewContainerActivity_ViewBinding(ProjectPreviewContainerActivity target,
      View source) {
    this.target = target;

    // Found as a plain View, so only its presence is checked; the other lookups also check the
    // class and throw, naming the field, on a mismatch.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightOpo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectPreviewContainerActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object is
    // still reachable.
    target.mViewStatusBar = null;
    target.mTvTitle = null;
    target.mTvRightOpo = null;
    target.mIvBack = null;
  }
}
