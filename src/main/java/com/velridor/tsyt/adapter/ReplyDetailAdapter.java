/*
 * Shows a feed of replies and comments, picking one of four layouts from the item type: text or
 * voice on each side of the exchange. Each bind fills the shared sender header (avatar, certify
 * badge, name, time). It then fills the body according to the item's action type string, and
 * quotes content with the current user's nickname from GlobalUserInfo. Clicks are registered as
 * child clicks for the hosting screen to handle. A "have_read" payload hides the unread hint
 * without a full rebind.
 */
package com.velridor.tsyt.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevik.library.textutillib.RichTextBuilder;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.ReplyData;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReplyDetailAdapter extends BaseMultiItemQuickAdapter<ReplyData, BaseViewHolder> {

    AnimationDrawable mAnimationDrawable;

    /**
     * Item type 0 to 3 maps to the four layouts in order. getItemType on each ReplyData must
     * return one of these values, or no layout is registered for it.
     */
    public ReplyDetailAdapter(List<ReplyData> data) {
        super(data);
        addItemType(0, R.layout.item_reply_text_to_text_layout);
        addItemType(1, R.layout.item_reply_text_to_voice_text_layout);
        addItemType(2, R.layout.item_reply_voice_to_text_layout);
        addItemType(3, R.layout.item_reply_voice_to_voice_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReplyData item) {
        // The action type is one of "comment", "reply", "pro_comment" or "pro_reply". In every
        // case below, any other value leaves the body text views as a recycled holder last showed
        // them.
        String action_type = item.getType();
        ImageView mIvHeadImg = holder.getView(R.id.iv_head_img);
        holder.addOnClickListener(R.id.iv_head_img);
        ImageView mIvCertify = holder.getView(R.id.iv_certify);
        // The certify badge is drawn from the sender's investor flag and certificate type.
        TsytUtil.addCertifyImg(item.getSend_is_investors(), item.getSend_cert_type(), mIvCertify);
        GlideUtils.getInstance().loadCircleImage(mContext, mIvHeadImg, item.getSend_avatar(), R.mipmap.default_avatar);
        holder.setText(R.id.tv_reply_name, item.getSend_nickname());
        holder.setText(R.id.tv_reply_time, item.getTime_before());
        // The signed-in user's nickname is used to prefix the quoted content in the reply
        // branches.
        String nickname = GlobalUserInfo.getInstance().getUserModel().getNickname();

        // Each case writes its type number back into the item as a string via setCommentType, so
        // the data list entry is changed on every bind.
        switch (item.getItemType()) {
            case 0:
                item.setCommentType("0");
                // For comment types, the action line is the comment text and the quoted line is
                // the related title with a fixed prefix. "comment" and "pro_comment" differ only
                // in that prefix.
                if (TextUtils.equals(action_type, "comment")) {
                    new RichTextBuilder(mContext)
                            .setContent(item.getComment_content().getText())
                            .setTextView(holder.getView(R.id.tv_action_tt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                    new RichTextBuilder(mContext)
                            .setContent("【资讯】: " + item.getRel_title())
                            .setTextView(holder.getView(R.id.tv_my_content_tt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                } else if (TextUtils.equals(action_type, "reply")) {

                    new RichTextBuilder(mContext)
                            .setContent(item.getReply_content().getText())
                            .setTextView(holder.getView(R.id.tv_action_tt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                    // Because nickname is a String on the left, each char is appended as text, not
                    // added as a number. A nickname "u1" and comment "ok" give "u1\t:\tok".
                    // setComment2User receives the same nickname.
                    new RichTextBuilder(mContext)
                            .setContent(nickname + '\t' + ':' + '\t' + item.getComment_content().getText())
                            .setTextView(holder.getView(R.id.tv_my_content_tt))
                            .setComment2User(nickname)
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();

                } else if (TextUtils.equals(action_type, "pro_comment")) {

                    new RichTextBuilder(mContext)
                            .setContent(item.getComment_content().getText())
                            .setTextView(holder.getView(R.id.tv_action_tt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                    new RichTextBuilder(mContext)
                            .setContent("【项目】: " + item.getRel_title())
                            .setTextView(holder.getView(R.id.tv_my_content_tt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                } else if (TextUtils.equals(action_type, "pro_reply")) {
                    new RichTextBuilder(mContext)
                            .setContent(item.getReply_content().getText())
                            .setTextView(holder.getView(R.id.tv_action_tt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                    new RichTextBuilder(mContext)
                            .setContent(nickname + '\t' + ':' + '\t' + item.getComment_content().getText())
                            .setTextView(holder.getView(R.id.tv_my_content_tt))
                            .setComment2User(nickname)
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                }
                // In this layout the quoted text itself is clickable.
                holder.addOnClickListener(R.id.tv_my_content_tt);
                break;
            // Text-to-voice rows always show the comment's voice duration. Only the two reply
            // action types fill the action text and the nickname label.
            case 1:
                item.setCommentType("1");
                holder.addOnClickListener(R.id.rl_voice);
                holder.setText(R.id.tv_time_size, item.getComment_content().getDuration());

                ImageView mIvVoice = holder.getView(R.id.iv_voice);
                // The voice icon is reset to bg_voice_3 on every bind, so a recycled row starts
                // from that image whatever it showed before.
                mIvVoice.setImageResource(R.mipmap.bg_voice_3);

                if (TextUtils.equals(action_type, "reply")) {
                    new RichTextBuilder(mContext).setContent(item.getReply_content().getText())
                            .setTextView(holder.getView(R.id.tv_action_tv))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                    holder.setText(R.id.tv_time_tv, nickname + ": ");
                } else if (TextUtils.equals(action_type, "pro_reply")) {
                    new RichTextBuilder(mContext).setContent(item.getReply_content().getText())
                            .setTextView(holder.getView(R.id.tv_action_tv))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                    holder.setText(R.id.tv_time_tv, nickname + ": ");
                }
                holder.addOnClickListener(R.id.rl_my_content_tv);
                break;
            // Voice-to-text rows take their duration from the comment for comment types and from
            // the reply for reply types. The quoted line is a titled prefix for comment types and
            // "nickname: comment text" for reply types.
            case 2:

                item.setCommentType("2");
                holder.addOnClickListener(R.id.rl_voice);

                ImageView mIvReplyVoice = holder.getView(R.id.iv_voice);
                mIvReplyVoice.setImageResource(R.mipmap.bg_voice_3);
                ImageView mIvReplyRedReplyHint = holder.getView(R.id.iv_reply_red_hint);
                // The red unread hint is hidden only when read_status is exactly "1". A null or
                // any other value shows it. INVISIBLE keeps its space in the layout.
                if (TextUtils.equals(item.getRead_status(), "1")) {
                    mIvReplyRedReplyHint.setVisibility(View.INVISIBLE);
                } else {
                    mIvReplyRedReplyHint.setVisibility(View.VISIBLE);
                }

                if (TextUtils.equals(action_type, "comment")) {
                    holder.setText(R.id.tv_time_size, item.getComment_content().getDuration());
                    new RichTextBuilder(mContext).setContent("【资讯】: " + item.getRel_title())
                            .setTextView(holder.getView(R.id.tv_my_content_vt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                } else if (TextUtils.equals(action_type, "reply")) {
                    holder.setText(R.id.tv_time_size, item.getReply_content().getDuration());
                    new RichTextBuilder(mContext).setContent(nickname + ": " + item.getComment_content().getText())
                            .setTextView(holder.getView(R.id.tv_my_content_vt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                } else if (TextUtils.equals(action_type, "pro_comment")) {
                    holder.setText(R.id.tv_time_size, item.getComment_content().getDuration());
                    new RichTextBuilder(mContext).setContent("【项目】: " + item.getRel_title())
                            .setTextView(holder.getView(R.id.tv_my_content_vt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                } else if (TextUtils.equals(action_type, "pro_reply")) {
                    holder.setText(R.id.tv_time_size, item.getReply_content().getDuration());
                    new RichTextBuilder(mContext).setContent(nickname + ": " + item.getComment_content().getText())
                            .setTextView(holder.getView(R.id.tv_my_content_vt))
                            .setEmojiSize(SizeUtils.dp2px(18.0f))
                            .build();
                }
                // The quoted text is clickable here too, alongside the voice area registered
                // above.
                holder.addOnClickListener(R.id.tv_my_content_vt);
                break;
            // Voice-to-voice rows show two durations: the comment's in tv_time_size_vv and the
            // reply's in tv_time_size. Each voice area is clickable on its own.
            case 3:
                item.setCommentType("3");

                holder.setText(R.id.tv_time_size_vv, item.getComment_content().getDuration());
                holder.setText(R.id.tv_time_size, item.getReply_content().getDuration());
                holder.addOnClickListener(R.id.rl_reply_voice);
                holder.addOnClickListener(R.id.rl_voice);

                ImageView mIvVoiceVv = holder.getView(R.id.iv_voice);
                mIvVoiceVv.setImageResource(R.mipmap.bg_voice_3);
                ImageView mIvReplyVv = holder.getView(R.id.iv_reply_voice);
                mIvReplyVv.setImageResource(R.mipmap.bg_voice_3);
                ImageView mIvReplyRedVvReplyHint = holder.getView(R.id.iv_reply_red_hint);
                if (TextUtils.equals(item.getRead_status(), "1")) {
                    mIvReplyRedVvReplyHint.setVisibility(View.INVISIBLE);
                } else {
                    mIvReplyRedVvReplyHint.setVisibility(View.VISIBLE);
                }
                // Both reply action types set the same label. Comment types leave the label as it
                // was.
                if (TextUtils.equals(action_type, "reply")) {
                    holder.setText(R.id.tv_time_vv, nickname + ": ");
                } else if (TextUtils.equals(action_type, "pro_reply")) {
                    holder.setText(R.id.tv_time_vv, nickname + ": ");
                }
                holder.addOnClickListener(R.id.rl_my_content);
                break;
        }
        // The whole reply container is clickable for every item type.
        holder.addOnClickListener(R.id.ll_reply);
    }

    /**
     * Only the first payload is inspected. "have_read" hides the hint and also stores read_status
     * "1" on the item, so a later full bind of a type 2 or 3 row keeps the hint hidden.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, ReplyData item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if ("have_read".equals(payloads.get(0))) {
            ImageView mIvReplyRedReplyHint = helper.getView(R.id.iv_reply_red_hint);
            mIvReplyRedReplyHint.setVisibility(View.INVISIBLE);
            item.setRead_status("1");
        }
    }
}
