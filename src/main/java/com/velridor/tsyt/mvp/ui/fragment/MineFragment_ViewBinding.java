/*
 * Wires MineFragment to its layout in one pass over ids. Each view is stored in the matching
 * fragment field. Views that react to taps also get a debounced listener that forwards to the
 * fragment, and the view is kept in a private field of this class. Those private fields exist so
 * unbind() can detach the listeners later, while the fragment's own fields are only nulled. The
 * constructor must run before unbind(), and once unbind() clears target the instance cannot be
 * used again.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.banner.BGABanner;
import com.velridor.tsyt.R;

/**
 * Binds MineFragment's profile header, stat blocks, banner and menu rows by id, and routes taps on
 * the clickable ones to onViewClicked. unbind() undoes both and may run only once.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(). A null value here is how a repeated
   * unbind() is detected.
   */
  private MineFragment target;

  /**
   * Each view-prefixed field holds one tappable view so its listener can be removed in unbind().
   * Four of them (the red packet, points, coupon card and rl_mine_fans rows) are held only here
   * and have no matching fragment field.
   */
  private View view7f0b01b6;

  private View view7f0b01c4;

  private View view7f0b01b9;

  private View view7f0b01b5;

  private View view7f0b01b8;

  private View view7f0b01b0;

  private View view7f0b01b7;

  private View view7f0b0195;

  private View view7f0b01ad;

  private View view7f0b0197;

  private View view7f0b01c5;

  private View view7f0b019c;

  private View view7f0b019e;

  private View view7f0b019d;

  private View view7f0b01b4;

  private View view7f0b01bb;

  private View view7f0b0199;

  private View view7f0b01a0;

  private View view7f0b01c1;

  private View view7f0b01c2;

  private View view7f0b01a4;

  private View view7f0b01ba;

  private View view7f0b01bc;

  private View view7f0b01bd;

  private View view7f0b01bf;

  private View view7f0b01aa;

  private View view7f0b01a7;

  private View view7f0b01a2;

  /**
   * The set of fields above must match the views given listeners in the constructor one for one.
   * unbind() calls setOnClickListener on every one of them, so a field left unassigned would throw
   * a NullPointerException there.
   */
  private View view7f0b01c3;

  /**
   * source is searched for every id. target is final because each anonymous listener captures it,
   * so every tap reaches this same fragment instance until unbind() detaches the listener.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch slot reused for every clickable lookup. Its value is copied into the matching
    // private field before the next lookup overwrites it.
    View view;
    // Display-only lookups throw IllegalStateException naming the field if the id is missing, and
    // also fail if the found view is not of the given class. The id is used as written.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Clickable views are first found untyped, so the same View object can be cast into the
    // fragment field and also kept here for listener removal. The description names both the field
    // and the method, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    // Storing the view next to setting its listener keeps each attach paired with a detach in
    // unbind().
    view7f0b0195 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks through a flag shared by all its
    // instances until the main thread re-enables it. A burst of taps, even on different rows,
    // therefore yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same fragment method with the tapped view. That
        // argument is the only thing that tells one row's tap from another's.
        target.onViewClicked(p0);
      }
    });
    // The user name is both shown and tappable, and is bound the same way as the head image above.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view7f0b0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Gender icon and age text get no listener of their own. Taps in that area are handled through
    // the mConsGenderAge container bound further down.
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // The field name mAddLabel differs from the id tv_label. Error text always uses the field
    // name, so search by field when a lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'mAddLabel' and method 'onViewClicked'");
    target.mAddLabel = Utils.castView(view, R.id.tv_label, "field 'mAddLabel'", TextView.class);
    view7f0b019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // City and sign follow the same find, cast, store and listen sequence as the label before
    // them.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f0b019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Points count is display-only. The surrounding rl_mine_points row is bound near the end
    // purely for its click.
    target.tv_points_count = Utils.findRequiredViewAsType(source, R.id.tv_points_count, "field 'tv_points_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f0b019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fans and focus counts are display-only. Taps on those stats go through the ll_mine_*,
    // rlMineFocus and rl_mine_fans views bound later.
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.tvFocusCount = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'tvFocusCount'", TextView.class);
    // The menu rows from settings through help are all TextViews wired identically. Adding a row
    // means adding a private field, this block and a matching detach in unbind().
    view = Utils.findRequiredView(source, R.id.tv_mine_settings, "field 'tvMineSettings' and method 'onViewClicked'");
    target.tvMineSettings = Utils.castView(view, R.id.tv_mine_settings, "field 'tvMineSettings'", TextView.class);
    view7f0b01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_support, "field 'tvMineSupport' and method 'onViewClicked'");
    target.tvMineSupport = Utils.castView(view, R.id.tv_mine_support, "field 'tvMineSupport'", TextView.class);
    view7f0b01b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_publiction, "field 'tvMinePubliction' and method 'onViewClicked'");
    target.tvMinePubliction = Utils.castView(view, R.id.tv_mine_publiction, "field 'tvMinePubliction'", TextView.class);
    view7f0b01b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_order, "field 'tvMineOrder' and method 'onViewClicked'");
    target.tvMineOrder = Utils.castView(view, R.id.tv_mine_order, "field 'tvMineOrder'", TextView.class);
    view7f0b01b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collection, "field 'tvMineCollection' and method 'onViewClicked'");
    target.tvMineCollection = Utils.castView(view, R.id.tv_mine_collection, "field 'tvMineCollection'", TextView.class);
    view7f0b01b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_help, "field 'tvMineHelp' and method 'onViewClicked'");
    target.tvMineHelp = Utils.castView(view, R.id.tv_mine_help, "field 'tvMineHelp'", TextView.class);
    view7f0b01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title text and title bar are display-only.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // rl_title is cast to ConstraintLayout despite the rl prefix, so the layout element must be
    // that class or a subclass of it.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", ConstraintLayout.class);
    // A ConstraintLayout can be clickable too. It is cast into the field and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.cons_gender_age, "field 'mConsGenderAge' and method 'onViewClicked'");
    target.mConsGenderAge = Utils.castView(view, R.id.cons_gender_age, "field 'mConsGenderAge'", ConstraintLayout.class);
    view7f0b0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The team detail row is bound like the other menu rows.
    view = Utils.findRequiredView(source, R.id.tv_mine_team_detail, "field 'tvMineTeamDetail' and method 'onViewClicked'");
    target.tvMineTeamDetail = Utils.castView(view, R.id.tv_mine_team_detail, "field 'tvMineTeamDetail'", TextView.class);
    view7f0b01c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the detail list, with no listener.
    target.llMineDetailList = Utils.findRequiredViewAsType(source, R.id.ll_mine_detail_list, "field 'llMineDetailList'", LinearLayout.class);
    // This focus row is a RelativeLayout. It is separate from the ll_mine_focus block, and both
    // forward taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_mine_focus, "field 'rlMineFocus' and method 'onViewClicked'");
    target.rlMineFocus = Utils.castView(view, R.id.rl_mine_focus, "field 'rlMineFocus'", RelativeLayout.class);
    view7f0b01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // QR code image is display-only.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // rlCertification and tvCertification are two separate clickable views, so a tap on either
    // reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.rl_certification, "field 'rlCertification' and method 'onViewClicked'");
    target.rlCertification = Utils.castView(view, R.id.rl_certification, "field 'rlCertification'", RelativeLayout.class);
    view7f0b01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name mTvBankCard differs from the id tv_mine_bank_card.
    view = Utils.findRequiredView(source, R.id.tv_mine_bank_card, "field 'mTvBankCard' and method 'onViewClicked'");
    target.mTvBankCard = Utils.castView(view, R.id.tv_mine_bank_card, "field 'mTvBankCard'", TextView.class);
    view7f0b01bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification, "field 'tvCertification' and method 'onViewClicked'");
    target.tvCertification = Utils.castView(view, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    view7f0b01c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Banner, its container and the certify icon are looked up without listeners.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'mBanner'", BGABanner.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.mImgCertify = Utils.findRequiredViewAsType(source, R.id.iv_certify, "field 'mImgCertify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_article, "field 'mTvMineArticle' and method 'onViewClicked'");
    target.mTvMineArticle = Utils.castView(view, R.id.tv_mine_article, "field 'mTvMineArticle'", TextView.class);
    view7f0b01bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found with findRequiredView and kept as a plain View, with no cast and no click handling.
    // The same holds for mViewPublishCenter below.
    target.mViewMineArticle = Utils.findRequiredView(source, R.id.view_mine_article, "field 'mViewMineArticle'");
    // The publish center row is clickable, while its companion view below is not.
    view = Utils.findRequiredView(source, R.id.tv_publish_center, "field 'mTvPublishCenter' and method 'onViewClicked'");
    target.mTvPublishCenter = Utils.castView(view, R.id.tv_publish_center, "field 'mTvPublishCenter'", TextView.class);
    view7f0b01bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPublishCenter = Utils.findRequiredView(source, R.id.view_publish_center, "field 'mViewPublishCenter'");
    // tv_mine_contract must be an AppCompatTextView or a subclass in the layout. Its _bottom
    // sibling is a plain TextView that takes taps.
    target.tv_mine_contract = Utils.findRequiredViewAsType(source, R.id.tv_mine_contract, "field 'tv_mine_contract'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_contract_bottom, "field 'tv_mine_contract_bottom' and method 'onViewClicked'");
    target.tv_mine_contract_bottom = Utils.castView(view, R.id.tv_mine_contract_bottom, "field 'tv_mine_contract_bottom'", TextView.class);
    view7f0b01b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fans, focus and order-number values are AppCompatTextView. Their tv1_ labels that follow
    // are plain TextView and display-only.
    target.tv_mine_fans = Utils.findRequiredViewAsType(source, R.id.tv_mine_fans, "field 'tv_mine_fans'", AppCompatTextView.class);
    target.tv_mine_focus = Utils.findRequiredViewAsType(source, R.id.tv_mine_focus, "field 'tv_mine_focus'", AppCompatTextView.class);
    target.tv_mine_order_num = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_num, "field 'tv_mine_order_num'", AppCompatTextView.class);
    target.tv1_mine_contract = Utils.findRequiredViewAsType(source, R.id.tv1_mine_contract, "field 'tv1_mine_contract'", TextView.class);
    target.tv1_mine_fans = Utils.findRequiredViewAsType(source, R.id.tv1_mine_fans, "field 'tv1_mine_fans'", TextView.class);
    target.tv1_mine_focus = Utils.findRequiredViewAsType(source, R.id.tv1_mine_focus, "field 'tv1_mine_focus'", TextView.class);
    target.tv1_mine_order = Utils.findRequiredViewAsType(source, R.id.tv1_mine_order, "field 'tv1_mine_order'", TextView.class);
    // Investment info container, with no listener.
    target.llInvestmentInfo = Utils.findRequiredViewAsType(source, R.id.ll_investment_info, "field 'llInvestmentInfo'", LinearLayout.class);
    // The four ll_mine_* stat blocks are clickable LinearLayouts, each stored in both a fragment
    // field and a private field.
    view = Utils.findRequiredView(source, R.id.ll_mine_focus, "field 'll_mine_focus' and method 'onViewClicked'");
    target.ll_mine_focus = Utils.castView(view, R.id.ll_mine_focus, "field 'll_mine_focus'", LinearLayout.class);
    view7f0b01a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_fans, "field 'll_mine_fans' and method 'onViewClicked'");
    target.ll_mine_fans = Utils.castView(view, R.id.ll_mine_fans, "field 'll_mine_fans'", LinearLayout.class);
    view7f0b01aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_order, "field 'll_mine_order' and method 'onViewClicked'");
    target.ll_mine_order = Utils.castView(view, R.id.ll_mine_order, "field 'll_mine_order'", LinearLayout.class);
    view7f0b01ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_contract, "field 'll_mine_contract' and method 'onViewClicked'");
    target.ll_mine_contract = Utils.castView(view, R.id.ll_mine_contract, "field 'll_mine_contract'", LinearLayout.class);
    view7f0b01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Content container, with no listener.
    target.llMineContent = Utils.findRequiredViewAsType(source, R.id.ll_mine_content, "field 'llMineContent'", LinearLayout.class);
    // The hot activity image is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.iv_hot_activity, "field 'mIvHotAct' and method 'onViewClicked'");
    target.mIvHotAct = Utils.castView(view, R.id.iv_hot_activity, "field 'mIvHotAct'", ImageView.class);
    view7f0b01b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for their click. The description lists only the method,
    // no fragment field receives the view, and the private field is its sole reference here.
    view = Utils.findRequiredView(source, R.id.tv_mine_red_packet, "method 'onViewClicked'");
    view7f0b01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_points, "method 'onViewClicked'");
    view7f0b01a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_coupon_card, "method 'onViewClicked'");
    view7f0b01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_mine_fans is click-only, unlike the ll_mine_fans block bound above.
    view = Utils.findRequiredView(source, R.id.rl_mine_fans, "method 'onViewClicked'");
    view7f0b01a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and clears target first, so a second call throws before anything is touched. Then the
   * fragment's fields are nulled and every stored listener is removed.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fragment fields assigned in the constructor are cleared here. The four click-only rows
    // have no fragment field to clear.
    target.mScrollView = null;
    target.ivBg = null;
    target.ivHeadImg = null;
    target.tvUserName = null;
    target.ivGender = null;
    target.tvAge = null;
    target.mAddLabel = null;
    target.tvCity = null;
    target.tv_points_count = null;
    target.tvSign = null;
    target.mTvFansCount = null;
    target.tvFocusCount = null;
    target.tvMineSettings = null;
    target.tvMineSupport = null;
    target.tvMinePubliction = null;
    target.tvMineOrder = null;
    target.tvMineCollection = null;
    target.tvMineHelp = null;
    target.tvTitleName = null;
    target.mRlTitle = null;
    target.mConsGenderAge = null;
    target.tvMineTeamDetail = null;
    target.llMineDetailList = null;
    target.rlMineFocus = null;
    target.ivQrCode = null;
    target.rlCertification = null;
    target.mTvBankCard = null;
    target.tvCertification = null;
    target.mBanner = null;
    target.ll_banner = null;
    target.mImgCertify = null;
    target.mTvMineArticle = null;
    target.mViewMineArticle = null;
    target.mTvPublishCenter = null;
    target.mViewPublishCenter = null;
    target.tv_mine_contract = null;
    target.tv_mine_contract_bottom = null;
    target.tv_mine_fans = null;
    target.tv_mine_focus = null;
    target.tv_mine_order_num = null;
    target.tv1_mine_contract = null;
    target.tv1_mine_fans = null;
    target.tv1_mine_focus = null;
    target.tv1_mine_order = null;
    target.llInvestmentInfo = null;
    target.ll_mine_focus = null;
    target.ll_mine_fans = null;
    target.ll_mine_order = null;
    target.ll_mine_contract = null;
    target.llMineContent = null;
    target.mIvHotAct = null;

    // Removing each listener drops the anonymous instance that captured the final target, so the
    // views no longer reach the fragment through it. Each pair is independent of the others, so
    // their order has no effect.
    view7f0b01b6.setOnClickListener(null);
    view7f0b01b6 = null;
    view7f0b01c4.setOnClickListener(null);
    view7f0b01c4 = null;
    view7f0b01b9.setOnClickListener(null);
    view7f0b01b9 = null;
    view7f0b01b5.setOnClickListener(null);
    view7f0b01b5 = null;
    view7f0b01b8.setOnClickListener(null);
    view7f0b01b8 = null;
    view7f0b01b0.setOnClickListener(null);
    view7f0b01b0 = null;
    view7f0b01b7.setOnClickListener(null);
    view7f0b01b7 = null;
    view7f0b0195.setOnClickListener(null);
    view7f0b0195 = null;
    view7f0b01ad.setOnClickListener(null);
    view7f0b01ad = null;
    view7f0b0197.setOnClickListener(null);
    view7f0b0197 = null;
    view7f0b01c5.setOnClickListener(null);
    view7f0b01c5 = null;
    view7f0b019c.setOnClickListener(null);
    view7f0b019c = null;
    view7f0b019e.setOnClickListener(null);
    view7f0b019e = null;
    view7f0b019d.setOnClickListener(null);
    view7f0b019d = null;
    view7f0b01b4.setOnClickListener(null);
    view7f0b01b4 = null;
    view7f0b01bb.setOnClickListener(null);
    view7f0b01bb = null;
    view7f0b0199.setOnClickListener(null);
    view7f0b0199 = null;
    view7f0b01a0.setOnClickListener(null);
    view7f0b01a0 = null;
    view7f0b01c1.setOnClickListener(null);
    view7f0b01c1 = null;
    view7f0b01c2.setOnClickListener(null);
    view7f0b01c2 = null;
    view7f0b01a4.setOnClickListener(null);
    view7f0b01a4 = null;
    view7f0b01ba.setOnClickListener(null);
    view7f0b01ba = null;
    view7f0b01bc.setOnClickListener(null);
    view7f0b01bc = null;
    view7f0b01bd.setOnClickListener(null);
    view7f0b01bd = null;
    view7f0b01bf.setOnClickListener(null);
    view7f0b01bf = null;
    view7f0b01aa.setOnClickListener(null);
    view7f0b01aa = null;
    view7f0b01a7.setOnClickListener(null);
    view7f0b01a7 = null;
    view7f0b01a2.setOnClickListener(null);
    view7f0b01a2 = null;
    // Last of the pairs. After this, every private view field is null again.
    view7f0b01c3.setOnClickListener(null);
    view7f0b01c3 = null;
  }
}
