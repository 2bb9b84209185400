/*
 * Binds each exchange record with its time, goods name, price in points with the 金币 suffix, an
 * optional logistics status in a server-given color, a button label and a rounded goods thumbnail.
 * Taps on the logistics button are registered as child clicks, so they reach whatever child-click
 * listener the caller sets on the adapter.
 */
package com.velridor.tsyt.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ExchangeRecordInfo;
import com.velridor.tsyt.utils.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordInfo, BaseViewHolder> {

    public ExchangeRecordAdapter(List<ExchangeRecordInfo> data) {
        super(R.layout.item_exchange_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordInfo exchangeRecordInfo) {
        helper.setText(R.id.tv_time, exchangeRecordInfo.getCreate_time());
        helper.setText(R.id.tv_name, exchangeRecordInfo.getGoods_name());
        helper.setText(R.id.tv_price, exchangeRecordInfo.getPoints() + "金币");
        // With this holder, setGone(id, true) shows the view and setGone(id, false) hides it, so
        // the status appears only when there is status text.
        if (!TextUtils.isEmpty(exchangeRecordInfo.getLogistics_status_str())) {
            helper.setGone(R.id.tv_state, true);
            helper.setText(R.id.tv_state, exchangeRecordInfo.getLogistics_status_str());
        } else {
            helper.setGone(R.id.tv_state, false);
        }
        TextView tvState = helper.getView(R.id.tv_state);
        // The layout's own text colors are saved once in the view's tag, keyed by the view's id,
        // on its first bind. Later binds without a server color restore them, so a recycled row
        // does not keep a previous item's custom color.
        if (tvState.getTag(R.id.tv_state) == null) {
            tvState.setTag(R.id.tv_state, tvState.getTextColors());
        }
        if (!TextUtils.isEmpty(exchangeRecordInfo.getLogistics_status_color())) {
            // The color string must be in a form Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB.
            helper.setTextColor(R.id.tv_state, Color.parseColor(exchangeRecordInfo.getLogistics_status_color()));
        } else {
            tvState.setTextColor((ColorStateList) tvState.getTag(R.id.tv_state));
        }
        helper.setText(R.id.tv_logistics,exchangeRecordInfo.getBtn().getName());
        // Here the corner radius is converted from 2dp to pixels before it is passed.
        GlideUtils.getInstance().loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_Goods),
                exchangeRecordInfo.getGoods_thumb(), SizeUtils.dp2px(2),
                R.mipmap.default_bg);
        helper.addOnClickListener(R.id.tv_logistics);
    }
}
