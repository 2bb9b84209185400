/*
 * Binds each MovieCollect.ListBean to a film project card showing a rounded cover, title,
 * initiator line, raised amount and remaining days, all styled by two status codes. The item's
 * status string picks between a dimmed look and an active look with a badge, while pro_status
 * picks the badge and the ending text. The selection icon is drawn from isExpand and isSelect. A
 * "selector" payload redraws just that icon through refreshSelector instead of running a full
 * convert.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.MovieCollect;
import com.velridor.tsyt.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FilmProjectBeanAdapter extends BaseQuickAdapter<MovieCollect.ListBean, BaseViewHolder> {
    public FilmProjectBeanAdapter(@Nullable List<MovieCollect.ListBean> data) {
        super(R.layout.item_film_project_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MovieCollect.ListBean item) {
        // Cover corners use a radius of 10, passed straight to GlideUtils, with img_default as the
        // fallback image.
        GlideUtils.getInstance()
                .loadRoundImage(mContext,
                        (ImageView) helper.getView(R.id.iv_cover),
                        item.getThumb(),
                        10,
                        R.mipmap.img_default);
        View view = helper.getView(R.id.view_shadow);
        String status = item.getStatus();
        ImageView mStateIv = helper.getView(R.id.iv_state);
        RelativeLayout mRl = helper.getView(R.id.rl_item_film);
        helper.setText(R.id.tv_film_name, item.getTitle());
        // The producer line is written when a nickname exists and cleared otherwise.
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_producer_name, "发起人:\t" + item.getNickname());
        } else {
            helper.setText(R.id.tv_producer_name, "");
        }
        // Status "0" greys out the card: the shadow overlay is shown, the state badge is hidden,
        // and the three texts turn grey. A status other than "0" or "1" leaves these views as the
        // recycled holder last set them.
        if (TextUtils.equals(status, "0")) {
            view.setVisibility(View.VISIBLE);
            mStateIv.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_film_name, mContext.getResources().getColor(R.color.c_99999));
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.c_99999));
            helper.setTextColor(R.id.tv_rest_day, mContext.getResources().getColor(R.color.c_99999));
        } else if (TextUtils.equals(status, "1")) {
            mRl.setBackground(mContext.getDrawable(R.drawable.selector_bg));
            view.setVisibility(View.GONE);
            mStateIv.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_film_name, mContext.getResources().getColor(R.color.c_222222));
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.c_222222));
            helper.setTextColor(R.id.tv_rest_day, mContext.getResources().getColor(R.color.c_222222));
            // The badge follows pro_status; any value other than preheating, crowdfunding or over,
            // including null, falls back to the reserve icon.
            if (TextUtils.equals("preheating", item.getPro_status())) {
                mStateIv.setBackgroundResource(R.mipmap.ic_film_warm_up);
            } else if (TextUtils.equals("crowdfunding", item.getPro_status())) {
                mStateIv.setBackgroundResource(R.mipmap.ic_film_crowd_funding);
            } else if (TextUtils.equals("over", item.getPro_status())) {
                mStateIv.setBackgroundResource(R.mipmap.ic_film_end);
            } else {
                mStateIv.setBackgroundResource(R.mipmap.ic_film_reserve);
            }
        }
        // The selection check shows only in expand mode, where isSelect picks the selected or
        // unselected image; outside expand mode it stays hidden.
        ImageView ic_select = helper.getView(R.id.iv_select);
        if (item.isExpand()) {
            ic_select.setVisibility(View.VISIBLE);
        } else {
            ic_select.setVisibility(View.GONE);
        }
        if (item.isExpand() && item.isSelect()) {
            ic_select.setImageResource(R.mipmap.bg_project_select);
        }
        if (item.isExpand() && !item.isSelect()) {
            ic_select.setImageResource(R.mipmap.bg_project_unselect);
        }
        helper.setText(R.id.tv_money, item.getRaise_amount_str());
        // A finished project hides the date label and shows a fixed ended text; otherwise
        // days_remaining gets a day suffix, so 12 becomes "12天".
        if (TextUtils.equals("over", item.getPro_status())) {
            helper.getView(R.id.tv_date_str).setVisibility(View.GONE);
            helper.setText(R.id.tv_rest_day, "已结束");
        } else {
            helper.getView(R.id.tv_date_str).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rest_day, item.getDays_remaining() + "天");
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, MovieCollect.ListBean item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is checked; a "selector" payload redraws the check icon and
        // leaves the cover, texts and colours untouched.
        if ("selector".equals(payloads.get(0))) {
            refreshSelector(helper, item);
        }
    }

    /**
     * Repeats the selection logic of convert, so a partial refresh and a full bind give the same
     * icon.
     */
    private void refreshSelector(BaseViewHolder helper, MovieCollect.ListBean item) {
        ImageView ic_select = helper.getView(R.id.iv_select);
        if (item.isExpand()) {
            ic_select.setVisibility(View.VISIBLE);
        } else {
            ic_select.setVisibility(View.GONE);
        }
        if (item.isExpand() && item.isSelect()) {
            ic_select.setImageResource(R.mipmap.bg_project_select);
        }
        if (item.isExpand() && !item.isSelect()) {
            ic_select.setImageResource(R.mipmap.bg_project_unselect);
        }
    }
}
