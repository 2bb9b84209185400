/*
 * Attaches an EarningsCalculatorActivity to its views. The constructor finds the three edit
 * fields, the calculate button and the two type rows by id and stores them in the activity's
 * fields. It wires both the calculate button and the back icon to the activity's onClick through
 * debouncing listeners. The back icon is not stored on the activity; it is kept here only so its
 * listener can be removed later. unbind clears the fields and listeners and throws if it is called
 * a second time.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.widget.ClearEditText;
import com.velridor.tsyt.R;

public class EarningsCalculatorActivity_ViewBinding implements Unbinder {
  private EarningsCalculatorActivity target;

  private View tvCalculateView;

  private View ivBackView;

  public EarningsCalculatorActivity_ViewBinding(EarningsCalculatorActivity target) {
    // Searches the whole window's decor view for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public EarningsCalculatorActivity_ViewBinding(final EarningsCalculatorActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtTouZi = Utils.findRequiredViewAsType(source, R.id.et_tou_zi, "field 'mEtTouZi'", ClearEditText.class);
    target.mEtNetPiaoFang = Utils.findRequiredViewAsType(source, R.id.et_net_piao_fang, "field 'mEtNetPiaoFang'", ClearEditText.class);
    target.mEtCinemaPiaoFang = Utils.findRequiredViewAsType(source, R.id.et_cinema_piao_fang, "field 'mEtCinemaPiaoFang'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_calculate, "field 'mTvCalculate' and method 'onClick'");
    target.mTvCalculate = Utils.castView(view, R.id.tv_calculate, "field 'mTvCalculate'", TextView.class);
    tvCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLNetType = Utils.findRequiredViewAsType(source, R.id.l_net_type, "field 'mLNetType'", LinearLayout.class);
    target.mLCinemaType = Utils.findRequiredViewAsType(source, R.id.l_cinema_type, "field 'mLCinemaType'", LinearLayout.class);
    // Bound only for its click, so its description string names the method alone and no activity
    // field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarningsCalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTouZi = null;
    target.mEtNetPiaoFang = null;
    target.mEtCinemaPiaoFang = null;
    target.mTvCalculate = null;
    target.mLNetType = null;
    target.mLCinemaType = null;

    // Listeners can still be removed after the activity fields are nulled, because the binding
    // holds its own references to these views.
    tvCalculateView.setOnClickListener(null);
    tvCalculateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
