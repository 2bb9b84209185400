/*
 * Binds each record to an item_red_packet_record row. Glide loads the avatar with the default
 * avatar as a placeholder, and the name and subtitle go into two text views. The base adapter
 * holds the data list and calls convert for each row it binds.
 */
package com.velridor.tsyt.adapter.decoration;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.RedpackListInfo;

import java.util.List;

/**
 * Red packet records list: the sender's avatar, name and note.
 */
public class RedPacketRecordAdapter extends BaseQuickAdapter<RedpackListInfo.ListBean, BaseViewHolder> {

    public RedPacketRecordAdapter(List<RedpackListInfo.ListBean> data) {
        super(R.layout.item_red_packet_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedpackListInfo.ListBean item) {
        // mContext comes from the base adapter. The placeholder shows until the image arrives, and
        // loading into a reused ImageView replaces that view's earlier request.
        Glide.with(mContext).load(item.getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.default_avatar))
                .into((ImageView) helper.getView(R.id.iv_record_avatar));
        helper.setText(R.id.tv_record_name, item.getName())
                .setText(R.id.tv_record_subtitle, item.getSubtitle());
    }
}
