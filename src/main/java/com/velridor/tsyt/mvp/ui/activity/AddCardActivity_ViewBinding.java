package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View ivBackView;

  private View tvTakePhotoView;

  private View tvSubmitView;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    target.mEtCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'mEtCardName'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", EditText.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mEtBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'mEtBankPhone'", EditText.class);
    target.mSwDividend = Utils.findRequiredViewAsType(source, R.id.sw_dividend, "field 'mSwDividend'", SwitchCompat.class);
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
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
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
    AddCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitle = null;
    target.mEtCardName = null;
    target.mEtIdCard = null;
    target.mEtCardNumber = null;
    target.mTvBankName = null;
    target.mEtBankPhone = null;
    target.mSwDividend = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
