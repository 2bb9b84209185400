/*
 * Connects the edit-input screen's layout to its activity. The constructor finds the title bar,
 * save button, title text and content editor in the given root view, stores them in the activity's
 * fields, and sends clicks on the save and back buttons to the activity's onClick. The
 * one-argument constructor uses the window's decor view as that root. unbind is then called once
 * to clear the fields and both listeners.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.widget.ClearEditText;
import com.velridor.tsyt.R;

public class EditInputActivity_ViewBinding implements Unbinder {
  private EditInputActivity target;

  private View btnSaveView;

  private View ivBackView;

  @UiThread
  public EditInputActivity_ViewBinding(EditInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInputActivity_ViewBinding(final EditInputActivity target, View source) {
    this.target = target;

    target.mRTitleView = Utils.findRequiredViewAsType(source, R.id.r_title_view, "field 'mRTitleView'", ConstraintLayout.class);
    View view;
    // A required lookup throws when the id is absent from the layout, and the quoted description
    // names the field or method in that error. The view is kept so unbind can later remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mEdContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'mEdContent'", ClearEditText.class);
    // The back button gets only a click listener and no activity field, so it is remembered here
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInputActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRTitleView = null;
    target.mBtnSave = null;
    target.mTvTitle = null;
    target.mEdContent = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
