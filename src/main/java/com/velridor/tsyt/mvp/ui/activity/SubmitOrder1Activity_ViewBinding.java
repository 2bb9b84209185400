/*
 * Binds the order-submission screen's views to SubmitOrder1Activity fields. These include the
 * title, quantity and price texts, user and address details, card details, the coupon row and
 * several containers. Clicks on four views, the title, the add-address row, the dividends row and
 * the back icon, go to onClick, and state changes of the protocol checkbox go to onChcked. Each
 * lookup fails with the quoted field or method name when the id is missing or the view has the
 * wrong type. unbind nulls every bound field, detaches all five listeners and may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class SubmitOrder1Activity_ViewBinding implements Unbinder {
  private SubmitOrder1Activity target;

  /**
   * These five views are kept only so that unbind can detach the listeners the constructor
   * attached to them.
   */
  private View tvTitleView;
  private View cbUserProtocolView;
  private View consAddAddrView;
  private View llAboutSettingUpDividendsView;
  private View ivBackView;

  @UiThread
  public SubmitOrder1Activity_ViewBinding(SubmitOrder1Activity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrder1Activity_ViewBinding(final SubmitOrder1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, and castView then
    // checks that the view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets a checked-change listener rather than a click listener, so onChcked also
    // runs when the state is changed from code. castParam casts the CompoundButton to CheckBox,
    // and the quoted names identify the callback if the cast fails.
    view = Utils.findRequiredView(source, R.id.cb_user_protocol, "field 'mCbUserProtocol' and method 'onChcked'");
    target.mCbUserProtocol = Utils.castView(view, R.id.cb_user_protocol, "field 'mCbUserProtocol'", CheckBox.class);
    cbUserProtocolView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChcked(Utils.castParam(p0, "onCheckedChanged", 0, "onChcked", 0, CheckBox.class));
      }
    });
    // These views are only looked up and type-checked; no listener is attached here, so any
    // behaviour they have is set up by the activity itself.
    target.mTvSubmitOrder = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'mTvSubmitOrder'", TextView.class);
    target.mTvMinus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'mTvMinus'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvShipNum = Utils.findRequiredViewAsType(source, R.id.tv_ship_num, "field 'mTvShipNum'", TextView.class);
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvSurplusShip = Utils.findRequiredViewAsType(source, R.id.tv_surplus_ship, "field 'mTvSurplusShip'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvReadProtocol = Utils.findRequiredViewAsType(source, R.id.tv_read_protocol, "field 'mTvReadProtocol'", AppCompatTextView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'mTvDetailAddress'", TextView.class);
    // Bound as a plain View with no type cast, like addrArrow and consFenHong below.
    target.consAddr = Utils.findRequiredView(source, R.id.cons_address, "field 'consAddr'");
    target.mBuyLimit = Utils.findRequiredViewAsType(source, R.id.buy_limit, "field 'mBuyLimit'", TextView.class);
    target.mTvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'mTvProjectTitle'", AppCompatTextView.class);
    target.mIvProjectCover = Utils.findRequiredViewAsType(source, R.id.iv_project_cover, "field 'mIvProjectCover'", ImageView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    target.ll_about_drawback = Utils.findRequiredViewAsType(source, R.id.ll_about_drawback, "field 'll_about_drawback'", LinearLayout.class);
    target.about_drawback_tv = Utils.findRequiredViewAsType(source, R.id.about_drawback_tv, "field 'about_drawback_tv'", AppCompatTextView.class);
    target.mTvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'mTvOrderTotal'", TextView.class);
    target.addrArrow = Utils.findRequiredView(source, R.id.iv_arrow_right_add_address, "field 'addrArrow'");
    view = Utils.findRequiredView(source, R.id.cons_add_addr, "field 'cons_add_addr' and method 'onClick'");
    // Assigned the raw view with no cast, because only its click and presence are used here.
    target.cons_add_addr = view;
    consAddAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consFenHong = Utils.findRequiredView(source, R.id.cons_fenhong, "field 'consFenHong'");
    target.mCardLogo = Utils.findRequiredViewAsType(source, R.id.card_logo, "field 'mCardLogo'", AppCompatImageView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mCardName'", AppCompatTextView.class);
    target.mCardUserName = Utils.findRequiredViewAsType(source, R.id.card_username, "field 'mCardUserName'", AppCompatTextView.class);
    target.mBankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'mBankNumber'", AppCompatTextView.class);
    target.mIvSetFenHong = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_set_fenhong, "field 'mIvSetFenHong'", AppCompatImageView.class);
    target.mTvOrderTotalText = Utils.findRequiredViewAsType(source, R.id.tv_order_total_text, "field 'mTvOrderTotalText'", TextView.class);
    target.mConsCoupon = Utils.findRequiredViewAsType(source, R.id.cons_coupon, "field 'mConsCoupon'", ConstraintLayout.class);
    target.mCouponNums = Utils.findRequiredViewAsType(source, R.id.coupon_nums, "field 'mCouponNums'", AppCompatTextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_invest, "field 'mLlContainer'", LinearLayoutCompat.class);
    // The dividends row is cast to ConstraintLayout, so changing its layout type means the field
    // type must change with it.
    view = Utils.findRequiredView(source, R.id.ll_about_setting_up_dividends, "field 'mLlAboutSettinfupDividends' and method 'onClick'");
    target.mLlAboutSettinfupDividends = Utils.castView(view, R.id.ll_about_setting_up_dividends, "field 'mLlAboutSettinfupDividends'", ConstraintLayout.class);
    llAboutSettingUpDividendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound only for its click; no field holds it, so unbind has only its
    // listener to clear.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    SubmitOrder1Activity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field set in the constructor leaves the activity holding no views after unbind.
    target.mTvTitle = null;
    target.mCbUserProtocol = null;
    target.mTvSubmitOrder = null;
    target.mTvMinus = null;
    target.mTvAdd = null;
    target.mTvShipNum = null;
    target.mTvCurrentNum = null;
    target.mTvUnitPrice = null;
    target.mTvSurplusShip = null;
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
    target.mTvOrderTotal = null;
    target.addrArrow = null;
    target.cons_add_addr = null;
    target.consFenHong = null;
    target.mCardLogo = null;
    target.mCardName = null;
    target.mCardUserName = null;
    target.mBankNumber = null;
    target.mIvSetFenHong = null;
    target.mTvOrderTotalText = null;
    target.mConsCoupon = null;
    target.mCouponNums = null;
    target.mLlContainer = null;
    target.mLlAboutSettinfupDividends = null;

    // Each listener is removed through the same setter that set it, so the checkbox has its
    // checked-change listener cleared rather than a click listener.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ((CompoundButton) cbUserProtocolView).setOnCheckedChangeListener(null);
    cbUserProtocolView = null;
    consAddAddrView.setOnClickListener(null);
    consAddAddrView = null;
    llAboutSettingUpDividendsView.setOnClickListener(null);
    llAboutSettingUpDividendsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
