/*
 * Carries one string, set at construction, in a public non-final field.
 */
package com.velridor.tsyt.event;

public class OrderMsgEvent {
    public OrderMsgEvent(String opSucessType) {
        this.opSucessType = opSucessType;
    }

    public String opSucessType;

}
