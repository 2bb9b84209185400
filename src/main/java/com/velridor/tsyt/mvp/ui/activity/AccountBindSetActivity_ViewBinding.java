/*
 * Fills the activity's @BindView fields from the views in its layout. The constructors look up
 * each id under a root view and store the match, and unbind sets every field back to null once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class AccountBindSetActivity_ViewBinding implements Unbinder {
  private AccountBindSetActivity target;

  public AccountBindSetActivity_ViewBinding(AccountBindSetActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AccountBindSetActivity_ViewBinding(AccountBindSetActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing under source or the view is of
    // another type, so a mismatched layout fails here rather than later.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", AppCompatTextView.class);
    target.mRevisePhone = Utils.findRequiredViewAsType(source, R.id.revise_phone, "field 'mRevisePhone'", AppCompatTextView.class);
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_icon_qq, "field 'mTvQq'", AppCompatTextView.class);
    target.mBindQq = Utils.findRequiredViewAsType(source, R.id.bind_qq, "field 'mBindQq'", AppCompatTextView.class);
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_icon_wx, "field 'mTvWx'", AppCompatTextView.class);
    target.mBindWx = Utils.findRequiredViewAsType(source, R.id.bind_wx, "field 'mBindWx'", AppCompatTextView.class);
    target.mTvWb = Utils.findRequiredViewAsType(source, R.id.tv_icon_wb, "field 'mTvWb'", AppCompatTextView.class);
    target.mBindWb = Utils.findRequiredViewAsType(source, R.id.bind_wb, "field 'mBindWb'", AppCompatTextView.class);
    target.mRevisePwdTv = Utils.findRequiredViewAsType(source, R.id.revise_pwd_tv, "field 'mRevisePwdTv'", AppCompatTextView.class);
    target.tv_icon_ssq = Utils.findRequiredViewAsType(source, R.id.tv_icon_ssq, "field 'tv_icon_ssq'", TextView.class);
    target.bind_ssq = Utils.findRequiredViewAsType(source, R.id.bind_ssq, "field 'bind_ssq'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountBindSetActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mRevisePhone = null;
    target.mTvQq = null;
    target.mBindQq = null;
    target.mTvWx = null;
    target.mBindWx = null;
    target.mTvWb = null;
    target.mBindWb = null;
    target.mRevisePwdTv = null;
    target.tv_icon_ssq = null;
    target.bind_ssq = null;
  }
}
