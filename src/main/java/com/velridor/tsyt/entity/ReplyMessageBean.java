/*
 * Holds one reply as four strings with getters and setters and no logic. replyType is plain text:
 * nothing here checks it against the four values listed in its comment, though
 * ReplyMessageBeanMutiple.getItemType matches those same four strings.
 */
package com.velridor.tsyt.entity;

public class ReplyMessageBean {

    /**
     * 回复类型（
     * TXT2TXT
     * TXT2VOICE
     * VOICE2TXT
     * VOICE2VOICE
     * ）
     */
    private String replyType;
    private String replyerHeadImg;
    private String replyContent;
    private String orignMsg;

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public String getReplyerHeadImg() {
        return replyerHeadImg;
    }

    public void setReplyerHeadImg(String replyerHeadImg) {
        this.replyerHeadImg = replyerHeadImg;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getOrignMsg() {
        return orignMsg;
    }

    public void setOrignMsg(String orignMsg) {
        this.orignMsg = orignMsg;
    }
}
