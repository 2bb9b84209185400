/*
 * Wraps a list of MsgHomeBottom entries with an unread_total that is stored rather than computed
 * from the entries, so the two can disagree.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class MsgHomeBottomData {

    private int unread_total;
    /**
     * Stays null until setMessage_list runs.
     */
    private List<MsgHomeBottom> message_list;

    public int getUnread_total() {
        return unread_total;
    }

    public void setUnread_total(int unread_total) {
        this.unread_total = unread_total;
    }

    public List<MsgHomeBottom> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<MsgHomeBottom> message_list) {
        this.message_list = message_list;
    }
}
