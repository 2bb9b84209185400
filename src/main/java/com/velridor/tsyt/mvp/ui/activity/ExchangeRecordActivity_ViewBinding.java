package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  private ExchangeRecordActivity target;

  private View ivBackView;

  @UiThread
  public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    target.mTvRightOpo = Utils.findRequiredViewAsType(source, R.id.tv_right_opo, "field 'mTvRightOpo'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvTitle = null;
    target.mTvRightOpo = null;
    target.recyclerview = null;
    target.mSmart = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
