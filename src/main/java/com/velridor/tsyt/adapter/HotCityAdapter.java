/*
 * Shows a questionnaire's hot cities as a BaseAdapter and highlights at most one chosen row. The
 * host sets the chosen index through setPosition, which redraws every row, and receives taps
 * through InnerListener with the row's position and city id.
 */
package com.velridor.tsyt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.interfaces.InnerListener;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class HotCityAdapter extends BaseAdapter {
    private InnerListener mInnerListener;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * -1 matches no row, so nothing is highlighted until setPosition is called.
     */
    private int currentPos = -1;
    private List<QuestionNaire.CitylistBeanX.HotlistBean> beanXHotlist;

    public HotCityAdapter(Context context, List<QuestionNaire.CitylistBeanX.HotlistBean> beanXHotlist) {
        this.mContext = context;
        this.beanXHotlist = beanXHotlist;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setInnerListener(InnerListener mInnerListener) {
        this.mInnerListener = mInnerListener;
    }

    /**
     * Logs the index, stores it and redraws the whole list, so the previous highlight is cleared
     * as well.
     */
    public void setPosition(int position) {
        LogUtils.wTag("当前位置", position + "");
        this.currentPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beanXHotlist == null ? 0 : beanXHotlist.size();
    }

    @Override
    public Object getItem(int position) {
        return beanXHotlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final QuestionNaire.CitylistBeanX.HotlistBean hotlistBean = beanXHotlist.get(position);
        GViewHolder holder;
        // Rows are recycled: a new view gets a ButterKnife-bound holder stored as its tag, and a
        // reused view reads that holder back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cp_list_item_location_layout, parent, false);
            holder = new GViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GViewHolder) convertView.getTag();
        }
        holder.cityName.setText(hotlistBean.getName());
        if (currentPos == position) {
            holder.cityName.setBackgroundResource(R.mipmap.choose_bg);
        } else {
            holder.cityName.setBackgroundResource(R.drawable.submit_background);
        }
        // The listener is replaced on each bind so it carries this row's position and city id;
        // taps are ignored while no InnerListener is set.
        convertView.setOnClickListener(v -> {
            if (mInnerListener != null) {
                mInnerListener.clickItem(position, hotlistBean.getId());
            }
        });
        return convertView;
    }

    /**
     * A non-static inner class whose cityName field is filled by the generated view binding.
     */
    public class GViewHolder {
        @BindView(R.id.cp_list_item_location)
        AppCompatTextView cityName;

        public GViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
