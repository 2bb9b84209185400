/*
 * Stateless BaseEvent subclass; only its type carries meaning to receivers.
 */
package com.velridor.tsyt.event;

public class EditUserInfoEvent extends BaseEvent{

    public EditUserInfoEvent(){
        super();
    }

}
