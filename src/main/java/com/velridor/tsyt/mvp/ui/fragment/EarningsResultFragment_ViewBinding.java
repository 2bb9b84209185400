/*
 * Connects EarningsResultFragment's view fields to views in an inflated layout and later releases
 * them. The constructor looks up each id under source and casts the view to the field's type. The
 * quoted field text is used in the error when a view is missing or has the wrong type. unbind then
 * nulls every bound field, so the fragment holds no views after unbinding.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class EarningsResultFragment_ViewBinding implements Unbinder {
  private EarningsResultFragment target;

  public EarningsResultFragment_ViewBinding(EarningsResultFragment target, View source) {
    this.target = target;

    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", AppCompatTextView.class);
    target.mTvEstimateAccount = Utils.findRequiredViewAsType(source, R.id.tv_estimate_account, "field 'mTvEstimateAccount'", AppCompatTextView.class);
    target.mTvEstimatePercent = Utils.findRequiredViewAsType(source, R.id.tv_estimate_percent, "field 'mTvEstimatePercent'", AppCompatTextView.class);
    target.mTvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'mTvMoneyUnit'", TextView.class);
    target.mTvGoInvest = Utils.findRequiredViewAsType(source, R.id.tv_go_invest, "field 'mTvGoInvest'", TextView.class);
    target.mRvPiaoFang = Utils.findRequiredViewAsType(source, R.id.rv_piao_fang, "field 'mRvPiaoFang'", RecyclerView.class);
    target.mRvYuGu = Utils.findRequiredViewAsType(source, R.id.rv_yu_gu, "field 'mRvYuGu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EarningsResultFragment target = this.target;
    // The target reference doubles as the bound flag. Clearing it before the fields makes a second
    // unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;
    target.mTvEstimateAccount = null;
    target.mTvEstimatePercent = null;
    target.mTvMoneyUnit = null;
    target.mTvGoInvest = null;
    target.mRvPiaoFang = null;
    target.mRvYuGu = null;
  }
}
