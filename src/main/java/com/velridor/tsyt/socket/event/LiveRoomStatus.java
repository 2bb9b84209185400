package com.velridor.tsyt.socket.event;

/**
 * The data of "start", "publish" and "publish_done" messages: the live room's state change and its prompt.
 */
public class LiveRoomStatus {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
