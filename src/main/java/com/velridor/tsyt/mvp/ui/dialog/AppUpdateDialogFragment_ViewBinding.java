/*
 * Binds the eight views of AppUpdateDialogFragment from an inflated layout and releases them. The
 * constructor resolves each ID and fails if a view is missing or of the wrong type, and it gives
 * tv_cancel a click listener that forwards to the fragment's onClick. unbind may run only once: it
 * nulls the fields and detaches that listener, and a second call throws.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;

public class AppUpdateDialogFragment_ViewBinding implements Unbinder {
  private AppUpdateDialogFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view after the fragment's field has
   * been nulled.
   */
  private View tvCancelView;

  @UiThread
  public AppUpdateDialogFragment_ViewBinding(final AppUpdateDialogFragment target, View source) {
    this.target = target;

    target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mTvUpdateContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops further clicks until it is re-enabled on the main thread, then
    // passes the clicked view to onClick, whose switch matches tv_cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    target.mTvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mTvNewVersion'", TextView.class);
    target.mPbDialogUpdate = Utils.findRequiredViewAsType(source, R.id.pb_dialog_update, "field 'mPbDialogUpdate'", RxRoundProgressBar.class);
    target.mFUpdate = Utils.findRequiredViewAsType(source, R.id.f_update, "field 'mFUpdate'", FrameLayout.class);
    target.mTvUpdateIng = Utils.findRequiredViewAsType(source, R.id.tv_update_ing, "field 'mTvUpdateIng'", TextView.class);
    target.mLlUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'mLlUpdate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpdateDialogFragment target = this.target;
    // Nulling target first makes unbind a one-time call; a repeat throws rather than touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpdateContent = null;
    target.mTvCancel = null;
    target.mTvUpdate = null;
    target.mTvNewVersion = null;
    target.mPbDialogUpdate = null;
    target.mFUpdate = null;
    target.mTvUpdateIng = null;
    target.mLlUpdate = null;

    // Removing the listener stops the view from calling into the fragment after unbinding.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
