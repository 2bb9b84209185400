/*
 * Binds collected project entries to rows: cover, a status badge from pro_status, title, starter
 * name, raised amount and remaining days. An ended project shows a fixed ended text in place of
 * the day count.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.UserProjectCollect;
import com.velridor.tsyt.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserProjectBeanAdapter extends BaseQuickAdapter<UserProjectCollect.ListBean,BaseViewHolder> {

    public UserProjectBeanAdapter(List<UserProjectCollect.ListBean> data) {
        super(R.layout.item_film_project_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProjectCollect.ListBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        GlideUtils.getInstance().loadRoundImage(mContext, iv_cover,item.getThumb(), 10, R.mipmap.img_default);
        // TextUtils.equals copes with null, so any status other than the three listed, null
        // included, falls through to ic_film_reserve.
        if (TextUtils.equals("preheating", item.getPro_status())) {
            helper.getView(R.id.iv_state).setBackgroundResource(R.mipmap.ic_film_warm_up);
        } else if (TextUtils.equals("crowdfunding", item.getPro_status())) {
            helper.getView(R.id.iv_state).setBackgroundResource(R.mipmap.ic_film_crowd_funding);
        } else if (TextUtils.equals("over", item.getPro_status())) {
            helper.getView(R.id.iv_state).setBackgroundResource(R.mipmap.ic_film_end);
        } else {
            helper.getView(R.id.iv_state).setBackgroundResource(R.mipmap.ic_film_reserve);
        }
        helper.setText(R.id.tv_film_name, item.getTitle());
        // An empty nickname clears tv_producer_name instead of showing a bare label.
        if (!TextUtils.isEmpty(item.getNickname()))
            helper.setText(R.id.tv_producer_name,"发起人:"+item.getNickname());
        else
            helper.setText(R.id.tv_producer_name, "");
        // The raised amount is shown as the preformatted string from the entity, with no
        // formatting here.
        helper.setText(R.id.tv_money, item.getRaise_amount_str());
        // "over" hides the date label and shows the ended text. Any other status shows
        // days_remaining with a day suffix, for example 12 becomes "12天".
        if (TextUtils.equals("over", item.getPro_status())) {
            helper.getView(R.id.tv_date_str).setVisibility(View.GONE);
            helper.setText(R.id.tv_rest_day, "已结束");
        } else {
            helper.getView(R.id.tv_date_str).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rest_day, item.getDays_remaining() + "天");
        }
    }
}
