/*
 * Displays each tag string in an item_tag row; TabFilmAdapter builds one per project card and
 * shows it in a horizontal strip.
 */
package com.velridor.tsyt.adapter;

import com.velridor.tsyt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TagsAdapter(List<String> data) {
        super(R.layout.item_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}
