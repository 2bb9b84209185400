/*
 * Binds each DailyNews into a row with the sender avatar as a rounded image, the message title and
 * the relative-time text.
 */
package com.velridor.tsyt.adapter;

import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.DailyNews;
import com.velridor.tsyt.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DayNewsAdapter extends BaseQuickAdapter<DailyNews, BaseViewHolder> {
    public DayNewsAdapter(List<DailyNews> data) {
        super(R.layout.item_day_news_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyNews newsBean) {
        ImageView imageView = holder.getView(R.id.iv_day_news_img);
        // The corner radius 10 is passed without dp conversion, unlike the dp2px radius
        // ExchangeRecordAdapter uses for goods images.
        GlideUtils.getInstance().loadRoundImage(mContext, imageView,
                newsBean.getSend_avatar(), 10, R.mipmap.img_default);
        holder.setText(R.id.tv_news_content, newsBean.getMsg_title());
        holder.setText(R.id.tv_update_time, newsBean.getTime_before());
    }
}
