/*
 * Shows a plain list of strings, one row of item_project_manage per string, with each string
 * written unchanged into tv_opo_name.
 */
package com.velridor.tsyt.adapter;

import com.velridor.tsyt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectManagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProjectManagerAdapter(List<String> data) {
        super(R.layout.item_project_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_opo_name, item);
    }
}
