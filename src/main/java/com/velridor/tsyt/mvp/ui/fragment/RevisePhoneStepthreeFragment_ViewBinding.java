/*
 * Binds mPersonalInfo of RevisePhoneStepthreeFragment to the personal_info view and clears it on
 * unbind. The lookup throws if the layout lacks that id or the view is not an AppCompatTextView.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class RevisePhoneStepthreeFragment_ViewBinding implements Unbinder {
  private RevisePhoneStepthreeFragment target;

  @UiThread
  public RevisePhoneStepthreeFragment_ViewBinding(RevisePhoneStepthreeFragment target,
      View source) {
    this.target = target;

    target.mPersonalInfo = Utils.findRequiredViewAsType(source, R.id.personal_info, "field 'mPersonalInfo'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevisePhoneStepthreeFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonalInfo = null;
  }
}
