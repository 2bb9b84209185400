/*
 * Wires a ChooseProjectTypeActivity to its layout. The constructor looks up the title bar, the
 * title text and the list under the given root view and stores them in the activity's fields. It
 * also routes back-button clicks to the activity's onClick through a debouncing listener. unbind
 * clears those fields and that listener, and it can run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ChooseProjectTypeActivity_ViewBinding implements Unbinder {
  private ChooseProjectTypeActivity target;

  /**
   * Keeps the back-button view so unbind can remove its listener after the activity's fields are
   * cleared.
   */
  private View view2131296924;

  public ChooseProjectTypeActivity_ViewBinding(ChooseProjectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProjectTypeActivity_ViewBinding(final ChooseProjectTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseProjectTypeActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTitleView = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;

    view2131296924.setOnClickListener(null);
    view2131296924 = null;
  }
}
