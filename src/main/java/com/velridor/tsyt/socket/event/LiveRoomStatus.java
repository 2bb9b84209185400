package com.velridor.tsyt.socket.event;

/**
 * "start"、"publish"、"publish_done" 消息的 data：直播间状态变化及提示语。
 */
public class LiveRoomStatus {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
