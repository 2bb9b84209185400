/*
 * A RecyclerView adapter that shows a city picker built from one list of city rows, using their
 * section strings to choose row types. Row 0 becomes a location row when its section starts with
 * "定", row 1 becomes a grid of hot cities from a separate list when its section starts with "热",
 * and every other row is a plain city name. All three row kinds share the currentPos selection: a
 * click stores the clicked position, redraws rows so only that one is highlighted, and reports the
 * choice through InnerListener. Section jumps only scroll after setLayoutManager has supplied the
 * list's layout manager.
 */
package com.velridor.tsyt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.interfaces.InnerListener;
import com.velridor.tsyt.widget.FillGridView;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.BaseViewHolder> {
    private Context mContext;
    private List<QuestionNaire.CitylistBeanX.CitylistBean.ListBean> mData;
    private List<QuestionNaire.CitylistBeanX.HotlistBean> mHotData;

    //标识选择的Item位置
    public int currentPos = -1;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; only these
     * three values are produced.
     */
    private static final int VIEW_TYPE_LOCATION = 0;
    private static final int VIEW_TYPE_HOT = 1;
    private static final int VIEW_TYPE_LIST = 2;
    /**
     * Used only by scrollToSection; while it is null, section jumps do nothing.
     */
    private LinearLayoutManager mLayoutManager;

    public CityListAdapter(Context context, List<QuestionNaire.CitylistBeanX.CitylistBean.ListBean> data, List<QuestionNaire.CitylistBeanX.HotlistBean> hotlistBeans) {
        this.mContext = context;
        this.mData = data;
        this.mHotData = hotlistBeans;
    }

    private InnerListener mInnerListener;

    public void setmInnerListener(InnerListener mInnerListener) {
        this.mInnerListener = mInnerListener;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * 定位到指定的名称
     *
     * @param name
     */
    public void scrollToSection(String name) {
        if (mData == null || mData.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Scans rows in order and scrolls the first row whose section starts with the same
        // character as name to the top. For example, name "B" matches the first row whose section
        // is "B…".
        int count = mData.size();
        for (int i = 0; i < count; i++) {
            // A row with an empty section ends the scan at that point, so no row after it is
            // checked. The check also keeps substring(0, 1) from running on an empty section.
            if (TextUtils.isEmpty(mData.get(i).getSection())) {
                return;
            }
            if (TextUtils.equals(name.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        //如果是第一个且第一个是定位
        if (position == 0 && TextUtils.equals("定", mData.get(position).getSection().substring(0, 1))) {
            return VIEW_TYPE_LOCATION;
        } else if (position == 1 && TextUtils.equals("热", mData.get(position).getSection().substring(0, 1))) {
            return VIEW_TYPE_HOT;
        }
        return VIEW_TYPE_LIST;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOCATION:
                View layout = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_location_layout, parent, false);
                return new LocationViewHolder(layout);
            case VIEW_TYPE_HOT:
                View hotLayout = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_hot_layout, parent, false);
                return new HotViewHolder(hotLayout);
            case VIEW_TYPE_LIST:
                View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_citylist, parent, false);
                return new DefaultViewHolder(view);
        }
        // getItemViewType only returns the three handled types, so this line is not reached
        // through this adapter's own type choice.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof LocationViewHolder) {
            // An empty location is shown as "未知", but the click handler below still passes the
            // raw, possibly empty, value to the listener.
            String location = GlobalUserInfo.getInstance().getLocation();
            ((LocationViewHolder) holder).mLocation.setText(TextUtils.isEmpty(location) ? "未知" : location);
            if (currentPos == holder.getAdapterPosition()) {
                ((LocationViewHolder) holder).mLocation.setBackgroundResource(R.mipmap.choose_bg);
            } else {
                ((LocationViewHolder) holder).mLocation.setBackgroundResource(R.drawable.submit_background);
            }
            ((LocationViewHolder) holder).mContainer.setOnClickListener(v -> {
                // Without a listener the click does nothing, not even update the selection.
                // notifyDataSetChanged redraws every row so the previously highlighted row loses
                // its highlight.
                if (mInnerListener != null) {
                    currentPos = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    mInnerListener.clickItem(holder.getAdapterPosition(), location);
                }
            });
        } else if (holder instanceof HotViewHolder) {
            QuestionNaire.CitylistBeanX.CitylistBean.ListBean hotData = mData.get(holder.getAdapterPosition());
            if (hotData == null) {
                return;
            }
            // A new grid adapter over mHotData is created on every bind of this row. A pick in the
            // grid clears the list selection to -1 and rebinds positions 0 and 2, then marks the
            // pick in the grid and reports it.
            HotCityAdapter hotCityAdapter = new HotCityAdapter(mContext, mHotData);
            hotCityAdapter.setInnerListener((indexPosition, data) -> {
                currentPos = -1;
                notifyItemChanged(0);
                notifyItemChanged(2);
                hotCityAdapter.setPosition(indexPosition);
                mInnerListener.clickItem(indexPosition, data);
            });
            ((HotViewHolder) holder).mGridView.setAdapter(hotCityAdapter);
        } else if (holder instanceof DefaultViewHolder) {
            QuestionNaire.CitylistBeanX.CitylistBean.ListBean info = mData.get(holder.getAdapterPosition());
            if (info == null) {
                return;
            }
            // The last row hides its separator view; all other rows show it.
            if (mData.size() - 1 == holder.getAdapterPosition()) {
                ((DefaultViewHolder) holder).mview.setVisibility(View.GONE);
            } else {
                ((DefaultViewHolder) holder).mview.setVisibility(View.VISIBLE);
            }
            ((DefaultViewHolder) holder).mCityName.setText(info.getName());
            // The selected row's name uses colorPrimary; every other row falls back to c_222222,
            // so recycled holders never keep an old colour.
            if (currentPos == holder.getAdapterPosition()) {
                ((DefaultViewHolder) holder).mCityName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                ((DefaultViewHolder) holder).mCityName.setTextColor(mContext.getResources().getColor(R.color.c_222222));
            }
            ((DefaultViewHolder) holder).mContainerCityName.setOnClickListener(view -> {
                if (mInnerListener != null) {
                    currentPos = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    // Plain city rows report the city id, while the location row reports the
                    // location text.
                    mInnerListener.clickItem(holder.getAdapterPosition(), info.getId());
                }
            });
        }

    }


    /**
     * Sets the selection without any notify call, so the caller must refresh the list for the
     * highlight to change.
     */
    public void setPosition(int currentPos) {
        this.currentPos = currentPos;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class DefaultViewHolder extends BaseViewHolder {
        @BindView(R.id.city_name)
        AppCompatTextView mCityName;
        @BindView(R.id.cons_city_name)
        View mContainerCityName;
        @BindView(R.id.view)
        View mview;

        DefaultViewHolder(View itemView) {
            super(itemView);
        }
    }

    class LocationViewHolder extends BaseViewHolder {
        @BindView(R.id.cp_list_item_location_layout)
        LinearLayout mContainer;
        @BindView(R.id.cp_list_item_location)
        AppCompatTextView mLocation;

        LocationViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HotViewHolder extends BaseViewHolder {
        @BindView(R.id.gridview)
        FillGridView mGridView;

        HotViewHolder(View itemView) {
            super(itemView);
        }
    }
}
