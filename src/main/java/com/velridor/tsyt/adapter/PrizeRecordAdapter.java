/*
 * Binds each prize record to a row, putting its award time and title into two text views of
 * item_prize_record.
 */
package com.velridor.tsyt.adapter;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.PrizeRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PrizeRecordAdapter extends BaseQuickAdapter<PrizeRecord, BaseViewHolder> {

    public PrizeRecordAdapter(List<PrizeRecord> data) {
        super(R.layout.item_prize_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeRecord item) {
        helper.setText(R.id.tv_prize_time, item.getAward_time());
        helper.setText(R.id.tv_prize_name, item.getTitle());
    }
}
