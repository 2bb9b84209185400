/*
 * Shows company case items in a BaseQuickAdapter list using the item_company_production layout.
 * For each item, convert loads the image URL into the cover with a center crop and rounded
 * corners, and shows the description and type as text.
 */
package com.velridor.tsyt.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CompanyCases;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyCaseAdapter extends BaseQuickAdapter<CompanyCases, BaseViewHolder> {
    public CompanyCaseAdapter(List<CompanyCases> data) {
        super(R.layout.item_company_production, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyCases item) {
        // Fills one case card: the cover image is loaded by Glide, and the title and film-type
        // text views show the item's desc and type strings.
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvFilmType = helper.getView(R.id.tv_film_type);
        // default_bg is used both while loading and on failure. The image is center-cropped first
        // and then given rounded corners with a radius of 10 pixels.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_bg)
                .placeholder(R.mipmap.default_bg)
                .transform(new CenterCrop(), new RoundedCorners(10));
        Glide.with(mContext).load(item.getImage()).apply(options).into(ivCover);
        tvTitle.setText(item.getDesc());
        tvFilmType.setText(item.getType());
    }
}
