package com.velridor.tsyt.socket.event;

/**
 * The data of a "no_talking" message: muted/unmuted. When is_manager is 0 it is about this user;
 * comment_status is the new speaking state.
 */
public class NoTalking {

    private String msg;
    private int is_manager;
    private int comment_status;

    public String getMsg() {
        return msg;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public int getComment_status() {
        return comment_status;
    }
}
