/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout, and
 * later undoes this. The constructor looks up each id under source, which is the window's decor
 * view by default, and stores the found view in the matching field. findRequiredView throws if an
 * id is absent, and castView or findRequiredViewAsType throw if the view has another type. The
 * three clickable views forward to onViewClicked, and unbind clears every field and may run only
 * once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class MovieInvestorCertifyActivity_ViewBinding implements Unbinder {
  private MovieInvestorCertifyActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View consNameCertifyView;
  private View consMailCertifyView;
  private View ivBackView;

  public MovieInvestorCertifyActivity_ViewBinding(MovieInvestorCertifyActivity target) {
    // Using the decor view as the root lets ids anywhere in the window's content be found.
    this(target, target.getWindow().getDecorView());
  }

  public MovieInvestorCertifyActivity_ViewBinding(final MovieInvestorCertifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
    view = Utils.findRequiredView(source, R.id.cons_name_certify, "field 'mConsNameCertify' and method 'onViewClicked'");
    target.mConsNameCertify = Utils.castView(view, R.id.cons_name_certify, "field 'mConsNameCertify'", ConstraintLayout.class);
    consNameCertifyView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled. It then calls the shared onViewClicked with the clicked view, whose id selects the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mConsReg and mConsRiskReview are only looked up and type-checked; they get no listener.
    target.mConsReg = Utils.findRequiredViewAsType(source, R.id.cons_reg, "field 'mConsReg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cons_mail_certify, "field 'mConsMailCertify' and method 'onViewClicked'");
    target.mConsMailCertify = Utils.castView(view, R.id.cons_mail_certify, "field 'mConsMailCertify'", ConstraintLayout.class);
    consMailCertifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mConsRiskReview = Utils.findRequiredViewAsType(source, R.id.cons_risk_review, "field 'mConsRiskReview'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mCertifyName = Utils.findRequiredViewAsType(source, R.id.tv_name_certify, "field 'mCertifyName'", TextView.class);
    target.mNameState = Utils.findRequiredViewAsType(source, R.id.tv_name_state, "field 'mNameState'", TextView.class);
    target.mCertifyMail = Utils.findRequiredViewAsType(source, R.id.tv_mail_certify, "field 'mCertifyMail'", TextView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHint'", TextView.class);
    target.mPhoneState = Utils.findRequiredViewAsType(source, R.id.tv_phone_state, "field 'mPhoneState'", TextView.class);
    target.mMailState = Utils.findRequiredViewAsType(source, R.id.tv_mail_state, "field 'mMailState'", TextView.class);
  }

  @Override
  public void unbind() {
    MovieInvestorCertifyActivity target = this.target;
    // A second unbind fails with IllegalStateException, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateBar = null;
    target.mConsNameCertify = null;
    target.mConsReg = null;
    target.mConsMailCertify = null;
    target.mConsRiskReview = null;
    target.mIvBack = null;
    target.mPhone = null;
    target.mCertifyName = null;
    target.mNameState = null;
    target.mCertifyMail = null;
    target.mHint = null;
    target.mPhoneState = null;
    target.mMailState = null;

    // The listeners are removed as well as the fields nulled, because each anonymous listener
    // holds the activity through target; views that outlive the activity would otherwise keep it
    // reachable.
    consNameCertifyView.setOnClickListener(null);
    consNameCertifyView = null;
    consMailCertifyView.setOnClickListener(null);
    consMailCertifyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
