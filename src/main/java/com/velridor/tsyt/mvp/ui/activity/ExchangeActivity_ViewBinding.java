/*
 * Finds every view ExchangeActivity declares with @BindView under the given root, casts each to
 * its field type and stores it in the activity. Only the back button and the add-address row get
 * debouncing click listeners, and both forward to onViewClicked. unbind clears the target, nulls
 * all twelve fields, removes those two listeners, and throws if called a second time.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View ivBackClickView;

  private View consAddAddrClickView;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Binding from the decor view means the activity's content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRightOpo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'mTvDetailAddress'", TextView.class);
    // consAddr and addrArrow are declared as plain View, so they are found without a cast.
    target.consAddr = Utils.findRequiredView(source, R.id.cons_address, "field 'consAddr'");
    target.addrArrow = Utils.findRequiredView(source, R.id.iv_arrow_right_add_address, "field 'addrArrow'");
    // No listener here; the exchange button's click handler is set later, in
    // getDefaultAddressSuccess.
    target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cons_add_addr, "field 'cons_add_addr' and method 'onViewClicked'");
    target.cons_add_addr = Utils.castView(view, R.id.cons_add_addr, "field 'cons_add_addr'", ConstraintLayout.class);
    consAddAddrClickView = view;
    // This listener is the only route into the add-address branch of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    // A cleared binding cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitle = null;
    target.mIvBack = null;
    target.mTvRightOpo = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvDetailAddress = null;
    target.consAddr = null;
    target.addrArrow = null;
    target.tv_exchange = null;
    target.et_phone = null;
    target.cons_add_addr = null;
    target.ll_phone = null;

    // Removing the listeners through the saved views releases the anonymous listeners' reference
    // to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    consAddAddrClickView.setOnClickListener(null);
    consAddAddrClickView = null;
  }
}
