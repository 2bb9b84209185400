/*
 * Binds logistics trace entries to rows that show time, status text and content. Only the row at
 * layout position 0 is drawn in the highlight colors, with an amber-like status color from
 * c_E59500. All other rows are drawn in gray.
 */
package com.velridor.tsyt.adapter;

import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.OrderLogisticsInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderLogisticsAdapter extends BaseQuickAdapter<OrderLogisticsInfo.LogisticsContentBean, BaseViewHolder> {

    public OrderLogisticsAdapter(List<OrderLogisticsInfo.LogisticsContentBean> data) {
        super(R.layout.item_order_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogisticsInfo.LogisticsContentBean item) {
        TextView appCompatTextViewTime = (TextView) helper.getView(R.id.tv_time);
        TextView appCompatTextViewState = (TextView) helper.getView(R.id.tv_state);
        TextView appCompatTextViewContent = (TextView) helper.getView(R.id.tv_content);
        appCompatTextViewTime.setText(item.getTime());
        appCompatTextViewContent.setText(item.getContext());
        appCompatTextViewState.setText(item.getLogistics_status_str());

        // Both branches set all three colors, so a recycled view never keeps the highlight from
        // the row it showed before. The position is the RecyclerView layout position, which counts
        // any header views added to the adapter.
        if (helper.getLayoutPosition() != 0) {
            appCompatTextViewTime.setTextColor(mContext.getResources().getColor(R.color.c_99999));
            appCompatTextViewState.setTextColor(mContext.getResources().getColor(R.color.c_99999));
            appCompatTextViewContent.setTextColor(mContext.getResources().getColor(R.color.c_99999));
        } else {
            appCompatTextViewTime.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            appCompatTextViewState.setTextColor(mContext.getResources().getColor(R.color.c_E59500));
            appCompatTextViewContent.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        }
    }
}
