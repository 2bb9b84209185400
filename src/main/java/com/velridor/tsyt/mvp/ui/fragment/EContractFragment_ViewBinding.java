/*
 * Binds four views from the inflated layout into the EContractFragment's fields and wires the
 * certification row's click to its onClick. unbind clears those fields and the listener, and it
 * may run only once.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class EContractFragment_ViewBinding implements Unbinder {
  private EContractFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View lCertView;

  @UiThread
  public EContractFragment_ViewBinding(final EContractFragment target, View source) {
    this.target = target;

    target.mSWebRoot = Utils.findRequiredViewAsType(source, R.id.s_web_root, "field 'mSWebRoot'", ScrollView.class);
    target.mSNoLogin = Utils.findRequiredViewAsType(source, R.id.s_no_login, "field 'mSNoLogin'", NestedScrollView.class);
    target.mSNoCert = Utils.findRequiredViewAsType(source, R.id.s_no_cert, "field 'mSNoCert'", NestedScrollView.class);
    target.mTvCert = Utils.findRequiredViewAsType(source, R.id.tv_cert, "field 'mTvCert'", TextView.class);
    View view;
    // The certification row must exist in the layout, or binding fails with an error naming the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.l_cert, "method 'onClick'");
    lCertView = view;
    // The debouncing listener drops a click that follows too soon after another, so fast repeated
    // taps reach onClick once.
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
    EContractFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSWebRoot = null;
    target.mSNoLogin = null;
    target.mSNoCert = null;
    target.mTvCert = null;

    // Removing the listener breaks the link from the view back to the fragment.
    lCertView.setOnClickListener(null);
    lCertView = null;
  }
}
