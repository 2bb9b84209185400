package com.velridor.tsyt.socket.event;

/**
 * The data of an "offline" message: a user was removed from the live room. When is_manager is 0, the one
 * removed is this user.
 */
public class GetOut {

    private int is_manager;
    private String msg;

    public int getIs_manager() {
        return is_manager;
    }

    public String getMsg() {
        return msg;
    }
}
