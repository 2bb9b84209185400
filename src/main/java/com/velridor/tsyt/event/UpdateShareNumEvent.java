/*
 * BaseEvent carrying a share count as text, an int share status and an id, all in public mutable
 * fields.
 */
package com.velridor.tsyt.event;

public class UpdateShareNumEvent extends BaseEvent{
    public String shareNum ;
    public int shareStatus ;
    public String id;
    public UpdateShareNumEvent(String shareNum,int shareStatus,String id){
        super();
        this.shareNum = shareNum;
        this.shareStatus = shareStatus;
        this.id = id;
    }
}
