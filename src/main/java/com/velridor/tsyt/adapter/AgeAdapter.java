/*
 * Supplies age labels to an AdapterView and highlights one chosen row. setCurrentPosition stores
 * the chosen index and redraws every row. getView compares each position with that index to pick
 * the chosen or the unchosen background.
 */
package com.velridor.tsyt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.velridor.tsyt.R;

import java.util.ArrayList;

public class AgeAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> ageList;
    private LayoutInflater inflater;
    /**
     * -1 matches no position, so no row is highlighted until a position is set.
     */
    private int currentPos = -1;

    public AgeAdapter(Context mContext, ArrayList<String> ageList) {
        this.mContext = mContext;
        this.ageList = ageList;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return ageList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the label string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCurrentPosition(int position) {
        this.currentPos = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so convertView is never reused.
        View view = inflater.inflate(R.layout.adapter_age, parent, false);
        AppCompatTextView aggTv = view.findViewById(R.id.age_tv);
        aggTv.setText(ageList.get(position));
        if (currentPos == position) {
            aggTv.setBackgroundResource(R.mipmap.age_choose_item);
        } else {
            aggTv.setBackgroundResource(R.mipmap.age_un_choose_item);
        }
        return view;
    }
}
