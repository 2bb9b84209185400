/*
 * Inflates one adapter_production row per string but binds nothing, so every row shows the
 * layout's static content and the strings only set the row count.
 */
package com.velridor.tsyt.adapter;

import androidx.annotation.Nullable;

import com.velridor.tsyt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LikeVideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LikeVideoAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_production, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {}
}
