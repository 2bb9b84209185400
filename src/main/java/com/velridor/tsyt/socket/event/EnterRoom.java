/*
 * Holds the data of an "enter" event. SocketSendEvent.onReceiveMessage turns the message's "data"
 * object into this class with Gson and hands it to MessageListener.enter, so each field name must
 * match a JSON key exactly.
 */
package com.velridor.tsyt.socket.event;

import com.velridor.tsyt.entity.LiveChat;

import java.util.List;

public class EnterRoom {

    private String avatar;  //用户的头像

    private String online_total_str; //在线的总人数

    private String online_total; //在线人数

    private String msg;

    /**
     * Gson leaves this null when the data object has no message_list key, so check it before
     * iterating.
     */
    private List<LiveChat> message_list;

    public List<LiveChat> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<LiveChat> message_list) {
        this.message_list = message_list;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOnline_total_str() {
        return online_total_str;
    }

    public void setOnline_total_str(String online_total_str) {
        this.online_total_str = online_total_str;
    }

    public String getOnline_total() {
        return online_total;
    }

    public void setOnline_total(String online_total) {
        this.online_total = online_total;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
