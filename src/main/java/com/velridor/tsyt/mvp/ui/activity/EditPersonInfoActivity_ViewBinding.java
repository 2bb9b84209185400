/*
 * Binds the edit-profile layout to EditPersonInfoActivity. The constructor finds the title bar,
 * the back and right buttons, the title text, the nickname and signature rows and fields, and the
 * label. It assigns each one to the activity field of the same name and sends clicks on the back
 * and right buttons to onViewClicked. The one-argument form uses the window's decor view as the
 * search root. One unbind call afterwards clears the activity fields and both click listeners.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class EditPersonInfoActivity_ViewBinding implements Unbinder {
  private EditPersonInfoActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public EditPersonInfoActivity_ViewBinding(EditPersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonInfoActivity_ViewBinding(final EditPersonInfoActivity target, View source) {
    this.target = target;

    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    View view;
    // Each required lookup throws when its id is missing from the layout; the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores quick repeat taps that arrive before the main thread
    // re-enables it. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRight' and method 'onViewClicked'");
    target.mRight = Utils.castView(view, R.id.tv_right, "field 'mRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_edit_name, "field 'mLlName'", LinearLayout.class);
    target.mLlSign = Utils.findRequiredViewAsType(source, R.id.ll_edit_sign, "field 'mLlSign'", LinearLayout.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mNickName'", EditText.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'mSign'", EditText.class);
    target.mTvStr = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'mTvStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonInfoActivity target = this.target;
    // Throws on a second unbind because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTitleView = null;
    target.mBack = null;
    target.mCenter = null;
    target.mRight = null;
    target.mLlName = null;
    target.mLlSign = null;
    target.mNickName = null;
    target.mSign = null;
    target.mTvStr = null;

    // Listeners are removed along with the fields so the views no longer refer back to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
