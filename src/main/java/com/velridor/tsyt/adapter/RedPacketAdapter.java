/*
 * Binds red-packet list entries into rows of one layout, showing the sender's avatar, name and
 * subtitle. Taps on a row's open button go to the one listener set through setOnClickListenr. That
 * listener gets the row's top, bottom and open-button image views, plus the entry and its
 * position, so the caller can animate those views directly.
 */
package com.velridor.tsyt.adapter;

import android.view.View;
import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RedPacketAdapter extends BaseQuickAdapter<RedpackListInfo.ListBean, BaseViewHolder> {
    /**
     * The only receiver for open taps. It is read only inside the click handler, so it must be set
     * before any open button is tapped.
     */
    private OnClickListenr onClickListenr;

    public RedPacketAdapter(List<RedpackListInfo.ListBean> data) {
        super(R.layout.item_common_red_packet, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RedpackListInfo.ListBean item) {
        // A null entry skips the avatar and text updates, so a recycled row keeps its old content,
        // but the open button is still wired below.
        if (item != null) {
            Glide.with(mContext).load(item.getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.default_avatar))
                    .into((ImageView) helper.getView(R.id.iv_header_from));
            helper.setText(R.id.tv_red_packet_from, item.getName());
            helper.setText(R.id.tv_subtitle, item.getSubtitle());
        }
        helper.addOnClickListener(R.id.iv_open_red_packet);
        // These three views are captured by the click handler, so each tap acts on the views of
        // the row that was tapped.
        ImageView topImage = helper.getView(R.id.iv_red_packet_top);
        ImageView bottomImage = helper.getView(R.id.bg_red_packet_bottom);
        ImageView openRedpacket = helper.getView(R.id.iv_open_red_packet);
        // The position comes from getLayoutPosition at tap time, not at bind time, so it matches
        // where the row sits when clicked.
        helper.getView(R.id.iv_open_red_packet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenr.openRedpack(topImage, bottomImage, openRedpacket, item, helper.getLayoutPosition());
            }
        });
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }

    public interface OnClickListenr {
        void openRedpack(ImageView topImage, ImageView bottomImage, ImageView openImage, RedpackListInfo.ListBean item, int position);
    }
}
