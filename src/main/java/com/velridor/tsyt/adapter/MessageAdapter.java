/*
 * Binds one row of the message list: avatar, unread badge, sender nickname, message title and
 * time. The badge hides at zero, shows the count up to 99 and "99+" above that, and gains side
 * padding once the count has two digits. A "msgRead" payload can hide the badge without a full
 * rebind.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.MsgHomeBottom;
import com.velridor.tsyt.utils.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MsgHomeBottom, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_msg_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgHomeBottom item) {


        ImageView mAvatar = helper.getView(R.id.iv_avatar);
        GlideUtils.getInstance().loadCircleImage(mContext, mAvatar, item.getSend_avatar(),R.mipmap.default_avatar);

        //未读消息
        TextView mTextView = helper.getView(R.id.msg_unread);
        // For example, 0 hides the badge but keeps its space (INVISIBLE). 7 shows "7" with no
        // padding, 42 shows "42" with 5dp side padding, and 150 shows "99+" with the same padding.
        String unRead = String.valueOf(item.getUnread());
        if (TextUtils.isEmpty(unRead) || TextUtils.equals(unRead, "0")) {
            mTextView.setVisibility(View.INVISIBLE);
        } else {
            mTextView.setVisibility(View.VISIBLE);
            int unReadMsg = Integer.parseInt(unRead);
            if (unReadMsg >= 10) {
                mTextView.setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
                if (unReadMsg <= 99) {
                    mTextView.setText(unRead);
                } else {
                    mTextView.setText("99+");
                }
            } else {
                // Padding is reset here because a recycled badge may still carry the wider padding
                // from a two-digit count.
                mTextView.setPadding(0, 0, 0, 0);
                mTextView.setText(unRead);
            }
        }

        helper.setText(R.id.tv_msg_title, item.getSend_nickname());
        helper.setText(R.id.tv_msg_content, item.getTitle());
        helper.setText(R.id.tv_date, item.getTime_detail());

        TextView mTitle = helper.getView(R.id.tv_msg_title);
        TextView mContent = helper.getView(R.id.tv_msg_content);

        // tv_msg_title holds the sender nickname and always stays visible. Only the content line
        // is hidden when the message has no title.
        if (TextUtils.isEmpty(item.getTitle())) {
            mContent.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mContent.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, MsgHomeBottom item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        Object o = payloads.get(0);
        // This only hides the badge when unread has dropped to zero. It never shows the badge
        // again; that needs a full rebind.
        if ("msgRead".equals(o)) {
            if (item.getUnread() == 0) {
                helper.getView(R.id.msg_unread).setVisibility(View.INVISIBLE);
            }
        }
    }
}
