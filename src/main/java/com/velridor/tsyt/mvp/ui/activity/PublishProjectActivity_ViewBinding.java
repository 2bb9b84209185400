/*
 * Connects PublishProjectActivity's bound view fields to views in a layout and routes clicks on
 * the back icon to the activity's onClick. The constructor looks up each id under a root view,
 * which is the window's decor view when only the activity is passed. It throws if a required view
 * is missing or has the wrong type. unbind reverses this by nulling every field and removing the
 * click listener, and it can succeed only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.NoScrollViewPager;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;

public class PublishProjectActivity_ViewBinding implements Unbinder {
  private PublishProjectActivity target;

  private View ivBackView;

  @UiThread
  public PublishProjectActivity_ViewBinding(PublishProjectActivity target) {
    // Uses the decor view so lookups cover the whole window; the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishProjectActivity_ViewBinding(final PublishProjectActivity target, View source) {
    this.target = target;

    View view;
    // The back view is kept in ivBackView so unbind can clear its listener.
    // DebouncingOnClickListener drops clicks that arrive in rapid repetition.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mTvBasicsInfo = Utils.findRequiredViewAsType(source, R.id.tv_basics_info, "field 'mTvBasicsInfo'", TextView.class);
    target.mLItemTitle = Utils.findRequiredViewAsType(source, R.id.l_item_title, "field 'mLItemTitle'", LinearLayoutCompat.class);
    target.mTvFinancingPlan = Utils.findRequiredViewAsType(source, R.id.tv_financing_plan, "field 'mTvFinancingPlan'", TextView.class);
    target.mTvActorCast = Utils.findRequiredViewAsType(source, R.id.tv_actor_cast, "field 'mTvActorCast'", TextView.class);
    target.mTvInfoDetail = Utils.findRequiredViewAsType(source, R.id.tv_info_detail, "field 'mTvInfoDetail'", TextView.class);
    target.mTvUploadContract = Utils.findRequiredViewAsType(source, R.id.tv_upload_contract, "field 'mTvUploadContract'", TextView.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", RxRoundProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishProjectActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mCTitleView = null;
    target.mTvTitle = null;
    target.mTvBasicsInfo = null;
    target.mLItemTitle = null;
    target.mTvFinancingPlan = null;
    target.mTvActorCast = null;
    target.mTvInfoDetail = null;
    target.mTvUploadContract = null;
    target.mPbBar = null;
    target.mViewPager = null;

    // Removing the listener releases the anonymous click handler that still references the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
