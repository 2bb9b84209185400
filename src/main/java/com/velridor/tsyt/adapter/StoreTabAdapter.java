/*
 * Renders price filter tabs whose look follows each PriceBean's selected flag, so the caller
 * changes the flag and refreshes the adapter to move the highlight.
 */
package com.velridor.tsyt.adapter;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.PointsGoodsFiltrateInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreTabAdapter extends BaseQuickAdapter<PointsGoodsFiltrateInfo.PriceBean, BaseViewHolder> {
    public StoreTabAdapter(List<PointsGoodsFiltrateInfo.PriceBean> data) {
        super(R.layout.item_store_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsGoodsFiltrateInfo.PriceBean item) {
        helper.setText(R.id.tv_tab, item.getTitle());
        // setSelected drives any state-based drawable, and the color is set in both branches so a
        // recycled tab never keeps the previous highlight.
        if (item.isSelected()){
            helper.getView(R.id.tv_tab).setSelected(true);
            helper.setTextColor(R.id.tv_tab, mContext.getResources().getColor(R.color.c_E59500));
        }else {
            helper.getView(R.id.tv_tab).setSelected(false);
            helper.setTextColor(R.id.tv_tab, mContext.getResources().getColor(R.color.c_99999));
        }
    }
}
