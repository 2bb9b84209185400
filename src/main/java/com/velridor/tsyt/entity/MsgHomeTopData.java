/*
 * Same shape as MsgHomeBottomData but for MsgHomeTop entries: unread_total is a stored int, not a
 * sum over message_list.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class MsgHomeTopData {

    private int unread_total;
    /**
     * Stays null until setMessage_list runs.
     */
    private List<MsgHomeTop> message_list;

    public int getUnread_total() {
        return unread_total;
    }

    public void setUnread_total(int unread_total) {
        this.unread_total = unread_total;
    }

    public List<MsgHomeTop> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<MsgHomeTop> message_list) {
        this.message_list = message_list;
    }

}
