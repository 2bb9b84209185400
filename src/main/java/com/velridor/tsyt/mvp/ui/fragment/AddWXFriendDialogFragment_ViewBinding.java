/*
 * Connects AddWXFriendDialogFragment's close button, account text and add button to the inflated
 * layout, and sends clicks on both buttons to the fragment's single OnClick method. The two
 * clickable views are also kept in ivCloseView and tvAddView, so unbind can remove their listeners
 * after it nulls the fragment's fields. target is cleared on the first unbind, so a second call
 * throws.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class AddWXFriendDialogFragment_ViewBinding implements Unbinder {
  private AddWXFriendDialogFragment target;

  private View ivCloseView;

  private View tvAddView;

  @UiThread
  public AddWXFriendDialogFragment_ViewBinding(final AddWXFriendDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'OnClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier click is still being
    // debounced, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_wx_account = Utils.findRequiredViewAsType(source, R.id.tv_wx_account, "field 'tv_wx_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'OnClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWXFriendDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_wx_account = null;
    target.tv_add = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
