/*
 * Binds each work entry into item_magnum_opus: a thumbnail cropped to fill with 2dp rounded
 * corners, falling back to default_bg while loading or on failure, plus title, director, actors
 * and description text.
 */
package com.velridor.tsyt.adapter;

import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.MagnumOpus;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MagnumOpusAdapter extends BaseQuickAdapter<MagnumOpus, BaseViewHolder> {
    public MagnumOpusAdapter(List<MagnumOpus> data) {
        super(R.layout.item_magnum_opus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagnumOpus item) {
        ImageView view = helper.getView(R.id.iv_covers);
        // CenterCrop is listed before RoundedCorners, so the corners are rounded on the already
        // cropped bitmap. In the other order, cropping could cut the rounded corners away.
        Glide.with(mContext).load(item.getThumb())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_bg)
                        .error(R.mipmap.default_bg)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(SizeUtils.dp2px(2))
                        )).into(view);

        helper.setText(R.id.tv_work_name, item.getTitle());
        helper.setText(R.id.tv_directors_name, item.getDirector());
        helper.setText(R.id.tv_star_in, item.getActor());
        helper.setText(R.id.tv_profile, item.getDesc());

    }
}
