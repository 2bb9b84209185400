/*
 * Holds one reply row: a text type tag, original and reply messages, and voice times, all as
 * strings. getItemType turns the tag into an int view type, which the adapter library's multi-item
 * support reads to tell rows apart.
 */
package com.velridor.tsyt.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReplyMessageBeanMutiple implements MultiItemEntity {
    /**
     * View type ids returned by getItemType; the four values 0 to 3 are distinct, so each can have
     * its own row layout.
     */
    public static final int TXT2TXT = 0;
    public static final int TXT2VOICE = 1;
    public static final int VOICE2TXT = 2;
    public static final int VOICE2VOICE = 3;

    private String name;

    private String type;
    private String orignMsg;
    private String replyMsg;

    private String voiceOrignTime;
    private String voiceReplyTime;

    public String getVoiceOrignTime() {
        return voiceOrignTime;
    }

    public void setVoiceOrignTime(String voiceOrignTime) {
        this.voiceOrignTime = voiceOrignTime;
    }

    public String getVoiceReplyTime() {
        return voiceReplyTime;
    }

    public void setVoiceReplyTime(String voiceReplyTime) {
        this.voiceReplyTime = voiceReplyTime;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrignMsg() {
        return orignMsg;
    }

    public void setOrignMsg(String orignMsg) {
        this.orignMsg = orignMsg;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Uses the null-safe TextUtils.equals to test type against three strings in order. Anything
     * else, including null, an empty string or another case such as "txt2txt", falls through to
     * VOICE2VOICE (3). Example: "VOICE2TXT" fails the first two tests and returns 2.
     */
    @Override
    public int getItemType() {

        if (TextUtils.equals(type, "TXT2TXT")) {
            return this.TXT2TXT;
        } else if (TextUtils.equals(type, "TXT2VOICE")) {
            return this.TXT2VOICE;
        } else if (TextUtils.equals(type, "VOICE2TXT")) {
            return this.VOICE2TXT;
        } else {
            return this.VOICE2VOICE;
        }

    }
}
