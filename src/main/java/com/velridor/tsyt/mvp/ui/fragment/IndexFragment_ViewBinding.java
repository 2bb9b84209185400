/*
 * Fills IndexFragment's view fields from an inflated layout and routes clicks on the exchange text
 * view to target.OnClick. The constructor looks up every id in the source view, and unbind later
 * reverses each assignment. Each lookup is a required one: a missing id or a view of the wrong
 * class throws, and the description string names the field that failed. Only one view gets a
 * listener, so it is the only view this class keeps a reference to. Call unbind at most once; a
 * second call throws IllegalStateException.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * The exchange text view that carries the click listener. It is kept here so unbind can detach
   * the listener even after target.mExchangeTv has been nulled.
   */
  private View view7f0901e6;

  /**
   * Lookups run in the order written, so the first missing view stops binding, and later fields
   * stay unset. Views with no specific class, such as mHeadLl and mExchangeLl, are assigned
   * without a cast check.
   */
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    target.mHeadLl = Utils.findRequiredView(source, R.id.head_ll, "field 'mHeadLl'");
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchIcon'", AppCompatImageView.class);
    target.mLlSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mFKefu = Utils.findRequiredViewAsType(source, R.id.f_ke_fu, "field 'mFKefu'", FrameLayout.class);
    target.mIvKefu = Utils.findRequiredViewAsType(source, R.id.iv_ke_fu, "field 'mIvKefu'", AppCompatImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'mBanner'", BGABanner.class);
    target.mIvLiveCourse = Utils.findRequiredViewAsType(source, R.id.iv_live_course, "field 'mIvLiveCourse'", AppCompatImageView.class);
    target.mIvCoummunityQues = Utils.findRequiredViewAsType(source, R.id.iv_community_quest, "field 'mIvCoummunityQues'", AppCompatImageView.class);
    target.mExchangeLl = Utils.findRequiredView(source, R.id.exchange_ll, "field 'mExchangeLl'");
    target.mRecommendNews = Utils.findRequiredViewAsType(source, R.id.recommend_news, "field 'mRecommendNews'", LinearLayout.class);
    target.mRecyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerList'", RecyclerView.class);
    // The description names both the field and the method, because this single lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.exchange_tv, "field 'mExchangeTv' and method 'OnClick'");
    // castView checks that the already found view is an AppCompatTextView, so the field and the
    // click source are guaranteed to be the same object.
    target.mExchangeTv = Utils.castView(view, R.id.exchange_tv, "field 'mExchangeTv'", AppCompatTextView.class);
    view7f0901e6 = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable post runs on
    // the main thread. A fast double tap therefore produces a single OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTvCenterView = Utils.findRequiredViewAsType(source, R.id.tv_center_view, "field 'mTvCenterView'", AppCompatTextView.class);
    target.mNewRecommend = Utils.findRequiredViewAsType(source, R.id.new_recommend, "field 'mNewRecommend'", AppCompatTextView.class);
    target.divider_1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider_1'");
    target.mTvRedBadge = Utils.findRequiredViewAsType(source, R.id.msg_unread, "field 'mTvRedBadge'", TextView.class);
    target.iv_event = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'iv_event'", ImageView.class);
    target.v_close = Utils.findRequiredView(source, R.id.v_close, "field 'v_close'");
    target.rl_event = Utils.findRequiredViewAsType(source, R.id.rl_event, "field 'rl_event'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled first. A repeated unbind then fails the
    // null check instead of clearing a fragment twice.
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding views that belong to a layout that
    // may already be destroyed.
    target.mHeadLl = null;
    target.mSearchIcon = null;
    target.mLlSearch = null;
    target.mFKefu = null;
    target.mIvKefu = null;
    target.mBanner = null;
    target.mIvLiveCourse = null;
    target.mIvCoummunityQues = null;
    target.mExchangeLl = null;
    target.mRecommendNews = null;
    target.mRecyclerList = null;
    target.mExchangeTv = null;
    target.mSmartRefresh = null;
    target.mTvCenterView = null;
    target.mNewRecommend = null;
    target.divider_1 = null;
    target.mTvRedBadge = null;
    target.iv_event = null;
    target.v_close = null;
    target.rl_event = null;

    // Removing the listener drops the anonymous class's reference to target. Nulling the field
    // then releases the view itself.
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
  }
}
