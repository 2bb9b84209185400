/*
 * Binds the detail-info activity's title, view stub and nested scroll view by id, and routes
 * back-icon clicks to the activity's onClick. The back view is kept in a field so that unbind can
 * detach its listener, and unbind may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ProjectDetailInfoActivity_ViewBinding implements Unbinder {
  private ProjectDetailInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View ivBackView;

  public ProjectDetailInfoActivity_ViewBinding(ProjectDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDetailInfoActivity_ViewBinding(ProjectDetailInfoActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view has another class, naming the field
    // in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_sub, "field 'mViewStub'", ViewStub.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    // Looked up as a plain View because only its click matters; the label names the target method
    // in a missing-view error.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick, which
    // passes the tapped view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mViewStub = null;
    target.mNestedScrollView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
