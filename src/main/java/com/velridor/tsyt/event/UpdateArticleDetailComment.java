/*
 * BaseEvent subclass carrying a comment count as text in a public mutable field.
 */
package com.velridor.tsyt.event;

public class UpdateArticleDetailComment extends BaseEvent{
    public String commentNum;
    public UpdateArticleDetailComment(String commentNum) {
        super();
        this.commentNum = commentNum;
    }


}
