/*
 * Shows project labels, one row of item_company_label_text each, with the label text in tv_label.
 * Its background colour is set again on every bind, so all rows share the same fill.
 */
package com.velridor.tsyt.adapter;

import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ProjectLabel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PublishCompanyAdapter extends BaseQuickAdapter<ProjectLabel, BaseViewHolder> {

    public PublishCompanyAdapter(List<ProjectLabel> data) {
        super(R.layout.item_company_label_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectLabel item) {
        TextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setText(item.getLabel());
        tvLabel.setBackgroundResource(R.color.c_FFD30E);
    }
}
