/*
 * Connects the order-detail screen's widgets to fields of an OrderDetailActivity and routes its
 * clickable views to the activity's single onClick handler. The constructor looks up every view by
 * resource id under a root view and assigns it to the activity, failing at once if any required id
 * is missing or has an unexpected widget type. For each clickable view, it stores the view in a
 * private field of this binder and attaches a debouncing listener. unbind() reverses this: it
 * nulls every activity field, detaches every listener, and can run only once per binder.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

/**
 * Holds the bound activity until unbind() clears it; a null target marks the bindings as already
 * released.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * This and the ten similar View fields keep each clickable view so unbind() can detach its
   * listener; three of them (back, buy, cancel booking) have no activity field at all.
   */
  private View view7f09075f;

  private View view7f09075e;

  private View view7f0903dc;

  private View view7f0903dd;

  private View view7f0907bc;

  private View view7f0907e1;

  private View view7f09064b;

  private View view7f09077b;

  private View view7f09029c;

  private View view7f09076f;

  private View view7f09075b;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this constructor runs or the lookups will not find their ids.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can capture it; each listener therefore
   * holds the activity until unbind() detaches it.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is of a different class, so layout and field types must stay in sync.
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mIvOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'mIvOrderStatus'", ImageView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mIvSponsorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sponsor_avatar, "field 'mIvSponsorAvatar'", ImageView.class);
    target.mTvSponsorCompany = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_company, "field 'mTvSponsorCompany'", TextView.class);
    target.mIvOrderCover = Utils.findRequiredViewAsType(source, R.id.iv_order_convent, "field 'mIvOrderCover'", ImageView.class);
    target.mTvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'mTvOrderTitle'", TextView.class);
    target.mTvOrderUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_unit_price, "field 'mTvOrderUnitPrice'", TextView.class);
    target.mTvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'mTvBuyTime'", TextView.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    target.mLlOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'mLlOrderInfo'", LinearLayout.class);
    // Clickable views take two steps: a plain lookup, whose description names both the field and
    // the handler, and then a cast into the typed field, so an error message can point at either
    // use.
    view = Utils.findRequiredView(source, R.id.tv_order_diss, "field 'mTvDissOrder' and method 'onClick'");
    target.mTvDissOrder = Utils.castView(view, R.id.tv_order_diss, "field 'mTvDissOrder'", TextView.class);
    view7f09075f = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the earlier
    // one has been released on the main thread, which stops a double tap from firing onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this screen calls the same onClick(View), so the activity must
        // tell them apart by the passed view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_delete, "field 'mTvDeleteOrder' and method 'onClick'");
    target.mTvDeleteOrder = Utils.castView(view, R.id.tv_order_delete, "field 'mTvDeleteOrder'", TextView.class);
    view7f09075e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.ll_online_phone, "field 'mLlOnlinePhone' and method 'onClick'");
    target.mLlOnlinePhone = Utils.castView(view, R.id.ll_online_phone, "field 'mLlOnlinePhone'", LinearLayout.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_online_service, "field 'mLlOnlineService' and method 'onClick'");
    target.mLlOnlineService = Utils.castView(view, R.id.ll_online_service, "field 'mLlOnlineService'", LinearLayout.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
    // v_address is kept as a plain View, so no type check is made; any widget with this id is
    // accepted.
    target.v_address = Utils.findRequiredView(source, R.id.v_address, "field 'v_address'");
    target.mLlInvest = Utils.findRequiredViewAsType(source, R.id.ll_invest, "field 'mLlInvest'", LinearLayout.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.cl_qr_code = Utils.findRequiredViewAsType(source, R.id.cl_qr_code, "field 'cl_qr_code'", ConstraintLayout.class);
    target.ll_contract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'll_contract'", LinearLayout.class);
    target.tv_contract_state = Utils.findRequiredViewAsType(source, R.id.tv_contract_state, "field 'tv_contract_state'", TextView.class);
    target.tv_contract_number = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tv_contract_number'", TextView.class);
    target.tv_contract_title = Utils.findRequiredViewAsType(source, R.id.tv_contract_title, "field 'tv_contract_title'", TextView.class);
    target.tv_first_party = Utils.findRequiredViewAsType(source, R.id.tv_first_party, "field 'tv_first_party'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The activity field viewGroup is filled from the ll_but id; the field name and the id differ,
    // so a rename on one side must be matched on the other.
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.ll_but, "field 'viewGroup'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_refusal, "field 'tv_refusal' and method 'onClick'");
    target.tv_refusal = Utils.castView(view, R.id.tv_refusal, "field 'tv_refusal'", TextView.class);
    view7f0907bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    view7f0907e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onClick'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    view7f09064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.v_contract = Utils.findRequiredView(source, R.id.v_contract, "field 'v_contract'");
    view = Utils.findRequiredView(source, R.id.tv_perfect, "field 'tv_perfect' and method 'onClick'");
    target.tv_perfect = Utils.castView(view, R.id.tv_perfect, "field 'tv_perfect'", TextView.class);
    view7f09077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, buy and cancel-booking views have no field on the activity; they are looked up
    // only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_to_buy, "method 'onClick'");
    view7f09076f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_cancel_booking, "method 'onClick'");
    view7f09075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree, so code that runs
    // after unbind and reads these fields will find null.
    target.mCTitleView = null;
    target.mIvOrderStatus = null;
    target.mTvOrderStatus = null;
    target.mTvOrderTime = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvAddressDetail = null;
    target.mIvSponsorAvatar = null;
    target.mTvSponsorCompany = null;
    target.mIvOrderCover = null;
    target.mTvOrderTitle = null;
    target.mTvOrderUnitPrice = null;
    target.mTvBuyTime = null;
    target.mTvBuyCount = null;
    target.mLlOrderInfo = null;
    target.mTvDissOrder = null;
    target.mTvDeleteOrder = null;
    target.mLlGroup = null;
    target.mLlOnlinePhone = null;
    target.mLlOnlineService = null;
    target.mAddressLl = null;
    target.v_address = null;
    target.mLlInvest = null;
    target.iv_qr_code = null;
    target.cl_qr_code = null;
    target.ll_contract = null;
    target.tv_contract_state = null;
    target.tv_contract_number = null;
    target.tv_contract_title = null;
    target.tv_first_party = null;
    target.tv_time = null;
    target.viewGroup = null;
    target.tv_refusal = null;
    target.tv_sign = null;
    target.tv_check = null;
    target.v_contract = null;
    target.tv_perfect = null;

    // Setting each listener to null removes the anonymous listener, which captured the activity,
    // from the view that still holds it.
    view7f09075f.setOnClickListener(null);
    view7f09075f = null;
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f0907bc.setOnClickListener(null);
    view7f0907bc = null;
    view7f0907e1.setOnClickListener(null);
    view7f0907e1 = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f09077b.setOnClickListener(null);
    view7f09077b = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f09076f.setOnClickListener(null);
    view7f09076f = null;
    view7f09075b.setOnClickListener(null);
    view7f09075b = null;
  }
}
