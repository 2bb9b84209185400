/*
 * Adapter over a ReplyData list that passes only the data to the base constructor, without a
 * layout id, and binds no fields in convert.
 */
package com.velridor.tsyt.adapter;

import com.velridor.tsyt.entity.ReplyData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 系统通知列表
 */
public class SystemNotificationAdapter extends BaseQuickAdapter<ReplyData, BaseViewHolder> {
    public SystemNotificationAdapter(List<ReplyData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyData item) {

    }
}
