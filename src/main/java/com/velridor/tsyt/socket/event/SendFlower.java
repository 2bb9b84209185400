/*
 * Data of a "flower" event, parsed with Gson from the message's "data" object and passed to
 * MessageListener.flower. When that object is missing, no callback is made. The int fields stay 0
 * when their keys are absent, so a 0 cannot be told apart from a missing count.
 */
package com.velridor.tsyt.socket.event;

/**
 * 用户给主播送鲜花
 */
public class SendFlower {

    /**
     * 送鲜花 总数量
     */
    private int total_num;

    /**
     * 送鲜花的总数量string
     */
    private String total_num_str;

    /**
     * 直播间id
     */
    private String room_id;

    /**
     * 送鲜花的数量
     */
    private int num;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getTotal_num_str() {
        return total_num_str;
    }

    public void setTotal_num_str(String total_num_str) {
        this.total_num_str = total_num_str;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
