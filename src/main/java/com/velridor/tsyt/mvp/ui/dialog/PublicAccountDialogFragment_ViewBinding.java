/*
 * Copies the six views of a PublicAccountDialogFragment's layout into its fields by id, and later
 * clears them. The constructor binds from the given root view. unbind may then run once, because
 * the target reference is the only state here and the first call nulls it.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class PublicAccountDialogFragment_ViewBinding implements Unbinder {
  private PublicAccountDialogFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is missing under source or the
   * view is not of the given class, so the layout must hold all six ids.
   */
  public PublicAccountDialogFragment_ViewBinding(PublicAccountDialogFragment target, View source) {
    this.target = target;

    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", AppCompatTextView.class);
    target.mOpenBankName = Utils.findRequiredViewAsType(source, R.id.open_bank_name, "field 'mOpenBankName'", AppCompatTextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", AppCompatTextView.class);
    target.mCopy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'mCopy'", AppCompatTextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PublicAccountDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mCompanyName = null;
    target.mOpenBankName = null;
    target.mCardNumber = null;
    target.mCopy = null;
    target.mRemark = null;
  }
}
