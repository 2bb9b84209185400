/*
 * Binds the user management screen's title bar, refresh layout and list into SponsorManageActivity
 * with ButterKnife, and sends back-button taps to its onClick. The back button view is kept only
 * so unbind can remove its listener. unbind may run once; it nulls the four fields and that
 * listener.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SponsorManageActivity_ViewBinding implements Unbinder {
  private SponsorManageActivity target;

  private View view7f080313;

  public SponsorManageActivity_ViewBinding(SponsorManageActivity target) {
    // Searches from the decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SponsorManageActivity_ViewBinding(final SponsorManageActivity target, View source) {
    this.target = target;

    View view;
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back button is only a click target with no field on the activity, so no cast is done. A
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f080313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SponsorManageActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTitleView = null;
    target.mTvTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    view7f080313.setOnClickListener(null);
    view7f080313 = null;
  }
}
