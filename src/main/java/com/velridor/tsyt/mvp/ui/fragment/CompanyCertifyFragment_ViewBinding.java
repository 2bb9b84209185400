/*
 * Wires a CompanyCertifyFragment to its inflated layout. The constructor looks up each view the
 * fragment uses by resource id inside source, casts it to the expected widget type and stores it
 * in the fragment's fields. It also attaches click listeners to eight of those views, and all
 * eight forward to the fragment's single onViewClicked handler. The binding keeps its own
 * references to the fragment and to the clicked views, so unbind can later null the fragment's
 * fields and detach the listeners. The constructor needs the layout already inflated, and unbind
 * can run only once.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;

/**
 * Implements ButterKnife's Unbinder so whoever holds this object can release every binding through
 * one unbind call.
 */
public class CompanyCertifyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CompanyCertifyFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view. The other seven view fields
   * below do the same job for their own clickable views.
   */
  private View view7f09014a;

  private View view7f0907f1;

  private View view7f0901c4;

  private View view7f090156;

  private View view7f090146;

  private View view7f0901c3;

  private View view7f090155;

  private View view7f090145;

  /**
   * findRequiredView and findRequiredViewAsType throw an IllegalStateException that names the
   * field from the description string when an id is missing from source. A layout without one of
   * these ids therefore fails here instead of leaving a null field for later. target is final
   * because the anonymous listeners capture it.
   */
  public CompanyCertifyFragment_ViewBinding(final CompanyCertifyFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found once, cast into the
    // fragment field, stored in the matching binding field and given a listener.
    View view;
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cons_business, "field 'mConsBusiness' and method 'onViewClicked'");
    // castView checks the view already found against ConstraintLayout and reports the field name
    // on a mismatch, so one object serves as both the field value and the click source.
    target.mConsBusiness = Utils.castView(view, R.id.cons_business, "field 'mConsBusiness'", ConstraintLayout.class);
    view7f09014a = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, then calls doClick. Every listener here passes the clicked view on, so
    // onViewClicked has to tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.pb_pic, "field 'mProgress'", RxRoundProgressBar.class);
    target.mBusinessPic = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'mBusinessPic'", ImageView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mCompanyName'", EditText.class);
    target.mCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'mCreditCode'", EditText.class);
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'mAccountName'", EditText.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mBankName'", EditText.class);
    target.mCommonNum = Utils.findRequiredViewAsType(source, R.id.et_common_num, "field 'mCommonNum'", EditText.class);
    // The submit text view is bound both as the mSubmit field and as a click source for the same
    // onViewClicked method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.tv_submit, "field 'mSubmit'", TextView.class);
    view7f0907f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_submit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    // The step containers scroll_step1, cons_step1, cons_step2 and cons_step3 are bound as plain
    // fields only, with no listener attached.
    target.mScrollStep1 = Utils.findRequiredViewAsType(source, R.id.scroll_step1, "field 'mScrollStep1'", NestedScrollView.class);
    target.mConsStep1 = Utils.findRequiredViewAsType(source, R.id.cons_step1, "field 'mConsStep1'", ConstraintLayout.class);
    target.mConStep2 = Utils.findRequiredViewAsType(source, R.id.cons_step2, "field 'mConStep2'", ConstraintLayout.class);
    target.mConStep3 = Utils.findRequiredViewAsType(source, R.id.cons_step3, "field 'mConStep3'", ConstraintLayout.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.et_money_input, "field 'mMoney'", EditText.class);
    target.mSubmitMoney = Utils.findRequiredViewAsType(source, R.id.tv_submit_money, "field 'mSubmitMoney'", TextView.class);
    target.mConsCompany = Utils.findRequiredViewAsType(source, R.id.cons_company, "field 'mConsCompany'", ConstraintLayout.class);
    target.mReson = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mReson'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ConstraintLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_waiting = Utils.findRequiredViewAsType(source, R.id.tv_waiting, "field 'tv_waiting'", TextView.class);
    target.tv_waiting_str = Utils.findRequiredViewAsType(source, R.id.tv_waiting_str, "field 'tv_waiting_str'", TextView.class);
    // This EditText is registered as a click source as well as a field, so a tap on it also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_card_input_legal, "field 'et_card_input_legal' and method 'onViewClicked'");
    target.et_card_input_legal = Utils.castView(view, R.id.et_card_input_legal, "field 'et_card_input_legal'", EditText.class);
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_name_legal = Utils.findRequiredViewAsType(source, R.id.et_name_legal, "field 'et_name_legal'", EditText.class);
    target.et_card_num_input_legal = Utils.findRequiredViewAsType(source, R.id.et_card_num_input_legal, "field 'et_card_num_input_legal'", EditText.class);
    // For the legal person and the agent, the front and back side containers each get a listener.
    // Their preview ImageViews and progress bars are bound as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.cons_front_side_legal, "field 'cons_front_side_legal' and method 'onViewClicked'");
    target.cons_front_side_legal = Utils.castView(view, R.id.cons_front_side_legal, "field 'cons_front_side_legal'", ConstraintLayout.class);
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_preview_legal = Utils.findRequiredViewAsType(source, R.id.iv_preview_legal, "field 'iv_preview_legal'", ImageView.class);
    target.pb_pic_front_legal = Utils.findRequiredViewAsType(source, R.id.pb_pic_front_legal, "field 'pb_pic_front_legal'", RxRoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cons_back_side_legal, "field 'cons_back_side_legal' and method 'onViewClicked'");
    target.cons_back_side_legal = Utils.castView(view, R.id.cons_back_side_legal, "field 'cons_back_side_legal'", ConstraintLayout.class);
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_preview_back_legal = Utils.findRequiredViewAsType(source, R.id.iv_preview_back_legal, "field 'iv_preview_back_legal'", ImageView.class);
    target.pb_pic_back_legal = Utils.findRequiredViewAsType(source, R.id.pb_pic_back_legal, "field 'pb_pic_back_legal'", RxRoundProgressBar.class);
    // The agent section repeats the legal-person pattern with its own ids: card input, name and
    // number fields, then front and back containers, each with a preview image and a progress bar.
    view = Utils.findRequiredView(source, R.id.et_card_input_agent, "field 'et_card_input_agent' and method 'onViewClicked'");
    target.et_card_input_agent = Utils.castView(view, R.id.et_card_input_agent, "field 'et_card_input_agent'", EditText.class);
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_name_agent = Utils.findRequiredViewAsType(source, R.id.et_name_agent, "field 'et_name_agent'", EditText.class);
    target.et_card_num_input_agent = Utils.findRequiredViewAsType(source, R.id.et_card_num_input_agent, "field 'et_card_num_input_agent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cons_front_side_agent, "field 'cons_front_side_agent' and method 'onViewClicked'");
    target.cons_front_side_agent = Utils.castView(view, R.id.cons_front_side_agent, "field 'cons_front_side_agent'", ConstraintLayout.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_preview_agent = Utils.findRequiredViewAsType(source, R.id.iv_preview_agent, "field 'iv_preview_agent'", ImageView.class);
    target.pb_pic_front_agent = Utils.findRequiredViewAsType(source, R.id.pb_pic_front_agent, "field 'pb_pic_front_agent'", RxRoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cons_back_side_agent, "field 'cons_back_side_agent' and method 'onViewClicked'");
    target.cons_back_side_agent = Utils.castView(view, R.id.cons_back_side_agent, "field 'cons_back_side_agent'", ConstraintLayout.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_preview_back_agent = Utils.findRequiredViewAsType(source, R.id.iv_preview_back_agent, "field 'iv_preview_back_agent'", ImageView.class);
    target.pb_pic_back_agent = Utils.findRequiredViewAsType(source, R.id.pb_pic_back_agent, "field 'pb_pic_back_agent'", RxRoundProgressBar.class);
  }

  /**
   * Releases the bindings. A second call throws IllegalStateException because this.target is
   * already null.
   */
  @Override
  public void unbind() {
    CompanyCertifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the null check above.
    this.target = null;

    // Nulling every bound field lets the views of a discarded layout be garbage collected while
    // the fragment object lives on. Any later use of these fields then fails fast with a
    // NullPointerException.
    target.mTvTime = null;
    target.mConsBusiness = null;
    target.mProgress = null;
    target.mBusinessPic = null;
    target.mCompanyName = null;
    target.mCreditCode = null;
    target.mAccountName = null;
    target.mBankName = null;
    target.mCommonNum = null;
    target.mSubmit = null;
    target.ll_submit = null;
    target.mScrollStep1 = null;
    target.mConsStep1 = null;
    target.mConStep2 = null;
    target.mConStep3 = null;
    target.mMoney = null;
    target.mSubmitMoney = null;
    target.mConsCompany = null;
    target.mReson = null;
    target.mRoot = null;
    target.iv_icon = null;
    target.tv_waiting = null;
    target.tv_waiting_str = null;
    target.et_card_input_legal = null;
    target.et_name_legal = null;
    target.et_card_num_input_legal = null;
    target.cons_front_side_legal = null;
    target.iv_preview_legal = null;
    target.pb_pic_front_legal = null;
    target.cons_back_side_legal = null;
    target.iv_preview_back_legal = null;
    target.pb_pic_back_legal = null;
    target.et_card_input_agent = null;
    target.et_name_agent = null;
    target.et_card_num_input_agent = null;
    target.cons_front_side_agent = null;
    target.iv_preview_agent = null;
    target.pb_pic_front_agent = null;
    target.cons_back_side_agent = null;
    target.iv_preview_back_agent = null;
    target.pb_pic_back_agent = null;

    // Each anonymous listener holds a reference to target, so removing it stops the views from
    // keeping the fragment reachable. The binding's own references to the views are dropped right
    // after.
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f0907f1.setOnClickListener(null);
    view7f0907f1 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
  }
}
