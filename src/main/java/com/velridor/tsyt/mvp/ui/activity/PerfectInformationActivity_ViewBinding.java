/*
 * Looks up the views of the PerfectInformationActivity layout by id, stores them in that
 * activity's fields, and sends clicks on five of them to the activity's single onClick method. The
 * constructor does every lookup and attaches every listener in one pass. unbind reverses this: it
 * nulls each field the constructor set and detaches each listener it attached. Every lookup is
 * required, so a missing id or a wrong view type fails while binding instead of later when a field
 * is read. A binding can be unbound only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PerfectInformationActivity target;

  /**
   * Views that got click listeners are kept in these members only so unbind can detach the
   * listeners again.
   */
  private View mDividendsView;

  private View mAddAddrView;

  private View mRealNameView;

  private View mBestsignView;

  /**
   * The back button has no activity field, so this member is the binding's only reference to it.
   */
  private View mBackView;

  /**
   * Searches the activity's whole window from its decor view, so this must run after the
   * activity's content view is set, or the required lookups below throw.
   */
  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the requested class; the quoted field text only appears in that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tv_right_opo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'tv_right_opo'", TextView.class);
    // No class is requested here, so the field receives the found view as a plain View.
    target.consFenHong = Utils.findRequiredView(source, R.id.cons_fenhong, "field 'consFenHong'");
    target.mIvSetFenHong = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_set_fenhong, "field 'mIvSetFenHong'", AppCompatImageView.class);
    target.mCardLogo = Utils.findRequiredViewAsType(source, R.id.card_logo, "field 'mCardLogo'", AppCompatImageView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mCardName'", AppCompatTextView.class);
    target.mCardUserName = Utils.findRequiredViewAsType(source, R.id.card_username, "field 'mCardUserName'", AppCompatTextView.class);
    target.mBankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'mBankNumber'", AppCompatTextView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'mTvDetailAddress'", TextView.class);
    target.consAddr = Utils.findRequiredView(source, R.id.cons_address, "field 'consAddr'");
    target.addrArrow = Utils.findRequiredView(source, R.id.iv_arrow_right_add_address, "field 'addrArrow'");
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mTvUserPhone'", TextView.class);
    // Clickable views reuse the shared local view: it is found once, cast for the activity field,
    // saved in a member for unbind, and then given a listener; the same steps repeat for each
    // clickable view below.
    view = Utils.findRequiredView(source, R.id.ll_about_setting_up_dividends, "field 'mLlAboutSettinfupDividends' and method 'onClick'");
    target.mLlAboutSettinfupDividends = Utils.castView(view, R.id.ll_about_setting_up_dividends, "field 'mLlAboutSettinfupDividends'", ConstraintLayout.class);
    mDividendsView = view;
    // Every listener forwards to the same target.onClick, so that method must tell the views
    // apart, typically by id; DebouncingOnClickListener drops further clicks until it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_add_addr, "field 'cons_add_addr' and method 'onClick'");
    // The found view is assigned without castView, so this field takes the view as a plain View.
    target.cons_add_addr = view;
    mAddAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSubmitOrder = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'mTvSubmitOrder'", TextView.class);
    target.cons_real_name_conent = Utils.findRequiredViewAsType(source, R.id.cons_real_name_conent, "field 'cons_real_name_conent'", ConstraintLayout.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.tv_attestation_type = Utils.findRequiredViewAsType(source, R.id.tv_attestation_type, "field 'tv_attestation_type'", TextView.class);
    target.ID_number = Utils.findRequiredViewAsType(source, R.id.ID_number, "field 'ID_number'", TextView.class);
    // The real-name row follows the same pattern as the dividends row: found once, cast for the
    // field, saved for unbind, then given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.cons_real_name, "field 'cons_real_name' and method 'onClick'");
    target.cons_real_name = Utils.castView(view, R.id.cons_real_name, "field 'cons_real_name'", ConstraintLayout.class);
    mRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_must_real_name = Utils.findRequiredViewAsType(source, R.id.tv_must_real_name, "field 'tv_must_real_name'", TextView.class);
    target.tv_must_set_fenhong = Utils.findRequiredViewAsType(source, R.id.tv_must_set_fenhong, "field 'tv_must_set_fenhong'", TextView.class);
    target.tv_must_buy_contract = Utils.findRequiredViewAsType(source, R.id.tv_must_buy_contract, "field 'tv_must_buy_contract'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", AppCompatImageView.class);
    target.tv_real_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_real_name_hint, "field 'tv_real_name_hint'", TextView.class);
    target.cons_bestsign_conent = Utils.findRequiredViewAsType(source, R.id.cons_bestsign_conent, "field 'cons_bestsign_conent'", ConstraintLayout.class);
    target.tv_bestsign = Utils.findRequiredViewAsType(source, R.id.tv_bestsign, "field 'tv_bestsign'", TextView.class);
    target.tv_bestsign_type = Utils.findRequiredViewAsType(source, R.id.tv_bestsign_type, "field 'tv_bestsign_type'", TextView.class);
    target.tv_bestsign_hint = Utils.findRequiredViewAsType(source, R.id.tv_bestsign_hint, "field 'tv_bestsign_hint'", TextView.class);
    target.tv_must_bestsign = Utils.findRequiredViewAsType(source, R.id.tv_must_bestsign, "field 'tv_must_bestsign'", TextView.class);
    target.iv_arrow_bestsign = Utils.findRequiredViewAsType(source, R.id.iv_arrow_bestsign, "field 'iv_arrow_bestsign'", ImageView.class);
    // Unlike the text and arrow views bound just above it, this container gets a listener, and a
    // click on it reaches onClick.
    view = Utils.findRequiredView(source, R.id.cons_bestsign, "field 'cons_bestsign' and method 'onClick'");
    target.cons_bestsign = Utils.castView(view, R.id.cons_bestsign, "field 'cons_bestsign'", ConstraintLayout.class);
    mBestsignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Passing "method 'onClick'" as the description means a missing iv_back is reported as a
    // missing view for the click method rather than for a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field the constructor set on the activity is null, so later
    // reads of them return null instead of views from the old layout.
    target.mTvTitle = null;
    target.tv_right_opo = null;
    target.consFenHong = null;
    target.mIvSetFenHong = null;
    target.mCardLogo = null;
    target.mCardName = null;
    target.mCardUserName = null;
    target.mBankNumber = null;
    target.mTvDetailAddress = null;
    target.consAddr = null;
    target.addrArrow = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mLlAboutSettinfupDividends = null;
    target.cons_add_addr = null;
    target.mTvSubmitOrder = null;
    target.cons_real_name_conent = null;
    target.real_name = null;
    target.tv_attestation_type = null;
    target.ID_number = null;
    target.cons_real_name = null;
    target.tv_must_real_name = null;
    target.tv_must_set_fenhong = null;
    target.tv_must_buy_contract = null;
    target.iv_arrow = null;
    target.tv_real_name_hint = null;
    target.cons_bestsign_conent = null;
    target.tv_bestsign = null;
    target.tv_bestsign_type = null;
    target.tv_bestsign_hint = null;
    target.tv_must_bestsign = null;
    target.iv_arrow_bestsign = null;
    target.cons_bestsign = null;

    // Removing the listeners drops their captured reference to target, so views that outlive the
    // activity no longer hold it; the member is then cleared as well.
    mDividendsView.setOnClickListener(null);
    mDividendsView = null;
    mAddAddrView.setOnClickListener(null);
    mAddAddrView = null;
    mRealNameView.setOnClickListener(null);
    mRealNameView = null;
    mBestsignView.setOnClickListener(null);
    mBestsignView = null;
    // The back button is detached the same way even though the activity has no field for it.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
