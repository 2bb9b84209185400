package com.velridor.tsyt.event;

/**
 * A general message: flag tells the message type, data is its content
 */
public class MessageEvent extends BaseEvent {
    private String flag;
    private Object data;

    public MessageEvent(String flag, Object data) {
        this.flag = flag;
        this.data = data;
    }

    public String getFlag() {
        return flag;
    }

    public Object getData() {
        return data;
    }
}
