/*
 * BaseEvent carrying a like count as text, an int like status and an id, all in public mutable
 * fields.
 */
package com.velridor.tsyt.event;

public class UpdateZanNum extends BaseEvent{
    public String likeNums ;
    public int likeStatus ;
    public String id;
    public UpdateZanNum(String likeNums,int likeStatus,String id){
        super();
        this.likeNums = likeNums;
        this.likeStatus = likeStatus;
        this.id = id;
    }
}
