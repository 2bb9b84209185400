/*
 * Event built with a readType string, kept in a public field.
 */
package com.velridor.tsyt.entity;

import com.velridor.tsyt.event.BaseEvent;

public class MsgRead extends BaseEvent {

    public MsgRead(String readType) {
        this.readType = readType;
    }

    public String readType;

}
