/*
 * Shows system notices as rows of title, summary and relative time, and exposes the cons_detail
 * area as a child click target.
 */
package com.velridor.tsyt.adapter;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.SysNotify;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SysMessageAdapter extends BaseQuickAdapter<SysNotify, BaseViewHolder> {
    public SysMessageAdapter(List<SysNotify> data) {
        super(R.layout.item_sys_notify_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysNotify item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_introduce,item.getSummary());
        helper.setText(R.id.tv_time,item.getTime_before());
        // Clicks on this view reach the adapter's item child click listener, not its item click
        // listener.
        helper.addOnClickListener(R.id.cons_detail);

    }
}
