/*
 * Binds an InputCodeActivity to its layout. It finds the toolbar, phone text, verification input
 * and resend text by id and assigns them to the activity's fields. Resend clicks go to onReSend
 * through a debounced listener. unbind clears those fields and the listener, and a second call
 * throws.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.zalrotix.verification.VerificationInputView;

public class InputCodeActivity_ViewBinding implements Unbinder {
  private InputCodeActivity target;

  private View reSendView;

  @UiThread
  public InputCodeActivity_ViewBinding(InputCodeActivity target) {
    // Searches the window decor view, so the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", AppCompatTextView.class);
    target.mVerficationView = Utils.findRequiredViewAsType(source, R.id.verification_input_view, "field 'mVerficationView'", VerificationInputView.class);
    // re_send is both a field and a click target. One lookup serves both, and the view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.re_send, "field 'mReSend' and method 'onReSend'");
    target.mReSend = Utils.castView(view, R.id.re_send, "field 'mReSend'", AppCompatTextView.class);
    reSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReSend(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above.
    this.target = null;

    target.mToolBar = null;
    target.mPhoneTv = null;
    target.mVerficationView = null;
    target.mReSend = null;

    reSendView.setOnClickListener(null);
    reSendView = null;
  }
}
