/*
 * Data of a "set_manager" event, parsed with Gson and passed to MessageListener.manager. The int
 * flags hold whatever numbers the server sends, and stay 0 when absent.
 */
package com.velridor.tsyt.socket.event;

/**
 * 设置/取消直播间房管
 */
public class SetManager {
    private int is_manager;

    private int is_owener;

    private String msg;

    public int getIs_owener() {
        return is_owener;
    }

    public void setIs_owener(int is_owener) {
        this.is_owener = is_owener;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }
}
