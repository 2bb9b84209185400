/*
 * Connects InfoDisclosureActivity to its layout for ButterKnife. The constructor looks up the root
 * container and title views and stores them in the activity's fields. It then attaches debounced
 * click listeners to the back and download icons that forward to the activity's onClick. unbind
 * reverses this by clearing the fields and listeners so the views no longer reference the
 * activity, and it may be called only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

@SuppressWarnings("NullableProblems")
public class InfoDisclosureActivity_ViewBinding implements Unbinder {
  private InfoDisclosureActivity target;

  private View ivBackView;

  private View ivRightDownView;

  @UiThread
  public InfoDisclosureActivity_ViewBinding(InfoDisclosureActivity target) {
    // With only the activity given, views are searched in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDisclosureActivity_ViewBinding(final InfoDisclosureActivity target, View source) {
    this.target = target;

    View view;
    target.mLlWebRoot = Utils.findRequiredViewAsType(source, R.id.ll_web_root, "field 'mLlWebRoot'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_down, "method 'onClick'");
    ivRightDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDisclosureActivity target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWebRoot = null;
    target.mTvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightDownView.setOnClickListener(null);
    ivRightDownView = null;
  }
}
