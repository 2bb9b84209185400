/*
 * Lists sponsored users with avatar, order count, nickname, ID and phone. A certification badge is
 * placed at the end of the nickname. The badge depends on both the investor flag and the
 * certificate type.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.SponsorUser;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SponsorManageAdapter extends BaseQuickAdapter<SponsorUser.SponsorUserList, BaseViewHolder> {
    public SponsorManageAdapter(List<SponsorUser.SponsorUserList> data) {
        super(R.layout.item_sponsor_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SponsorUser.SponsorUserList item) {
        // The avatar is cropped to a circle, and default_avatar covers both the loading and the
        // failure cases.
        Glide.with(mContext).load(item.getAvatar())
                .apply(RequestOptions.circleCropTransform().error(R.mipmap.default_avatar).placeholder(R.mipmap.default_avatar))
                .into((ImageView) helper.getView(R.id.iv_avatar));
        // The order count is appended straight after the label, so 3 orders displays as "订 单3".
        helper.setText(R.id.tv_order_num,"订 单"+item.getOrder_num());
        helper.setText(R.id.tv_nick_name, item.getNickname());
        helper.setText(R.id.tv_user_id, "ID:" + item.getId());
        helper.setText(R.id.tv_phone, item.getPhone());
        TextView tvNickName = helper.getView(R.id.tv_nick_name);

        String cert_type = item.getCert_type();
        // An investor flag of 0 selects the "mov" badge set. Any other value selects the plain
        // set. Within each set, "per" and "com" choose the individual or company badge.
        if (item.getIs_investors() == 0) {
            if (TextUtils.equals("per", cert_type)) {
                tvNickName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.img_per_mov_real_name), null);
            } else if (TextUtils.equals("com", cert_type)) {
                tvNickName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.img_com_mov_real_name), null);
            } else {
                // Unknown or null certificate types clear all compound drawables. A recycled row
                // therefore drops a badge left from a previous user.
                tvNickName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            if (TextUtils.equals("per", cert_type)) {
                tvNickName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.img_per_real_name), null);
            } else if (TextUtils.equals("com", cert_type)) {
                tvNickName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.img_com_real_name), null);
            } else {
                tvNickName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
    }
}
