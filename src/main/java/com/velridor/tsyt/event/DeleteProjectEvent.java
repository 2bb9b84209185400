package com.velridor.tsyt.event;

/**
 * A project was deleted: the project (or schedule) id, the server's message and its position in the list.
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
}
