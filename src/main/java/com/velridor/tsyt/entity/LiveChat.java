/*
 * Holds one live chat message and tells a list adapter which of four layouts to use for it.
 * getItemType combines the sender check from isOneSelf with the type check from isVoice, so only
 * those two inputs decide the layout. Text messages carry content, font size and colour. Voice
 * messages carry a URL and a duration. The at list holds the users mentioned in the message.
 */
package com.velridor.tsyt.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velridor.tsyt.app.config.GlobalUserInfo;

import java.util.List;

/**
 * Live chat message: 0 own text, 1 own voice, 2 others' text, 3 others' voice
 */
public class LiveChat implements MultiItemEntity {
    /**
     * Compared against "voice" by isVoice; any other value, including null, makes the message
     * count as text.
     */
    private String type;
    private String send_uid;
    private String send_nickname;
    private String send_avatar;
    private String content;
    private String font_size;
    private String color;
    private String voice_url;
    private String voice_duration;
    /**
     * Mentioned users; stays null when no list was set, so check before iterating.
     */
    private List<At> at;
    private boolean first;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public void setSend_uid(String send_uid) {
        this.send_uid = send_uid;
    }

    public String getSend_nickname() {
        return send_nickname;
    }

    public void setSend_nickname(String send_nickname) {
        this.send_nickname = send_nickname;
    }

    public String getSend_avatar() {
        return send_avatar;
    }

    public void setSend_avatar(String send_avatar) {
        this.send_avatar = send_avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFont_size() {
        return font_size;
    }

    public void setFont_size(String font_size) {
        this.font_size = font_size;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public String getVoice_duration() {
        return voice_duration;
    }

    public void setVoice_duration(String voice_duration) {
        this.voice_duration = voice_duration;
    }

    public List<At> getAt() {
        return at;
    }

    public void setAt(List<At> at) {
        this.at = at;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isVoice() {
        // TextUtils.equals accepts a null type and returns false for it, so a message without a
        // type is laid out as text.
        return TextUtils.equals("voice", type);
    }

    public boolean isOneSelf() {
        // Recomputed on every call from GlobalUserInfo's shared instance, so the answer follows
        // whatever that instance holds at the moment of the call rather than being fixed when the
        // message arrives.
        return GlobalUserInfo.getInstance().isOneSelf(send_uid);
    }

    @Override
    public int getItemType() {
        // Own messages start at 0 and others' at 2, and voice adds 1. An own voice message gives 0
        // + 1 = 1, and another user's text message gives 2 + 0 = 2, matching the four codes in the
        // class comment.
        return (isOneSelf() ? 0 : 2) + (isVoice() ? 1 : 0);
    }

    /**
     * One mentioned user, with its id and display name.
     */
    public static class At {
        private String user_id;
        private String username;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
