/*
 * Lists companies in search results, showing name and logo, and highlights the selected entry with
 * a check icon and accent color. A "selector" payload reruns the same update used for a full bind,
 * so selection changes refresh in place. Tapping the logo opens CompanyInfoActivity for that
 * company's id.
 */
package com.velridor.tsyt.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.mvp.ui.activity.CompanyInfoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchCompanyAdapter extends BaseQuickAdapter<CompanyIndex, BaseViewHolder> {
    public SearchCompanyAdapter(List<CompanyIndex> data) {
        super(R.layout.item_search_company, data);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, CompanyIndex item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is checked. Any other payload leaves the row as the superclass
        // handles it.
        if ("selector".equals(payloads.get(0))) {
            updateCompanyStatus(helper, item);
        }
    }

    private void updateCompanyStatus(BaseViewHolder helper, CompanyIndex item) {
        ImageView ivLogo = helper.getView(R.id.iv_company_logo);
        ImageView ivSelector = helper.getView(R.id.iv_selector);
        TextView mTvName = helper.getView(R.id.tv_company_name);
        mTvName.setText(item.getName());
        Glide.with(mContext).load(item.getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.logo)).into(ivLogo);

        // An is_selector of 1 shows the check and colors the name 0xffffd30e. Any other value
        // hides the check with GONE and uses 0xff444444.
        if (item.getIs_selector() == 1) {
            ivSelector.setVisibility(View.VISIBLE);
            mTvName.setTextColor(0xffffd30e);
        } else {
            ivSelector.setVisibility(View.GONE);
            mTvName.setTextColor(0xff444444);
        }
        // A new listener is set on each update, capturing the current item, so a recycled logo
        // opens the company it now shows.
        ivLogo.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CompanyInfoActivity.class);
            intent.putExtra("id", item.getId());
            mContext.startActivity(intent);
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyIndex item) {
        updateCompanyStatus(helper, item);
    }

}
