package com.velridor.tsyt.socket.event;

/**
 * "no_talking" 消息的 data：禁言/解除禁言。is_manager 为 0 时针对的是自己，comment_status 为新的发言状态。
 */
public class NoTalking {

    private String msg;
    private int is_manager;
    private int comment_status;

    public String getMsg() {
        return msg;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public int getComment_status() {
        return comment_status;
    }
}
