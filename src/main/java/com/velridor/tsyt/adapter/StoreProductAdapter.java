/*
 * Binds each points-store product to an item_store_product row: its name, its price in coins, and
 * a rounded thumbnail loaded through GlideUtils. Stock decides the rest of the row. An
 * out-of-stock item shows a sold-out label and hides the sales count. An in-stock item keeps the
 * price and shows a redeemed-count line.
 */
package com.velridor.tsyt.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.PointsGoodsListInfo;
import com.velridor.tsyt.utils.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreProductAdapter extends BaseQuickAdapter<PointsGoodsListInfo, BaseViewHolder> {
    public StoreProductAdapter(List<PointsGoodsListInfo> data) {
        super(R.layout.item_store_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsGoodsListInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        // Set first for every row; the sold-out branch below overwrites it, so this order matters.
        helper.setText(R.id.tv_credits, item.getPrice() + "金币");
        GlideUtils.getInstance().loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_Goods), item.getThumb(), SizeUtils.dp2px(4), R.mipmap.default_bg);
        // Both branches reset visibility, text and margins because rows are recycled and would
        // otherwise keep the other state's layout. The cast requires tv_credits to sit inside a
        // LinearLayout.
        if (item.getInstock()==0){
            helper.setGone(R.id.tv_number, false);
            helper.setText(R.id.tv_credits, "已抢光");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.tv_credits).getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(8), SizeUtils.dp2px(4), 0, SizeUtils.dp2px(16));
            helper.getView(R.id.tv_credits).setLayoutParams(layoutParams);
        }else {
            helper.setGone(R.id.tv_number, true);
            helper.setText(R.id.tv_number, "已兑"+item.getSales()+"件");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.tv_credits).getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(8), SizeUtils.dp2px(4), 0, 0);
            helper.getView(R.id.tv_credits).setLayoutParams(layoutParams);
        }
    }

}
