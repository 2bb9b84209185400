/*
 * Describes one received like with the sender's details, the time, the liked item's title, a
 * protocol string and an optional comment. It picks its row layout from the comment's type.
 */
package com.velridor.tsyt.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Likes received; a voice comment uses the voice layout
 */
public class LikeData implements MultiItemEntity {
    /**
     * This outer type plays no part in getItemType; only comment_content's type chooses the
     * layout.
     */
    private String type;
    private String send_uid;
    private String send_nickname;
    private String send_avatar;
    private String send_is_investors;
    private String send_cert_type;
    private String time_detail;
    private String rel_title;
    private String protocol;
    private CommentContentBean comment_content;

    public String getType() {
        return type;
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

    public String getTime_detail() {
        return time_detail;
    }

    public String getRel_title() {
        return rel_title;
    }

    public String getProtocol() {
        return protocol;
    }

    public CommentContentBean getComment_content() {
        return comment_content;
    }

    @Override
    public int getItemType() {
        // Returns 1 only when comment_content exists and its type is exactly voice, and 0
        // otherwise. The && stops before a null comment is touched, and TextUtils.equals returns
        // false for a null type. Example: type text gives 0, and voice gives 1.
        return comment_content != null && TextUtils.equals("voice", comment_content.getType()) ? 1 : 0;
    }

    public static class CommentContentBean {
        private String type;
        private String text;
        private String duration;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public String getDuration() {
            return duration;
        }
    }
}
