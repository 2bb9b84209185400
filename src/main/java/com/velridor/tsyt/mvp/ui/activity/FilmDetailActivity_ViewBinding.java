/*
 * Looks up each view of the film project page in a given root by id, stores it in the matching
 * field of FilmDetailActivity, and loads four string arrays from the root's resources into it.
 * Twelve of those views get a debounced click listener that forwards the tapped view to the
 * activity's single onClick, which must tell them apart by the view passed in. The clickable views
 * are also kept in fields here so that unbind can detach their listeners later. The constructor
 * must run on the UI thread after the layout is set, and unbind, called once, clears both the
 * activity's view fields and the listeners.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.banner.BGABanner;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.tortevik.library.widget.shadow.shadow.ShadowLayout;
import com.velridor.tsyt.R;
import com.velridor.tsyt.view.DrawerViewPager;
import com.velridor.tsyt.view.RxTextViewVertical;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the project page's views and tab title arrays; the header, bottom bar and title bar views
 * named in onClick get one debounced listener each, all calling onClick.
 */
public class FilmDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and cleared first in unbind, where a null value
   * marks a binding that was already released.
   */
  private FilmDetailActivity target;

  /**
   * Each View field below holds one clickable view only so unbind can remove its listener and drop
   * the reference.
   */
  private View fToLoginView;

  private View lSupportView;

  private View llBlockChainView;

  /**
   * ivBackView and ivMoreView have no matching activity field, so these two fields are the only
   * references this binding keeps to those views.
   */
  private View ivBackView;

  private View ivMoreView;

  private View ivCollectionView;

  private View tvOfferBuyNumView;

  private View ivDiscussAreaView;

  private View mShadowLayoutView;

  private View ivAvatarView;

  private View tvFollowStatusView;

  private View tvSponsorNameView;

  @UiThread
  public FilmDetailActivity_ViewBinding(FilmDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window are found;
    // called before the content view is set, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmDetailActivity_ViewBinding(final FilmDetailActivity target, View source) {
    // Stored before any lookup; unbind later reads this field, while the listeners use the
    // captured final parameter directly.
    this.target = target;

    // Reused for every clickable lookup: findRequiredView fetches the view, castView checks its
    // type for the field, and the same object is kept for unbind and given the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source,
    // quoting the description in the message, so a layout missing any of these ids fails here
    // rather than later with a null field.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'mBGABanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection' and method 'onClick'");
    // castView throws IllegalStateException when the found view is not an ImageView, naming the
    // field in the message.
    target.mIvCollection = Utils.castView(view, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    ivCollectionView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the main thread's next pass, so a double tap, or taps on two of these buttons in the same
    // pass, reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick; p0 is the tapped view, and its id is what
        // separates the twelve cases.
        target.onClick(p0);
      }
    });
    // Same find, cast, store and listen sequence as iv_collection; the lookup order only decides
    // which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.iv_discuss_area, "field 'mIvDiscussArea' and method 'onClick'");
    target.mIvDiscussArea = Utils.castView(view, R.id.iv_discuss_area, "field 'mIvDiscussArea'", ImageView.class);
    ivDiscussAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The type check is an instance test against DrawerViewPager, so a plain ViewPager under this
    // id fails the cast.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", DrawerViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'mRootView'", RelativeLayout.class);
    target.mCons = Utils.findRequiredViewAsType(source, R.id.cons, "field 'mCons'", ConstraintLayout.class);
    target.mViewStatusBar = Utils.findRequiredViewAsType(source, R.id.view_status_bar, "field 'mViewStatusBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_sponsor_name, "field 'mTvSponsorName' and method 'onClick'");
    target.mTvSponsorName = Utils.castView(view, R.id.tv_sponsor_name, "field 'mTvSponsorName'", AppCompatTextView.class);
    tvSponsorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_status, "field 'mTvFollowStatus' and method 'onClick'");
    target.mTvFollowStatus = Utils.castView(view, R.id.tv_follow_status, "field 'mTvFollowStatus'", TextView.class);
    tvFollowStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'mTvProjectTitle'", TextView.class);
    target.mTvProjectSupport = Utils.findRequiredViewAsType(source, R.id.tv_project_support, "field 'mTvProjectSupport'", TextView.class);
    target.mTvProjectCurrentMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_current_money, "field 'mTvProjectCurrentMoney'", TextView.class);
    target.mTvProjectTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_total_money, "field 'mTvProjectTotalMoney'", TextView.class);
    target.mTvProjectTime = Utils.findRequiredViewAsType(source, R.id.tv_project_time, "field 'mTvProjectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_to_login, "field 'mFToLogin' and method 'onClick'");
    target.mFToLogin = Utils.castView(view, R.id.f_to_login, "field 'mFToLogin'", LinearLayout.class);
    fToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.mIvKefu = Utils.findRequiredViewAsType(source, R.id.iv_ke_fu, "field 'mIvKefu'", ImageView.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.c_bottom_view, "field 'mBottomView'", LinearLayoutCompat.class);
    // RxTextViewVertical and RxRoundProgressBar are checked the same way; the layout must hold
    // these classes or subclasses of them.
    target.mTvWatcher = Utils.findRequiredViewAsType(source, R.id.tv_watcher, "field 'mTvWatcher'", RxTextViewVertical.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mCollapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", RxRoundProgressBar.class);
    target.mTvProgressText = Utils.findRequiredViewAsType(source, R.id.tv_progress_text, "field 'mTvProgressText'", TextView.class);
    target.mTvProjectCurrentMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_project_current_money_text, "field 'mTvProjectCurrentMoneyText'", TextView.class);
    target.mRvStackingAvatar = Utils.findRequiredViewAsType(source, R.id.rv_stacking_avatar, "field 'mRvStackingAvatar'", RecyclerView.class);
    target.mTvProjectTotalMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_project_total_money_text, "field 'mTvProjectTotalMoneyText'", TextView.class);
    target.mTvDiscussAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_discuss_area_num, "field 'mTvDiscussAreaNum'", TextView.class);
    target.mIvSupport = Utils.findRequiredViewAsType(source, R.id.iv_support, "field 'mIvSupport'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_offer_buy_num, "field 'mTvOfferBuyNum' and method 'onClick'");
    target.mTvOfferBuyNum = Utils.castView(view, R.id.tv_offer_buy_num, "field 'mTvOfferBuyNum'", TextView.class);
    tvOfferBuyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_support, "field 'mLSupport' and method 'onClick'");
    target.mLSupport = Utils.castView(view, R.id.l_support, "field 'mLSupport'", LinearLayout.class);
    lSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_block_chain, "field 'll_block_chain' and method 'onClick'");
    // Cast to plain View, so any view type in the layout is accepted for ll_block_chain.
    target.ll_block_chain = Utils.castView(view, R.id.ll_block_chain, "field 'll_block_chain'", View.class);
    llBlockChainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mShadowLayout, "field 'mShadowLayout' and method 'onClick'");
    target.mShadowLayout = Utils.castView(view, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
    mShadowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mCCouponCard = Utils.findRequiredViewAsType(source, R.id.c_coupon_card, "field 'mCCouponCard'", ConstraintLayout.class);
    target.mIvCertify = Utils.findRequiredViewAsType(source, R.id.iv_certify, "field 'mIvCertify'", CircleImageView.class);
    target.mVoiceEmojiView = Utils.findRequiredViewAsType(source, R.id.voice_emoji_view, "field 'mVoiceEmojiView'", VoiceEmojiView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", View.class);
    target.mFFilmLabel = Utils.findRequiredViewAsType(source, R.id.f_film_label, "field 'mFFilmLabel'", FlexboxLayout.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    // iv_back and iv_more are found only for their listener: the description names just the
    // method, and no activity field is written.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Read after all views are bound, so a missing view stops the constructor before any array is
    // assigned to the activity.
    Resources res = source.getContext().getResources();
    // getStringArray throws Resources.NotFoundException if the array id is absent, and returns a
    // new array held by the activity.
    target.mProjectReview = res.getStringArray(R.array.project_review);
    target.mProjectStore = res.getStringArray(R.array.project_store);
    target.mProjectAll = res.getStringArray(R.array.project_all);
    target.mProjectEndNoBuy = res.getStringArray(R.array.project_end_no_buy);
  }

  /**
   * CallSuper requires any overriding unbind to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilmDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the next call reports
    // the binding as already cleared.
    this.target = null;

    // Nulling the view fields drops the activity's references to the view tree; activity code that
    // touches these fields after unbind sees null.
    target.mAppBarLayout = null;
    target.mBGABanner = null;
    target.mIvCollection = null;
    target.mIvDiscussArea = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mRootView = null;
    target.mCons = null;
    target.mViewStatusBar = null;
    target.mTvSponsorName = null;
    target.mTvFollowStatus = null;
    target.mIvAvatar = null;
    target.mTvProjectTitle = null;
    target.mTvProjectSupport = null;
    target.mTvProjectCurrentMoney = null;
    target.mTvProjectTotalMoney = null;
    target.mTvProjectTime = null;
    target.mFToLogin = null;
    target.mTvLogin = null;
    target.mIvKefu = null;
    target.mBottomView = null;
    target.mTvWatcher = null;
    target.mCollapsingToolbarLayout = null;
    target.mPbBar = null;
    target.mTvProgressText = null;
    target.mTvProjectCurrentMoneyText = null;
    target.mRvStackingAvatar = null;
    target.mTvProjectTotalMoneyText = null;
    target.mTvDiscussAreaNum = null;
    target.mIvSupport = null;
    target.mTvOfferBuyNum = null;
    target.mLSupport = null;
    target.ll_block_chain = null;
    target.mShadowLayout = null;
    target.mCTitleView = null;
    target.mCCouponCard = null;
    target.mIvCertify = null;
    target.mVoiceEmojiView = null;
    target.ll_container = null;
    target.mFFilmLabel = null;
    target.ll_hint = null;

    // Each listener captures the activity, so it is removed before the field is nulled; otherwise
    // a view that outlives the binding would keep the activity reachable and could still call
    // onClick.
    fToLoginView.setOnClickListener(null);
    fToLoginView = null;
    lSupportView.setOnClickListener(null);
    lSupportView = null;
    llBlockChainView.setOnClickListener(null);
    llBlockChainView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    tvOfferBuyNumView.setOnClickListener(null);
    tvOfferBuyNumView = null;
    ivDiscussAreaView.setOnClickListener(null);
    ivDiscussAreaView = null;
    mShadowLayoutView.setOnClickListener(null);
    mShadowLayoutView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvFollowStatusView.setOnClickListener(null);
    tvFollowStatusView = null;
    tvSponsorNameView.setOnClickListener(null);
    tvSponsorNameView = null;
  }
}
