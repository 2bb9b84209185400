/*
 * Binds views from the sign-in layout into SigninActivity fields with ButterKnife and sends taps
 * on four of them to the activity's OnClick. The constructor finds each required view under the
 * given root and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field, so unbind can detach the listener later. unbind may run only once. It clears
 * every bound field on the activity and every listener set here.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;
import com.velridor.tsyt.view.ScoreView;

public class SigninActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SigninActivity target;

  /**
   * Each of these view fields holds one view that got a click listener here. It is kept only so
   * unbind can remove that listener.
   */
  private View view7f08038a;

  private View view7f08036b;

  private View view7f0801d4;

  private View view7f080313;

  /**
   * Searches from the window's decor view, so every id must be somewhere in the activity's
   * inflated content.
   */
  public SigninActivity_ViewBinding(SigninActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SigninActivity_ViewBinding(final SigninActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message includes the
    // quoted field and method text. A layout change that drops an id therefore fails at bind time,
    // not later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080313 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled. It passes the view to OnClick, which can tell the buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'OnClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view7f08038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step and are not kept here, since
    // unbind only has to null the activity field.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScoreView.class);
    target.tvUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_money, "field 'tvUseMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_shop, "field 'llToShop' and method 'OnClick'");
    target.llToShop = Utils.castView(view, R.id.ll_to_shop, "field 'llToShop'", LinearLayout.class);
    view7f08036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rcDay = Utils.findRequiredViewAsType(source, R.id.rc_day, "field 'rcDay'", RecyclerView.class);
    target.rcTask = Utils.findRequiredViewAsType(source, R.id.rc_task, "field 'rcTask'", RecyclerView.class);
    target.nes = Utils.findRequiredViewAsType(source, R.id.nes, "field 'nes'", NestedScrollView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'OnClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_continue_days = Utils.findRequiredViewAsType(source, R.id.tv_continue_days, "field 'tv_continue_days'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'mBanner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    SigninActivity target = this.target;
    // A second call finds target already null and fails here instead of touching views of a
    // torn-down screen.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRule = null;
    target.sv = null;
    target.tvUseMoney = null;
    target.llToShop = null;
    target.rcDay = null;
    target.rcTask = null;
    target.nes = null;
    target.llTop = null;
    target.tvSign = null;
    target.tv_continue_days = null;
    target.mBanner = null;

    // Removes each listener set here, because the anonymous listeners hold the activity.
    view7f080313.setOnClickListener(null);
    view7f080313 = null;
    view7f08038a.setOnClickListener(null);
    view7f08038a = null;
    view7f08036b.setOnClickListener(null);
    view7f08036b = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
  }
}
