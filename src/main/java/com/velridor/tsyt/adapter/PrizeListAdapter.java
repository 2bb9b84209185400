/*
 * Binds each newcomer-benefit prize to a row showing its name and icon. Glide loads the icon into
 * the row's image view and shows a default circle image when the load fails.
 */
package com.velridor.tsyt.adapter;

import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.AddQuestionnaireInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PrizeListAdapter extends BaseQuickAdapter<AddQuestionnaireInfo.NewcomerBenefitsBean.PrizeListBean, BaseViewHolder> {

    public PrizeListAdapter(List<AddQuestionnaireInfo.NewcomerBenefitsBean.PrizeListBean> data) {
        super(R.layout.adapter_prizelist, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddQuestionnaireInfo.NewcomerBenefitsBean.PrizeListBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getName());
        ImageView ivIcon=baseViewHolder.getView(R.id.iv_icon);
        // Glide.with(mContext) ties the request to that context's lifecycle. Loading into the same
        // ImageView cancels that view's earlier request, so a recycled row does not end up with an
        // older item's icon.
        Glide.with(mContext).load(item.getIcon()).error(R.mipmap.img_circle_default).into(ivIcon);
    }
}
