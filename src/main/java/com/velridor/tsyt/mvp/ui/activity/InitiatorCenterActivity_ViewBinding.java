/*
 * Binds InitiatorCenterActivity to its layout for ButterKnife. The constructor fills six view
 * fields and puts a debounced listener that forwards to onClick on nine views. The support-count
 * and publish-count views are both fields and click targets, so each is looked up once, cast to
 * AppCompatTextView and also given a listener. The nine clickable views are kept here so unbind
 * can remove their listeners after nulling the activity's fields and its own target.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

@SuppressWarnings("NullableProblems")
public class InitiatorCenterActivity_ViewBinding implements Unbinder {
  private InitiatorCenterActivity target;

  /**
   * Held only so unbind can detach the listener; the activity's field for the same view is cleared
   * separately.
   */
  private View tvSupportNumView;

  private View tvPublishNumView;

  private View ivPublishProjectView;

  private View ivBackView;

  private View tvProjectManageView;

  private View tvPublishProTextView;

  private View tvSponsorInfoView;

  private View lSponsorManageView;

  private View tvSupportUserView;

  @UiThread
  public InitiatorCenterActivity_ViewBinding(InitiatorCenterActivity target) {
    // With only the activity given, views are searched in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiatorCenterActivity_ViewBinding(final InitiatorCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mCTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'mCTitle'", ConstraintLayout.class);
    // Looked up as a plain View first because the same view serves as both field and click target.
    // castView then checks that it is an AppCompatTextView, and the description string names both
    // uses in any failure message.
    view = Utils.findRequiredView(source, R.id.tv_support_num, "field 'mTvSupportNum' and method 'onClick'");
    target.mTvSupportNum = Utils.castView(view, R.id.tv_support_num, "field 'mTvSupportNum'", AppCompatTextView.class);
    tvSupportNumView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not open the target page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDividend = Utils.findRequiredViewAsType(source, R.id.tv_dividend, "field 'mTvDividend'", AppCompatTextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_num, "field 'mTvPublishNum' and method 'onClick'");
    target.mTvPublishNum = Utils.castView(view, R.id.tv_publish_num, "field 'mTvPublishNum'", AppCompatTextView.class);
    tvPublishNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", AppCompatTextView.class);
    // Views that are only click targets, such as this icon, are found with findRequiredView and
    // are never stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_publish_project, "method 'onClick'");
    ivPublishProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_manage, "method 'onClick'");
    tvProjectManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_pro_text, "method 'onClick'");
    tvPublishProTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sponsor_info, "method 'onClick'");
    tvSponsorInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView throws when an id is absent, so the layout must contain every one of the
    // nine clickable ids.
    view = Utils.findRequiredView(source, R.id.l_sponsor_manage, "method 'onClick'");
    lSponsorManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support_user, "method 'onClick'");
    tvSupportUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiatorCenterActivity target = this.target;
    // Throws on a second call because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared so the views can be collected with the window even if the
    // activity object lives on.
    target.mCTitle = null;
    target.mTvSupportNum = null;
    target.mTvDividend = null;
    target.mTvRefund = null;
    target.mTvPublishNum = null;
    target.mTvCompanyName = null;

    // Removing each listener drops the reference to the activity that the anonymous listener holds
    // through the view.
    tvSupportNumView.setOnClickListener(null);
    tvSupportNumView = null;
    tvPublishNumView.setOnClickListener(null);
    tvPublishNumView = null;
    ivPublishProjectView.setOnClickListener(null);
    ivPublishProjectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvProjectManageView.setOnClickListener(null);
    tvProjectManageView = null;
    tvPublishProTextView.setOnClickListener(null);
    tvPublishProTextView = null;
    tvSponsorInfoView.setOnClickListener(null);
    tvSponsorInfoView = null;
    lSponsorManageView.setOnClickListener(null);
    lSponsorManageView = null;
    tvSupportUserView.setOnClickListener(null);
    tvSupportUserView = null;
  }
}
