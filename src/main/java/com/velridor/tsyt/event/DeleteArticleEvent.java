package com.velridor.tsyt.event;

/**
 * 删除了一篇个人文章：newsId 与它在“我的文章”列表中的位置。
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
