/*
 * Lists like notifications, choosing a text or a voice row layout by item type 0 or 1. convert
 * draws the sender's round avatar, name, time and certification badge, then fills the liked
 * content by notification type: news, news comment or project comment. Comment content is either
 * rich text prefixed with the nickname from GlobalUserInfo or a voice stub showing its duration.
 * Click listeners registered here report avatar, content and voice taps to the host, and string
 * payloads play or stop the voice animation without a full rebind.
 */
package com.velridor.tsyt.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevik.library.textutillib.RichTextBuilder;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.LikeData;
import com.velridor.tsyt.utils.TsytUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GiveLikeAdapter extends BaseMultiItemQuickAdapter<LikeData, BaseViewHolder> {
    /**
     * Holds the drawable from the latest play or stop call; each call replaces it, so it is not
     * kept per row.
     */
    private AnimationDrawable mAnimationDrawable;

    public GiveLikeAdapter(@Nullable List<LikeData> data) {
        super(data);
        // The item type of each LikeData selects which of these two layouts its row uses.
        addItemType(0, R.layout.item_give_like_to_text_layout);
        addItemType(1, R.layout.item_give_like_to_voice_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeData item) {

        helper.addOnClickListener(R.id.iv_head_img);
        ImageView headImg = helper.getView(R.id.iv_head_img);
        // The avatar is cropped to a circle, with default_avatar shown both while loading and when
        // the load fails.
        Glide.with(mContext)
                .load(item.getSend_avatar())
                .apply(RequestOptions
                        .circleCropTransform()
                        .placeholder(R.mipmap.default_avatar)
                        .error(R.mipmap.default_avatar)
                )
                .into(headImg);
        helper.setText(R.id.tv_give_like_name, item.getSend_nickname());
        helper.setText(R.id.tv_reply_time, item.getTime_detail());
        ImageView iv_certify = helper.getView(R.id.iv_certify);
        TsytUtil.addCertifyImg(item.getSend_is_investors(), item.getSend_cert_type(), iv_certify);
        // 我的消息类型
        String detailType = item.getType();
        // Read once per bind and used as the prefix for the comment text or the voice label in the
        // branches below.
        String myName = GlobalUserInfo.getInstance().getUserModel().getNickname();
        // Types other than the three handled below fill only the sender header.
        if (TextUtils.equals("like_news", detailType)) {
            // 资讯
            RichTextBuilder richTextBuilder = new RichTextBuilder(mContext);
            richTextBuilder.setContent("【资讯】: " + item.getRel_title())
                    .setTextView(helper.getView(R.id.tv_my_content))
                    .setEmojiSize(SizeUtils.dp2px(18))
                    .build();
            helper.setText(R.id.tv_action, "赞了你的资讯");
            helper.addOnClickListener(R.id.tv_my_content);
        } else if (TextUtils.equals("like_comment", detailType)) {
            // 资讯评论
            helper.setText(R.id.tv_action, "赞了你的资讯评论");
            // Comment content whose type is neither text nor voice sets only the action text.
            if (TextUtils.equals(item.getComment_content().getType(), "text")) { //文本
                RichTextBuilder richTextBuilder = new RichTextBuilder(mContext);
                richTextBuilder.setContent(myName + ": " + item.getComment_content().getText())
                        .setTextView(helper.getView(R.id.tv_my_content))
                        .setEmojiSize(SizeUtils.dp2px(18))
                        .build();
                helper.addOnClickListener(R.id.tv_my_content);
            } else if (TextUtils.equals(item.getComment_content().getType(), "voice")) { //语音
                // The voice icon is reset to a static frame on each bind; animation only starts
                // through the "play" payload.
                ImageView ivVoice = helper.getView(R.id.iv_voice);
                ivVoice.setImageResource(R.mipmap.bg_voice_3);
                helper.setText(R.id.tv_time, myName + ":");
                helper.addOnClickListener(R.id.ll_voice);
                helper.getView(R.id.tv_time_size).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_time_size, item.getComment_content().getDuration());
                helper.addOnClickListener(R.id.rl_my_content);
            }
        } else if (TextUtils.equals("pro_like_comment", detailType)) {
            // 项目评论
            helper.setText(R.id.tv_action, "赞了你的项目评论");
            if (TextUtils.equals(item.getComment_content().getType(), "text")) { //文本
                RichTextBuilder richTextBuilder = new RichTextBuilder(mContext);
                richTextBuilder.setContent(myName + ": " + item.getComment_content().getText())
                        .setTextView(helper.getView(R.id.tv_my_content))
                        .setEmojiSize(SizeUtils.dp2px(18))
                        .build();
                helper.addOnClickListener(R.id.tv_my_content);
            } else if (TextUtils.equals(item.getComment_content().getType(), "voice")) { //语音
                ImageView ivVoice = helper.getView(R.id.iv_voice);
                ivVoice.setImageResource(R.mipmap.bg_voice_3);
                helper.getView(R.id.tv_time_size).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_time_size, item.getComment_content().getDuration());
                helper.setText(R.id.tv_time, myName + ":");
                // Both the voice button and the content area are registered in one call here, the
                // same pair the news comment branch registers in two calls.
                helper.addOnClickListener(R.id.ll_voice, R.id.rl_my_content);
            }
        }
    }

    /**
     * Swaps in the animated drawable and starts it; the cast needs ar_voice_play_animation to be
     * an animation-list so getDrawable returns an AnimationDrawable.
     */
    private void playVoiceAnim(ImageView iv) {
        iv.setImageResource(R.drawable.ar_voice_play_animation);
        mAnimationDrawable = (AnimationDrawable) iv.getDrawable();
        mAnimationDrawable.start();

    }

    /**
     * Stopping also reloads the animated drawable before calling stop, so the icon stays the
     * animation drawable rather than returning to bg_voice_3.
     */
    private void stopVoiceAnim(ImageView iv) {
        iv.setImageResource(R.drawable.ar_voice_play_animation);
        mAnimationDrawable = (AnimationDrawable) iv.getDrawable();
        mAnimationDrawable.stop();
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, LikeData item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is read: "play" and "stop" drive this row's voice icon, and
        // "have_read" calls setHaveRead.
        Object payType = payloads.get(0);
        if ("play".equals(payType)) {
            playVoiceAnim(helper.getView(R.id.iv_voice));
        } else if ("stop".equals(payType)) {
            stopVoiceAnim(helper.getView(R.id.iv_voice));
        } else if ("have_read".equals(payType)) {
            setHaveRead();
        }
    }

    private void setHaveRead() {

    }
}
