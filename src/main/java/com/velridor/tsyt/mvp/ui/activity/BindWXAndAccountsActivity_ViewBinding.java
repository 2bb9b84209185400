/*
 * Binds the activity's views. The constructor looks up three TextViews and the back button in the
 * given root and attaches a debounced listener that calls onViewClicked. unbind clears those
 * fields and the listener. The one-argument constructor uses the window's decor view as the root.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

@UiThread
public class BindWXAndAccountsActivity_ViewBinding implements Unbinder {
  private BindWXAndAccountsActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view1065;

  @UiThread
  public BindWXAndAccountsActivity_ViewBinding(BindWXAndAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWXAndAccountsActivity_ViewBinding(final BindWXAndAccountsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // the message.
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    target.tv_bind_wx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tv_bind_wx'", TextView.class);
    target.tv_follow_account = Utils.findRequiredViewAsType(source, R.id.tv_follow_account, "field 'tv_follow_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view1065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWXAndAccountsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the exception above.
    this.target = null;

    target.mIvTitle = null;
    target.tv_bind_wx = null;
    target.tv_follow_account = null;

    view1065.setOnClickListener(null);
    view1065 = null;
  }
}
