/*
 * Binds invitation records, each wrapping an invited user whose avatar, nickname and follow state
 * fill the row along with the invitation time. The follow button is a registered child click left
 * to the host. After the host changes the invited user's is_follow, it can notify with the
 * "follow" payload to rerun changeFollowStutas on just that button instead of rebinding the whole
 * row.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.InviteList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyInviteAdapter extends BaseQuickAdapter<InviteList.Invitor, BaseViewHolder> {

    public MyInviteAdapter(List<InviteList.Invitor> list) {
        super(R.layout.item_invite_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteList.Invitor item) {
        // Every shown field except the invitation time comes from this nested invited user.
        InviteList.Invitor.InvitedUser invitedUser = item.getInvited_user();
        Glide.with(mContext)
                .load(invitedUser.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_avatar)//准备要显示的资源时显示的图片
                        .error(R.mipmap.default_avatar)//资源异常（例如不可识别的格式）显示的错误图片
                        .circleCrop())
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_nick_name, invitedUser.getNickname());
        helper.setText(R.id.tv_time, item.getCreate_time_str());
        helper.addOnClickListener(R.id.tv_follow_status);
        changeFollowStutas(helper, invitedUser);
    }

    private void changeFollowStutas(BaseViewHolder helper, InviteList.Invitor.InvitedUser invitedUser) {
        TextView tv_follow_status = helper.getView(R.id.tv_follow_status);
        // is_follow is an int here: 1 means followed (selected, "已关注"); 0 or any other value gives
        // "关注" unselected.
        boolean isHandCancel = invitedUser.getIs_follow() == 1 ? true : false;
        tv_follow_status.setSelected(isHandCancel);
        if (isHandCancel) {
            helper.setText(R.id.tv_follow_status, "已关注");
        } else {
            helper.setText(R.id.tv_follow_status, "关注");
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, InviteList.Invitor item, List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        // toString lets any payload object be compared with the "follow" key; only the first entry
        // is checked.
        if (TextUtils.equals("follow", payloads.get(0).toString())) {
            changeFollowStutas(holder, item.getInvited_user());
        }
    }
}
