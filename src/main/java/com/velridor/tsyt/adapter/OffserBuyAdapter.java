/*
 * Shows a list of OffserBuy.BaseInfo entries as name and value pairs, one item_offser_buy row per
 * entry.
 */
package com.velridor.tsyt.adapter;

import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.OffserBuy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OffserBuyAdapter extends BaseQuickAdapter<OffserBuy.BaseInfo, BaseViewHolder> {


    public OffserBuyAdapter(List<OffserBuy.BaseInfo> infos) {
        super(R.layout.item_offser_buy, infos);
    }

    /**
     * Both texts are set on every bind, so a recycled row never keeps an earlier item's name or
     * value.
     */
    @Override
    protected void convert(BaseViewHolder helper, OffserBuy.BaseInfo item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvValue = helper.getView(R.id.tv_value);
        tvName.setText(item.getName());
        tvValue.setText(item.getValue());
    }
}
