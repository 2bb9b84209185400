/*
 * Connects SettingActivity's view fields to views looked up by id under a source view, and sends
 * clicks from eleven of those views to the activity's single onViewClicked method. Each clickable
 * view is found once, cast into its activity field where there is one, given a debouncing click
 * listener, and kept in a field of this object. unbind later uses those kept views to detach the
 * listeners and nulls the activity's fields. The binding is meant to be cleared once: a second
 * unbind throws.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here is how unbind
   * recognises that the bindings were already cleared.
   */
  private SettingActivity target;

  /**
   * This and the following View fields hold each clickable view separately from the activity's
   * fields, so unbind can still reach them to remove listeners.
   */
  private View mBackView;

  private View mEditPersonView;

  private View mAddressView;

  private View mBankCardView;

  private View mAccountBindView;

  private View mNotifyView;

  private View mAboutInfoView;

  private View mServicePaperView;

  private View mRiskView;

  private View mKefuPhoneView;

  private View mCleanCacheView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found by id.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up here must exist under source; the "Required" lookups throw, and the quoted
   * description strings name the field or method in that error.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found, cast into the activity field,
    // stored in its own field, and then given a listener.
    View view;
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    // Bound as a field only; this binding attaches no click listener to it.
    target.mBtnLognOut = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'mBtnLognOut'", TextView.class);
    // Looked up as a plain View first so the same instance can both be cast to ImageView for the
    // field and carry the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven clickable views call the same handler, so onViewClicked must tell them apart
        // by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_person, "field 'mEditPerson' and method 'onViewClicked'");
    target.mEditPerson = Utils.castView(view, R.id.tv_edit_person, "field 'mEditPerson'", TextView.class);
    mEditPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mAddress' and method 'onViewClicked'");
    target.mAddress = Utils.castView(view, R.id.tv_address, "field 'mAddress'", TextView.class);
    mAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'mBankCard' and method 'onViewClicked'");
    target.mBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'mBankCard'", TextView.class);
    mBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_bind, "field 'mAccountBind' and method 'onViewClicked'");
    target.mAccountBind = Utils.castView(view, R.id.tv_account_bind, "field 'mAccountBind'", TextView.class);
    mAccountBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify, "field 'mNotify' and method 'onViewClicked'");
    target.mNotify = Utils.castView(view, R.id.tv_notify, "field 'mNotify'", TextView.class);
    mNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_info, "field 'mAboutInfo' and method 'onViewClicked'");
    target.mAboutInfo = Utils.castView(view, R.id.tv_about_info, "field 'mAboutInfo'", TextView.class);
    mAboutInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_paper, "field 'mServicePaper' and method 'onViewClicked'");
    target.mServicePaper = Utils.castView(view, R.id.tv_service_paper, "field 'mServicePaper'", TextView.class);
    mServicePaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_risk, "field 'mRisk' and method 'onViewClicked'");
    target.mRisk = Utils.castView(view, R.id.tv_risk, "field 'mRisk'", TextView.class);
    mRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu_phone, "field 'mTvKefuPhone' and method 'onViewClicked'");
    target.mTvKefuPhone = Utils.castView(view, R.id.tv_kefu_phone, "field 'mTvKefuPhone'", TextView.class);
    mKefuPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the text inside the clean-cache row gets a field; the row itself, bound next, has a
    // listener but no activity field.
    target.mTvCacheText = Utils.findRequiredViewAsType(source, R.id.tv_cache_text, "field 'mTvCacheText'", TextView.class);
    // The description names only the method, because l_clean_cache is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.l_clean_cache, "method 'onViewClicked'");
    mCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled before the activity's fields are cleared.
    SettingActivity target = this.target;
    // Throws on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the views once the binding ends.
    target.mCTitleView = null;
    target.mBtnLognOut = null;
    target.mBack = null;
    target.mEditPerson = null;
    target.mAddress = null;
    target.mBankCard = null;
    target.mAccountBind = null;
    target.mNotify = null;
    target.mAboutInfo = null;
    target.mServicePaper = null;
    target.mRisk = null;
    target.mTvKefuPhone = null;
    target.mTvCacheText = null;

    // Listeners are removed because each anonymous listener holds a reference to the activity; a
    // view that outlives the binding would otherwise keep it reachable.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mEditPersonView.setOnClickListener(null);
    mEditPersonView = null;
    mAddressView.setOnClickListener(null);
    mAddressView = null;
    mBankCardView.setOnClickListener(null);
    mBankCardView = null;
    mAccountBindView.setOnClickListener(null);
    mAccountBindView = null;
    mNotifyView.setOnClickListener(null);
    mNotifyView = null;
    mAboutInfoView.setOnClickListener(null);
    mAboutInfoView = null;
    mServicePaperView.setOnClickListener(null);
    mServicePaperView = null;
    mRiskView.setOnClickListener(null);
    mRiskView = null;
    mKefuPhoneView.setOnClickListener(null);
    mKefuPhoneView = null;
    mCleanCacheView.setOnClickListener(null);
    mCleanCacheView = null;
  }
}
