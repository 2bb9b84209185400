/*
 * Binds MailCertifyActivity's views and routes taps on back, get-code and submit to its
 * onViewClicked. Besides the target, it keeps its own references to the three clickable views,
 * because unbind nulls the activity's fields and still needs those views to detach their
 * listeners. unbind must run once; a second call throws.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class MailCertifyActivity_ViewBinding implements Unbinder {
  private MailCertifyActivity target;

  private View ivBackView;

  private View tvMailCodeView;

  private View tvSubmitView;

  @UiThread
  public MailCertifyActivity_ViewBinding(MailCertifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailCertifyActivity_ViewBinding(final MailCertifyActivity target, View source) {
    this.target = target;

    target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
    View view;
    // One lookup serves both the field and the click method; castView then checks the type and
    // throws IllegalStateException if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled. It passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mail_code, "field 'mTvMailCode' and method 'onViewClicked'");
    target.mTvMailCode = Utils.castView(view, R.id.tv_mail_code, "field 'mTvMailCode'", TextView.class);
    tvMailCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtMailInput = Utils.findRequiredViewAsType(source, R.id.et_mail_input, "field 'mEtMailInput'", EditText.class);
    target.mMailCodeInput = Utils.findRequiredViewAsType(source, R.id.et_mail_code_input, "field 'mMailCodeInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MailCertifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateBar = null;
    target.mIvBack = null;
    target.mTvMailCode = null;
    target.mEtMailInput = null;
    target.mMailCodeInput = null;
    target.mTvSubmit = null;

    // Removing the listeners drops their reference back to the activity, so the views no longer
    // hold it after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMailCodeView.setOnClickListener(null);
    tvMailCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
