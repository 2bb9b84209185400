/*
 * Carries an unread total as text in an event type derived from BaseEvent. The constructor sets
 * the value, and the setter can replace it later.
 */
package com.velridor.tsyt.entity;

import com.velridor.tsyt.event.BaseEvent;

/**
 * 收到新消息
 */
public class ReceiveNewMsgEvent extends BaseEvent {
    private String unread_total;

    public ReceiveNewMsgEvent(String unread_total) {
        this.unread_total = unread_total;
    }

    public String getUnread_total() {
        return unread_total;
    }

    public void setUnread_total(String unread_total) {
        this.unread_total = unread_total;
    }
}
