/*
 * One reply or comment notification in a message list. It holds sender details, read status, and
 * two ContentBean parts, the user's own comment and the reply to it. It implements
 * MultiItemEntity, and getItemType derives the row layout from the notification type and from
 * which of the two parts are voice. read_status and commentType have setters, so they can change
 * after loading.
 */
package com.velridor.tsyt.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Reply message: 0 text to text, 1 text to voice, 2 voice to text, 3 voice to voice
 */
public class ReplyData implements MultiItemEntity {
    private String id;
    private String type;
    private String comment_id;
    private String send_uid;
    private String send_nickname;
    private String send_avatar;
    private String send_is_investors;
    private String send_cert_type;
    private String time_before;
    private String rel_title;
    private String protocol;
    private String read_status;
    /**
     * This is the comment being replied to, which is also the message itself when the type is not
     * a reply.
     */
    private ContentBean comment_content;
    private ContentBean reply_content;
    private String commentType;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public String getSend_nickname() {
        return send_nickname;
    }

    public String getSend_avatar() {
        return send_avatar;
    }

    public String getSend_is_investors() {
        return send_is_investors;
    }

    public String getSend_cert_type() {
        return send_cert_type;
    }

    public String getTime_before() {
        return time_before;
    }

    public String getRel_title() {
        return rel_title;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public ContentBean getComment_content() {
        return comment_content;
    }

    public ContentBean getReply_content() {
        return reply_content;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    @Override
    public int getItemType() {
        // TextUtils.equals is null-safe, so a null type counts as a non-reply.
        boolean isReply = TextUtils.equals("reply", type) || TextUtils.equals("pro_reply", type);
        ContentBean action = isReply ? reply_content : comment_content;
        // The value 2 marks the acting message as voice. A null part counts as text, so null
        // content gives 0 here.
        int itemType = action != null && action.isVoice() ? 2 : 0;
        // The +1 marks the quoted comment as voice. Example: type "reply" with both parts voice
        // gives 2+1=3, and type "reply" with only the comment voice gives 0+1=1. For types other
        // than reply and pro_reply, this branch never runs, so only 0 or 2 can result.
        if (isReply && comment_content != null && comment_content.isVoice()) {
            itemType += 1;
        }
        return itemType;
    }

    public static class ContentBean {
        private String type;
        private String text;
        private String duration;

        public String getText() {
            return text;
        }

        public String getDuration() {
            return duration;
        }

        /**
         * A null or any non-"voice" type counts as text.
         */
        public boolean isVoice() {
            return TextUtils.equals("voice", type);
        }
    }
}
