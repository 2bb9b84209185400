/*
 * Binds QrcodeLoginActivity's six @BindView fields to views found by id under a source view, and
 * unbind nulls them again. The one-argument constructor looks the views up from the activity's
 * window decor view.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class QrcodeLoginActivity_ViewBinding implements Unbinder {
  private QrcodeLoginActivity target;

  public QrcodeLoginActivity_ViewBinding(QrcodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrcodeLoginActivity_ViewBinding(QrcodeLoginActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is of another type. The quoted
    // field name is what that error reports.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mLoginSure = Utils.findRequiredViewAsType(source, R.id.login_sure, "field 'mLoginSure'", AppCompatTextView.class);
    target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'mSureBtn'", AppCompatButton.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", AppCompatTextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.computer_icon = Utils.findRequiredViewAsType(source, R.id.computer_icon, "field 'computer_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    QrcodeLoginActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them needs a fresh
    // binding.
    target.mTvTitle = null;
    target.mLoginSure = null;
    target.mSureBtn = null;
    target.mCancelBtn = null;
    target.tv_subtitle = null;
    target.computer_icon = null;
  }
}
