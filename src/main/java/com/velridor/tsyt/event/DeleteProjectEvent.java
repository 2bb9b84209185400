package com.velridor.tsyt.event;

/**
 * 删除了一个项目：项目（或排期）id、服务端提示语和它在列表中的位置。
 */
public class DeleteProjectEvent {

    private final String id;
    private final String msg;
    private final int position;

    public DeleteProjectEvent(String id, String msg, int position) {
        this.id = id;
        this.msg = msg;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public int getPosition() {
        return position;
    }
}
