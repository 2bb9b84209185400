/*
 * BaseEvent carrying a follow status and a list position as public int fields.
 */
package com.velridor.tsyt.event;

public class UpdateFollowEvent extends BaseEvent{
    public int status;
    public int position;
    public UpdateFollowEvent(int status,int position){
        super();
        this.status = status;
        this.position = position;
    }
}
