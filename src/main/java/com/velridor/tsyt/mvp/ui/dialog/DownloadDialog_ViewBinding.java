/*
 * Binds the two progress views of a DownloadDialog from an inflated view into the dialog's fields,
 * and nulls them again on unbind. The constructor does all the binding at once. unbind works only
 * once, because a second call finds the target already cleared and throws.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortevik.library.widget.progress.CircleProgressBar;
import com.velridor.tsyt.R;

public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  @UiThread
  public DownloadDialog_ViewBinding(DownloadDialog target, View source) {
    this.target = target;

    target.mPbDownProgress = Utils.findRequiredViewAsType(source, R.id.pb_down_progress, "field 'mPbDownProgress'", CircleProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPbDownProgress = null;
    target.mTvProgress = null;
  }
}
