/*
 * Connects a SubmitOrderActivity's view fields to the views in its window by resource id, and
 * routes one checked-change and three click events to the activity's handlers. The constructor
 * looks up every view in order. A missing id or a wrong view type stops it with an exception, and
 * any fields assigned before that point stay assigned. Four of the looked-up views are also kept
 * in this object's own fields, so unbind can detach their listeners after it has cleared the
 * activity's fields. Binding happens once per instance, and unbind may be called only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private SubmitOrderActivity target;

  /**
   * Keeps the protocol checkbox so unbind can remove its checked-change listener even after the
   * activity's own field has been cleared.
   */
  private View view32a2;

  /**
   * Keeps the cons_add_addr view so unbind can remove its click listener.
   */
  private View view3119;

  /**
   * Keeps the iv_back view, which has no field on the activity, so its click listener can still be
   * removed.
   */
  private View view029c;

  /**
   * Keeps the ll_about_setting_up_dividends view, which also has no activity field, for listener
   * removal in unbind.
   */
  private View view2109;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Searches the window's decor view, so every id below is looked up across the whole window.
    // The activity's content must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    // Scratch slot, reused for each view that needs a listener as well as, or instead of, a field.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The description names both the field and the handler, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.cb_user_protocol, "field 'mCbUserProtocol' and method 'onChcked'");
    // The type is checked in a separate step because the same untyped view is still needed for the
    // listener and for view32a2.
    target.mCbUserProtocol = Utils.castView(view, R.id.cb_user_protocol, "field 'mCbUserProtocol'", CheckBox.class);
    view32a2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks that the button is a CheckBox before handing it over. The boolean state
        // is dropped, so onChcked can learn the state only from the box itself.
        target.onChcked(Utils.castParam(p0, "onCheckedChanged", 0, "onChcked", 0, CheckBox.class));
      }
    });
    target.mTvSubmitOrder = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'mTvSubmitOrder'", TextView.class);
    target.mTvMinus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'mTvMinus'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvShipNum = Utils.findRequiredViewAsType(source, R.id.tv_ship_num, "field 'mTvShipNum'", TextView.class);
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvSurplusShip = Utils.findRequiredViewAsType(source, R.id.tv_surplus_ship, "field 'mTvSurplusShip'", TextView.class);
    target.mTvTouZi = Utils.findRequiredViewAsType(source, R.id.tv_tou_zi, "field 'mTvTouZi'", TextView.class);
    target.mTvFuWu = Utils.findRequiredViewAsType(source, R.id.tv_fu_wu, "field 'mTvFuWu'", TextView.class);
    target.mTvOderTotal = Utils.findRequiredViewAsType(source, R.id.tv_oder_total, "field 'mTvOderTotal'", TextView.class);
    // The field names and ids differ here: mTvUserName is bound to nickname, and mTvUserPhone to
    // phone.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvReadProtocol = Utils.findRequiredViewAsType(source, R.id.tv_read_protocol, "field 'mTvReadProtocol'", AppCompatTextView.class);
    // mTvDetailAddress is bound to the id tv_addr_name.
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'mTvDetailAddress'", TextView.class);
    // Stored as a plain View, so no type is checked.
    target.consAddr = Utils.findRequiredView(source, R.id.cons_address, "field 'consAddr'");
    target.mBuyLimit = Utils.findRequiredViewAsType(source, R.id.buy_limit, "field 'mBuyLimit'", TextView.class);
    target.mTvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'mTvProjectTitle'", TextView.class);
    target.mIvProjectCover = Utils.findRequiredViewAsType(source, R.id.iv_project_cover, "field 'mIvProjectCover'", ImageView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    target.ll_about_drawback = Utils.findRequiredViewAsType(source, R.id.ll_about_drawback, "field 'll_about_drawback'", LinearLayout.class);
    target.about_drawback_tv = Utils.findRequiredViewAsType(source, R.id.about_drawback_tv, "field 'about_drawback_tv'", AppCompatTextView.class);
    target.mTvFuwuText = Utils.findRequiredViewAsType(source, R.id.tv_fu_wu_text, "field 'mTvFuwuText'", TextView.class);
    // mTvOrderTotal and the earlier mTvOderTotal are separate fields bound to separate ids.
    target.mTvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'mTvOrderTotal'", TextView.class);
    target.addrArrow = Utils.findRequiredView(source, R.id.iv_arrow_right_add_address, "field 'addrArrow'");
    // This view becomes both the cons_add_addr field and a click source.
    view = Utils.findRequiredView(source, R.id.cons_add_addr, "field 'cons_add_addr' and method 'onClick'");
    target.cons_add_addr = view;
    view3119 = view;
    // The debouncing listener drops clicks that arrive before its main-thread reset runs. A fast
    // double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click sources call the same onClick(View), so onClick has to tell them apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    target.consFenHong = Utils.findRequiredView(source, R.id.cons_fenhong, "field 'consFenHong'");
    target.mCardLogo = Utils.findRequiredViewAsType(source, R.id.card_logo, "field 'mCardLogo'", AppCompatImageView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mCardName'", AppCompatTextView.class);
    target.mCardUserName = Utils.findRequiredViewAsType(source, R.id.card_username, "field 'mCardUserName'", AppCompatTextView.class);
    target.mBankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'mBankNumber'", AppCompatTextView.class);
    target.mIvSetFenHong = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_set_fenhong, "field 'mIvSetFenHong'", AppCompatImageView.class);
    target.mBookOrderText = Utils.findRequiredViewAsType(source, R.id.book_order_text, "field 'mBookOrderText'", AppCompatTextView.class);
    target.mBookOrderMoney = Utils.findRequiredViewAsType(source, R.id.book_order_money, "field 'mBookOrderMoney'", AppCompatTextView.class);
    target.mTvOrderTotalText = Utils.findRequiredViewAsType(source, R.id.tv_order_total_text, "field 'mTvOrderTotalText'", TextView.class);
    target.mConsCoupon = Utils.findRequiredViewAsType(source, R.id.cons_coupon, "field 'mConsCoupon'", ConstraintLayout.class);
    // This view has a handler but no field, so the activity only sees it as the onClick parameter.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is also handler-only and goes to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_about_setting_up_dividends, "method 'onClick'");
    view2109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above catches any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy.
    target.mTvTitle = null;
    target.mCbUserProtocol = null;
    target.mTvSubmitOrder = null;
    target.mTvMinus = null;
    target.mTvAdd = null;
    target.mTvShipNum = null;
    target.mTvCurrentNum = null;
    target.mTvUnitPrice = null;
    target.mTvSurplusShip = null;
    target.mTvTouZi = null;
    target.mTvFuWu = null;
    target.mTvOderTotal = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvReadProtocol = null;
    target.mTvDetailAddress = null;
    target.consAddr = null;
    target.mBuyLimit = null;
    target.mTvProjectTitle = null;
    target.mIvProjectCover = null;
    target.mEndTime = null;
    target.ll_about_drawback = null;
    target.about_drawback_tv = null;
    target.mTvFuwuText = null;
    target.mTvOrderTotal = null;
    target.addrArrow = null;
    target.cons_add_addr = null;
    target.consFenHong = null;
    target.mCardLogo = null;
    target.mCardName = null;
    target.mCardUserName = null;
    target.mBankNumber = null;
    target.mIvSetFenHong = null;
    target.mBookOrderText = null;
    target.mBookOrderMoney = null;
    target.mTvOrderTotalText = null;
    target.mConsCoupon = null;

    ((CompoundButton) view32a2).setOnCheckedChangeListener(null);
    view32a2 = null;
    view3119.setOnClickListener(null);
    view3119 = null;
    view029c.setOnClickListener(null);
    view029c = null;
    view2109.setOnClickListener(null);
    view2109 = null;
  }
}
