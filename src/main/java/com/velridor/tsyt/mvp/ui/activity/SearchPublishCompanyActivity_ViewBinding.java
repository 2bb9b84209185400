/*
 * Binds SearchPublishCompanyActivity's views and routes clicks on the back and add-company views
 * to its onClick. The constructor finds each required view in the given root and keeps the two
 * clickable views in fields so unbind can detach their listeners. unbind then clears the
 * activity's view fields. The one-argument constructor binds against the window's decor view.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchPublishCompanyActivity_ViewBinding implements Unbinder {
  private SearchPublishCompanyActivity target;

  private View view7f090292;

  private View view7f09029c;

  @UiThread
  public SearchPublishCompanyActivity_ViewBinding(SearchPublishCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPublishCompanyActivity_ViewBinding(final SearchPublishCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // iv_add_company is both bound to a field and given a click handler, so it is looked up once
    // and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_company, "field 'mIvAddCompany' and method 'onClick'");
    target.mIvAddCompany = Utils.castView(view, R.id.iv_add_company, "field 'mIvAddCompany'", ImageView.class);
    view7f090292 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    // iv_back has no field in the activity; it is held here only so its listener can be removed on
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09029c = view;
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
    SearchPublishCompanyActivity target = this.target;
    // Unbinding twice throws. Removing the listeners below stops the clickable views from holding
    // on to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mCTitleView = null;
    target.mEtSearch = null;
    target.mIvAddCompany = null;
    target.mRvSearch = null;

    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
  }
}
