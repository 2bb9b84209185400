/*
 * Binds sixteen views of the goods-details layout to fields on GoodsDetailsActivity. Clicks on the
 * back button and on the add-address row both go to the activity's OnClick, which can tell them
 * apart only by the view passed in. Built from the activity, the binding uses the window's decor
 * view as its root. Every lookup is required, so a missing id or a view of another type throws
 * during construction. unbind reverses all of this once: it nulls the fields, detaches both
 * listeners, and throws if called again.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * Back button, held here so unbind can detach its listener.
   */
  private View view7f09029c;

  /**
   * Add-address row, held here for the same reason.
   */
  private View view7f0903ad;

  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView keeps the untyped view for the listener and the saved
    // field, where findRequiredViewAsType would not. castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.nes = Utils.findRequiredViewAsType(source, R.id.nes, "field 'nes'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_addr, "field 'll_add_addr' and method 'OnClick'");
    target.ll_add_addr = Utils.castView(view, R.id.ll_add_addr, "field 'll_add_addr'", LinearLayout.class);
    view7f0903ad = view;
    // This listener calls the same OnClick as the back button, so that method has to branch on the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The address fields come from ids whose names differ from the field names (mTvUserName is
    // read from tv_nickname). Renaming an id in the layout means changing it here as well.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'mTvDetailAddress'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'mBanner'", BGABanner.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    target.tv_addr_hint = Utils.findRequiredViewAsType(source, R.id.tv_addr_hint, "field 'tv_addr_hint'", TextView.class);
    target.ll_addr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'll_addr'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.llTop = null;
    target.nes = null;
    target.ll_add_addr = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvDetailAddress = null;
    target.mBanner = null;
    target.tv_name = null;
    target.tv_sales = null;
    target.tv_price = null;
    target.tv_exchange = null;
    target.tv_addr_hint = null;
    target.ll_addr = null;
    target.tv_title = null;
    target.fl = null;

    // The saved view references still reach both clickable views after the target's fields are
    // nulled, which is what lets their listeners be removed here.
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
  }
}
