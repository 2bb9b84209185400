/*
 * Connects UploadContractFragment to its layout. The constructor finds three required views by id,
 * stores them in the fragment's fields, and routes clicks on the previous and next buttons to the
 * fragment's onClick. unbind undoes all of this, clearing the fields and listeners, and may be
 * called only once.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class UploadContractFragment_ViewBinding implements Unbinder {
  private UploadContractFragment target;

  private View tvPreviousView;

  private View tvNextView;

  @UiThread
  public UploadContractFragment_ViewBinding(final UploadContractFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a mismatched layout fails at bind time rather than on first use.
    target.mVbAppCheck = Utils.findRequiredViewAsType(source, R.id.vb_app_check, "field 'mVbAppCheck'", ViewStub.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mRUploadContract = Utils.findRequiredViewAsType(source, R.id.r_upload_contract, "field 'mRUploadContract'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'onClick'");
    tvPreviousView = view;
    // The debouncing listener drops a click that arrives too close to the one before, which keeps
    // a double tap from sending two saveProject requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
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
    UploadContractFragment target = this.target;
    // A second call throws instead of clearing again, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVbAppCheck = null;
    target.mWebView = null;
    target.mRUploadContract = null;

    // Listeners are removed so the button views no longer refer to the fragment.
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
