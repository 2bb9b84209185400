/*
 * Binds ActorPhoto items into rows showing a rounded photo inside a border, with a shade over
 * unselected photos. setItemBorder draws the selection state and is used by both the full bind and
 * the selector payload, so a selection change is redrawn without reloading the image.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tortevik.library.widget.SimpleLayout;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ActorPhoto;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActorPhotoAdapter extends BaseQuickAdapter<ActorPhoto, BaseViewHolder> {

    public ActorPhotoAdapter(List<ActorPhoto> photoList) {
        super(R.layout.item_actor_photo, photoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActorPhoto item) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        // Photos are center-cropped with 2dp corners, and the default square avatar shows while
        // loading or after a failure.
        Glide.with(mContext).load(item.getImg_url())
                .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar_square)
                        .error(R.mipmap.default_avatar_square)
                        .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(2))))
                .into(imageView);
        setItemBorder(helper, item);
    }

    private void setItemBorder(BaseViewHolder helper, ActorPhoto item) {
        SimpleLayout border = helper.getView(R.id.s_border);
        View shadowView = helper.getView(R.id.view_shade);
        boolean selected = item.isSelector();
        // A selected photo loses the shade and gets the selected border; an unselected one keeps
        // the shade and the normal border.
        shadowView.setVisibility(selected ? View.GONE : View.VISIBLE);
        border.setBackgroundResource(selected ? R.drawable.bg_border_selector : R.drawable.bg_border_normal);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, ActorPhoto item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // The first payload's string form decides the work: an empty string forces a full rebind,
        // selector redraws only the border, and any other value does nothing.
        String payload = payloads.get(0).toString();
        if (TextUtils.isEmpty(payload)) {
            convert(helper, item);
        } else {
            if (TextUtils.equals("selector", payload)) {
                setItemBorder(helper, item);
            }
        }
    }
}
