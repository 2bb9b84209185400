/*
 * Inflates adapter_production for every string in the list but binds nothing from it. Each row
 * shows the layout as defined, and the list only sets the number of rows.
 */
package com.velridor.tsyt.adapter;

import com.velridor.tsyt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductionAdapter(List<String> data) {
        super(R.layout.adapter_production, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
