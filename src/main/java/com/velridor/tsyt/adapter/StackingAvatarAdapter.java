/*
 * Fills a row of stacked avatars from a list of image URLs, one avatar per entry.
 */
package com.velridor.tsyt.adapter;

import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StackingAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StackingAvatarAdapter(List<String> data) {
        super(R.layout.item_stacking_avatar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String avatar) {
        // The default avatar shows while loading and replaces any URL that fails to load.
        Glide.with(mContext).load(avatar).apply(new RequestOptions().error(R.mipmap.default_avatar).placeholder(R.mipmap.default_avatar))
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
