/*
 * Binds one earnings line of a calculation result into a result row with its name, value, unit and
 * optional remark. Rows whose type is "general" use neutral grays, and every other type paints the
 * name, value and unit in one red-orange highlight. It repeats EstimatePiaoAdapter's layout and
 * logic for a different item type.
 */
package com.velridor.tsyt.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CalculateResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EstimateEarningsAdapter extends BaseQuickAdapter<CalculateResult.CalculateEarnings, BaseViewHolder> {

    public EstimateEarningsAdapter(List<CalculateResult.CalculateEarnings> data) {
        super(R.layout.item_calculate_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalculateResult.CalculateEarnings earnings) {
        TextView tvTitle = helper.getView(R.id.tv_name);
        tvTitle.setText(earnings.getName());
        TextView tv_tips = helper.getView(R.id.tv_tips);
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_value_unit = helper.getView(R.id.tv_value_unit);
        String remarks = earnings.getRemarks();
        // A null or empty remark hides the tip view and clears its text, so a recycled row never
        // shows the remark of an earlier item.
        if (TextUtils.isEmpty(remarks)) {
            tv_tips.setText("");
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setText(remarks);
            tv_tips.setVisibility(View.VISIBLE);
        }
        String type = earnings.getType();
        tv_value_unit.setText(earnings.getUnit());
        tv_value.setText(earnings.getValue());
        // TextUtils.equals handles null, so a missing type goes to the highlight branch. Both
        // branches set all three colors, so a recycled row never keeps the other style.
        if (TextUtils.equals("general", type)) {
            tvTitle.setTextColor(Color.DKGRAY);
            tv_value.setTextColor(0xff181d23);
            tv_value_unit.setTextColor(0xff7a828a);
        } else {
            tvTitle.setTextColor(0xffed4a33);
            tv_value.setTextColor(0xffed4a33);
            tv_value_unit.setTextColor(0xffed4a33);
        }
    }
}
