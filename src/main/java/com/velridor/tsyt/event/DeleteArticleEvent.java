package com.velridor.tsyt.event;

/**
 * One of my articles was deleted: its newsId and its position in the "my articles" list.
 */
public class DeleteArticleEvent extends BaseEvent {

    private final String newsId;
    private final int position;

    public DeleteArticleEvent(String newsId, int position) {
        this.newsId = newsId;
        this.position = position;
    }

    public String getNewsId() {
        return newsId;
    }

    public int getPosition() {
        return position;
    }
}
