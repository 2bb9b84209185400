/*
 * Shows search-history keywords one per row and exposes each row's clear button as a child click.
 */
package com.velridor.tsyt.adapter;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.SearchHistory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchFilmHistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {
    public SearchFilmHistoryAdapter() {
        super(R.layout.adapter_search_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistory searchHistory) {
        helper.setText(R.id.tv_history_keywords, searchHistory.getKeyword());
        // The adapter registers only the clear button. Removing the keyword is left to the host's
        // child-click handler.
        helper.addOnClickListener(R.id.clear_keywords_ib);
    }
}
