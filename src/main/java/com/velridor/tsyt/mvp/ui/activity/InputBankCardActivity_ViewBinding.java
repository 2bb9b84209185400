/*
 * Binds an InputBankCardActivity to its layout. The constructor finds the title, the right-hand
 * text and the card-number field by id and assigns them to the activity's fields. Clicks on the
 * right-hand text, back icon, take-photo and choose-card views all go to the activity's single
 * onClick through debounced listeners. Those four views are kept in fields so that unbind can
 * remove their listeners. unbind clears every binding, and a second call throws.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class InputBankCardActivity_ViewBinding implements Unbinder {
  private InputBankCardActivity target;

  private View tvRightOpoView;

  private View ivBackView;

  private View tvTakePhotoView;

  private View tvChooseCardView;

  @UiThread
  public InputBankCardActivity_ViewBinding(InputBankCardActivity target) {
    // Lookup covers the whole window decor view, so this must run after the activity's content
    // view is set. Otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBankCardActivity_ViewBinding(final InputBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    // tv_right_opo is both a bound field and a click target. It is looked up once, cast for the
    // field, and the same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right_opo, "field 'mTvRightOpo' and method 'onClick'");
    target.mTvRightOpo = Utils.castView(view, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    tvRightOpoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInputCard = Utils.findRequiredViewAsType(source, R.id.et_input_card, "field 'mEtInputCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "method 'onClick'");
    tvTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_card, "method 'onClick'");
    tvChooseCardView = view;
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
    InputBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above, instead of touching
    // views that were already released.
    this.target = null;

    target.mIvTitle = null;
    target.mTvRightOpo = null;
    target.mEtInputCard = null;

    tvRightOpoView.setOnClickListener(null);
    tvRightOpoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvChooseCardView.setOnClickListener(null);
    tvChooseCardView = null;
  }
}
