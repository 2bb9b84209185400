package com.velridor.tsyt.socket.event;

/**
 * "offline" 消息的 data：有用户被踢出直播间。is_manager 为 0 时被踢的是自己。
 */
public class GetOut {

    private int is_manager;
    private String msg;

    public int getIs_manager() {
        return is_manager;
    }

    public String getMsg() {
        return msg;
    }
}
