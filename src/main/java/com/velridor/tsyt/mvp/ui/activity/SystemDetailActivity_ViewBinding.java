/*
 * Wires six views from SystemDetailActivity's layout into the activity. Each view is looked up by
 * id and stored on the activity, cast to its field's type where needed. A copy is also kept in a
 * private field here, and each view gets a debouncing click listener that forwards to the
 * activity's onViewClicked. unbind reverses this by nulling the activity's fields and detaching
 * every listener. It must run after the constructor and only once; a second call throws
 * IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class SystemDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SystemDetailActivity target;

  /**
   * Each of these fields holds the view a listener was attached to, so unbind can still detach it
   * after the activity's own field has been nulled.
   */
  private View stateBarView;

  private View ivBackView;

  private View tvTitleView;

  private View tvRightOpoView;

  private View cTitleView;

  private View webFrameView;

  /**
   * Binds against the window's decor view, so each id is searched for across the activity's whole
   * view tree.
   */
  public SystemDetailActivity_ViewBinding(SystemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemDetailActivity_ViewBinding(final SystemDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field and method in that failure message. The state bar is stored as a plain View, so it
    // needs no cast.
    view = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar' and method 'onViewClicked'");
    target.mStateBar = view;
    stateBarView = view;
    // DebouncingOnClickListener filters out clicks that follow another too closely, so a rapid
    // double tap reaches onViewClicked once. onViewClicked receives the clicked view and must tell
    // the six sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_opo, "field 'mTvRightOpo' and method 'onViewClicked'");
    target.mTvRightOpo = Utils.castView(view, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    tvRightOpoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_title_view, "field 'mCTitleView' and method 'onViewClicked'");
    target.mCTitleView = Utils.castView(view, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    cTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_frame, "field 'mWebFrame' and method 'onViewClicked'");
    target.mWebFrame = Utils.castView(view, R.id.web_frame, "field 'mWebFrame'", FrameLayout.class);
    webFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the check and the clearing work on one value. Nulling
    // this.target before the rest makes any later call fail at the check.
    SystemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateBar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRightOpo = null;
    target.mCTitleView = null;
    target.mWebFrame = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    stateBarView.setOnClickListener(null);
    stateBarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvRightOpoView.setOnClickListener(null);
    tvRightOpoView = null;
    cTitleView.setOnClickListener(null);
    cTitleView = null;
    webFrameView.setOnClickListener(null);
    webFrameView = null;
  }
}
