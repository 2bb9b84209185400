/*
 * Shows each ProjectLabel as a text chip whose selected view state is on whenever getSelector is
 * non-zero, letting state-based styling in the layout mark chosen labels.
 */
package com.velridor.tsyt.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ProjectLabel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FilmTypeAdapter extends BaseQuickAdapter<ProjectLabel, BaseViewHolder> {

    public FilmTypeAdapter( @Nullable List<ProjectLabel> data) {
        super(R.layout.item_label_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectLabel item) {
        TextView textView = helper.getView(R.id.tv_label);
        textView.setText(item.getLabel());
        // Any non-zero value counts as selected, so 1 and 2 both select; only 0 clears it.
        textView.setSelected(item.getSelector() != 0);
    }
}
