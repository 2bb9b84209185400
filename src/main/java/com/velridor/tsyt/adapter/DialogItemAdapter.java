/*
 * Adapts a list of strings to one-TextView rows. getView inflates item_dialog_item only when the
 * widget has no view to reuse, and otherwise just resets the text on convertView. A null list
 * counts as zero rows.
 */
package com.velridor.tsyt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velridor.tsyt.R;

import java.util.List;

/**
 * Text options of a bottom choice dialog (such as ID types).
 */
public class DialogItemAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mList;

    public DialogItemAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        // There is no null check here, because getCount returns 0 for a null list and the widget
        // then never asks for an item.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids hold only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the widget attaches the row itself; parent is still
            // passed so that the layout's own params apply.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_dialog_item)).setText(getItem(position));
        return convertView;
    }
}
