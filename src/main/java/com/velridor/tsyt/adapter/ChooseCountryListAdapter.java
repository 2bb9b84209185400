/*
 * Lists countries with their dialing codes and reports a tapped row's name and code to a listener.
 * The data list can be swapped with updateData, which redraws every row. scrollToSection jumps to
 * the first country whose section starts with the same character, but only after setLayoutManager
 * has supplied the list's layout manager.
 */
package com.velridor.tsyt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CountryListResponse;

import java.util.List;

/**
 * description: 选国家后的adppter
 */
public class ChooseCountryListAdapter extends RecyclerView.Adapter<ChooseCountryListAdapter.BaseViewHolder> {
    private Context mContext;
    private List<CountryListResponse.ListBean> mData;
    private onCountryItemClick onCountryItemClick;
    /**
     * Stays null until setLayoutManager is called; while it is null, scrollToSection finds matches
     * but never scrolls.
     */
    private LinearLayoutManager mLayoutManager;

    public void setOnCountryItemClick(ChooseCountryListAdapter.onCountryItemClick onCountryItemClick) {
        this.onCountryItemClick = onCountryItemClick;
    }

    public ChooseCountryListAdapter(Context mContext, List<CountryListResponse.ListBean> arrays) {
        this.mContext = mContext;
        this.mData = arrays;
    }

    /**
     * The new list replaces the reference rather than being copied, and a null list shows as
     * empty.
     */
    public void updateData(List<CountryListResponse.ListBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }


    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;

    }

    /**
     * Only first characters are compared, so "Bxx" matches the first item whose section begins
     * with "B". That row is scrolled to the top with zero offset and the search stops.
     */
    public void scrollToSection(String section) {

        if (mData == null || mData.isEmpty()) return;

        if (TextUtils.isEmpty(section)) {
            return;
        }

        int size = mData.size();
        for (int i = 0; i < size; i++) {
            String sectionName = mData.get(i).getSection();
            if (TextUtils.equals(section.substring(0, 1), sectionName.substring(0, 1))) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_default_layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        CountryListResponse.ListBean countryCode = mData.get(position);
        String countryName = countryCode.getArea();
        String code = countryCode.getCode();
        holder.mCountryName.setText(countryName);
        // The plus sign is added only for display: code "86" shows as "+86" while the listener
        // receives "86".
        holder.mCountryCode.setText("+" + code);

        // The name and code are captured at bind time, so a tap reports the values this row was
        // last bound with.
        holder.itemView.setOnClickListener(v -> {
            if (onCountryItemClick != null) {
                onCountryItemClick.onClickCountry(countryName, code);
            }

        });
    }

    @Override
    public int getItemCount() {
        // Null data is treated as an empty list.
        return null == mData ? 0 : mData.size();
    }


    static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.country_name)
        AppCompatTextView mCountryName;
        @BindView(R.id.country_code)
        AppCompatTextView mCountryCode;

        BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onCountryItemClick {
        void onClickCountry(String name, String code);
    }
}
