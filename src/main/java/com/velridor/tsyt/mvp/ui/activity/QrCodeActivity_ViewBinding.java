/*
 * Binds QrCodeActivity's @BindView fields to views found by id under a source view, and unbind
 * nulls them again. The one-argument constructor uses the activity's window decor view as the
 * source.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.zbar.ZBarView;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(QrCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the layout or the view is not
    // of the given type, and the quoted field name goes into that error.
    target.mZbarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZbarView'", ZBarView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTtitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTtitleTv'", AppCompatTextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", AppCompatTextView.class);
    target.mToggleBtn = Utils.findRequiredViewAsType(source, R.id.scancode_lamplight, "field 'mToggleBtn'", AppCompatToggleButton.class);
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZbarView = null;
    target.mToolbar = null;
    target.mTtitleTv = null;
    target.mRightTv = null;
    target.mToggleBtn = null;
  }
}
