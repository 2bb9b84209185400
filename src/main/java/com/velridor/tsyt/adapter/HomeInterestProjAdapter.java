/*
 * Binds home-page project cards from ArticleListMultiple.DataBean, each with a rounded cover, the
 * title, a status badge and a coloured summary line. pro_status drives both the badge, through
 * TsytUtil.getOrderStatus, and which figures the summary shows.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeInterestProjAdapter extends BaseQuickAdapter<ArticleListMultiple.DataBean, BaseViewHolder> {
    public HomeInterestProjAdapter(@Nullable List<ArticleListMultiple.DataBean> data) {
        super(R.layout.adapter_homeinterest, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListMultiple.DataBean item) {
        AppCompatImageView coverIv = helper.getView(R.id.cover_iv);
        AppCompatImageView statusIv = helper.getView(R.id.iv_proj_status);
        // The 4 dp radius is converted to pixels before loading, with default_bg as the
        // placeholder.
        GlideUtils.getInstance().loadRoundImage(mContext, coverIv, item.getThumb(), SizeUtils.dp2px(4), R.mipmap.default_bg);
        helper.setText(R.id.tv_title, item.getTitle());
        // The badge shows the status image when pro_status is non-empty and is cleared otherwise.
        if (!TextUtils.isEmpty(item.getPro_status())) {
            statusIv.setImageResource(TsytUtil.getOrderStatus(item.getPro_status()));
        } else {
            statusIv.setImageDrawable(null);
        }
        String pro_status = item.getPro_status();
        AppCompatTextView tv_desc = helper.getView(R.id.tv_desc);
        // Reserve projects show view and collection counts; preheating and crowdfunding show units
        // sold and days left; any other value, including null or empty, shows the fixed ended
        // text. Each summary is built from spans so one TextView carries grey figures and a
        // lighter separator bar.
        if (TextUtils.equals(pro_status, "reserve")) {
            tv_desc.setText(new SpanUtils()
                    .append(item.getPv_str() + "人浏览\t").setForegroundColor(mContext.getResources().getColor(R.color.c_99999))
                    .append("|").setForegroundColor(mContext.getResources().getColor(R.color.c_DBDAD8))
                    .append("\t收藏量：" + item.getCollect_str()).setForegroundColor(mContext.getResources().getColor(R.color.c_99999))
                    .create());
        } else if (TextUtils.equals(pro_status, "preheating") || TextUtils.equals(pro_status, "crowdfunding")) {
            tv_desc.setText(new SpanUtils()
                    .append("已认购" + item.getTotal_sales_str() + "\t").setForegroundColor(mContext.getResources().getColor(R.color.c_99999))
                    .append("|").setForegroundColor(mContext.getResources().getColor(R.color.c_DBDAD8))
                    .append("\t剩余时间：" + item.getDays_remaining() + "天").setForegroundColor(mContext.getResources().getColor(R.color.c_99999))
                    .create());
        } else {
            // This is the same view as tv_desc, so setting plain text here also drops the spans
            // from an earlier bind.
            helper.setText(R.id.tv_desc, "已结束");
        }
    }
}
