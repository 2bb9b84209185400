/*
 * BaseEvent carrying a comment count as text together with a list position and an id, all in
 * public mutable fields.
 */
package com.velridor.tsyt.event;

public class UpdateCommentSum extends BaseEvent{
    public String commentNum ;
    public int position ;
    public String id ;
    public UpdateCommentSum(String commentNum,int position,String id){
        super();
        this.commentNum = commentNum;
        this.position = position;
        this.id = id;
    }
}
