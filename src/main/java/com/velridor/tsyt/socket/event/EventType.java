/*
 * String constants for the "type" field of socket messages. SocketSendEvent switches on four of
 * them, and some other types it handles appear there only as plain literals.
 */
package com.velridor.tsyt.socket.event;

public class EventType {
    /**
     * 进入直播间
     */
    public static final String ENTER_ROOM = "enter";

    /**
     * 发送消息
     */
    public static final String SEND_MESSAGE = "send_message";

    /**
     * 离开直播间
     */
    public static final String LEAVE = "leave";

    /**
     * 送鲜花
     */
    public static final String SEND_FLOWER = "flower";

    /**
     * 踢人出去
     */
    public static final String GET_OUT = "get_out";

    /**
     * 设置房管
     */
    public static final String SET_MANAGER = "set_manager";

}
