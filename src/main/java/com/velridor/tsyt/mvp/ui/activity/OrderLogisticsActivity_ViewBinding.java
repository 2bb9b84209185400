/*
 * Connects the logistics screen's widgets to the @BindView fields of an OrderLogisticsActivity.
 * The constructor looks up each id under a root view and fails if one is missing or has the wrong
 * type. It gives only the back button a debouncing listener that calls onViewClicked. unbind()
 * clears those fields, detaches that listener, and throws if it is called again.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class OrderLogisticsActivity_ViewBinding implements Unbinder {
  private OrderLogisticsActivity target;

  /**
   * Keeps the back button so unbind() can remove its listener, which holds the activity.
   */
  private View view7f09029c;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   */
  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderLogisticsActivity_ViewBinding(final OrderLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onViewClicked, so a lookup failure points to both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f09029c = view;
    // The debouncing listener drops a repeated tap that arrives before the earlier one is
    // released, so finish() is not triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_Goods = Utils.findRequiredViewAsType(source, R.id.iv_Goods, "field 'iv_Goods'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_logistics_name_number = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_number, "field 'tv_logistics_name_number'", TextView.class);
    target.ll_blank = Utils.findRequiredViewAsType(source, R.id.ll_blank, "field 'll_blank'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderLogisticsActivity target = this.target;
    // The target is nulled first, so a repeated unbind is caught here rather than clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_Goods = null;
    target.tv_name = null;
    target.tv_goods_num = null;
    target.mRecyclerView = null;
    target.tv_confirm = null;
    target.tv_logistics_name_number = null;
    target.ll_blank = null;
    target.ll_data = null;

    // Removing the listener releases the activity reference that the anonymous listener captured.
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
  }
}
