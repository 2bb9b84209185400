/*
 * Connects the overlay dialog's five annotated view fields to views found by id in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class LiveHoriSrceenDialogFragment_ViewBinding implements Unbinder {
  private LiveHoriSrceenDialogFragment target;

  public LiveHoriSrceenDialogFragment_ViewBinding(LiveHoriSrceenDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, when the id is absent or the view has a
    // different type. A layout change that breaks a binding therefore fails at bind time.
    target.mCDialogRoot = Utils.findRequiredViewAsType(source, R.id.c_dialog_root, "field 'mCDialogRoot'", ConstraintLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'mIvClose'", AppCompatImageView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", AppCompatEditText.class);
    target.mIvSendBarrrage = Utils.findRequiredViewAsType(source, R.id.iv_send_barrage, "field 'mIvSendBarrrage'", AppCompatImageView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    LiveHoriSrceenDialogFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCDialogRoot = null;
    target.mIvClose = null;
    target.mEtComment = null;
    target.mIvSendBarrrage = null;
    target.mRadioGroup = null;
  }
}
