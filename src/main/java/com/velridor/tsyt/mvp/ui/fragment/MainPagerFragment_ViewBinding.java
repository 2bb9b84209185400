/*
 * Binds MainPagerFragment's refresh layout, list, header and event views from the layout. Clicks
 * on the search icon and on the f_ke_fu frame are both routed to target.onViewClicked. Every
 * lookup is required and checks the view's class, failing with the field's name in the message.
 * The two clickable views are kept in their own fields so unbind can remove their listeners after
 * the fragment's fields are nulled. A second unbind throws IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.velridor.tsyt.R;
import com.velridor.tsyt.widget.treasure.Love;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainPagerFragment_ViewBinding implements Unbinder {
  private MainPagerFragment target;

  /**
   * The search icon, kept so unbind can detach its click listener.
   */
  private View view7f090321;

  /**
   * The f_ke_fu frame, kept so unbind can detach its click listener.
   */
  private View view7f090209;

  public MainPagerFragment_ViewBinding(final MainPagerFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_full, "field 'recyclerView'", RecyclerView.class);
    // A single required lookup supplies both the ivSearch field and the click source; castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f090321 = view;
    // The debouncing listener ignores further clicks until its re-enable post runs, so a fast
    // double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view shares onViewClicked with the search icon, so the method has to tell the two apart
    // by the View it receives.
    view = Utils.findRequiredView(source, R.id.f_ke_fu, "field 'f_ke_fu' and method 'onViewClicked'");
    target.f_ke_fu = Utils.castView(view, R.id.f_ke_fu, "field 'f_ke_fu'", FrameLayout.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRedBadge = Utils.findRequiredViewAsType(source, R.id.msg_unread, "field 'mTvRedBadge'", TextView.class);
    target.iv_event = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'iv_event'", ImageView.class);
    // v_close is bound with no class check, so it can be any View.
    target.v_close = Utils.findRequiredView(source, R.id.v_close, "field 'v_close'");
    target.rl_event = Utils.findRequiredViewAsType(source, R.id.rl_event, "field 'rl_event'", RelativeLayout.class);
    target.animation_treasureopen = Utils.findRequiredViewAsType(source, R.id.animation_treasureopen, "field 'animation_treasureopen'", LottieAnimationView.class);
    target.treasure_love = Utils.findRequiredViewAsType(source, R.id.treasure_love, "field 'treasure_love'", Love.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    // target is nulled first so that a repeated unbind fails the null check.
    MainPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding onto views from a layout that may
    // already be destroyed.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivSearch = null;
    target.tvTitle = null;
    target.f_ke_fu = null;
    target.mTvRedBadge = null;
    target.iv_event = null;
    target.v_close = null;
    target.rl_event = null;
    target.animation_treasureopen = null;
    target.treasure_love = null;
    target.mSimpleMultiStateView = null;

    // Removing both listeners drops the anonymous classes' references to target. Nulling the
    // fields then releases the views.
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
  }
}
