package com.velridor.tsyt.socket.lsitener;

import com.velridor.tsyt.entity.LiveChat;
import com.velridor.tsyt.socket.event.EnterRoom;
import com.velridor.tsyt.socket.event.FinishLiveRoom;
import com.velridor.tsyt.socket.event.GetOut;
import com.velridor.tsyt.socket.event.LeaveRoom;
import com.velridor.tsyt.socket.event.LiveRoomStatus;
import com.velridor.tsyt.socket.event.NoTalking;
import com.velridor.tsyt.socket.event.SendFlower;
import com.velridor.tsyt.socket.event.SetManager;

/**
 * Callbacks fired by SocketSendEvent, one per incoming message type. Payloads are never null,
 * because a case only calls back after parsing its "data". No callback fires after the owner is
 * destroyed. initWebSocketListener reports connection success with true and failure with false.
 * startLive, publishDone and publish all receive LiveRoomStatus.
 */
public interface MessageListener {
    /**
     * 初始化websocket是否成功
     * @param isConnect true 成功 false 失败
     */
    void initWebSocketListener(boolean isConnect);

    /**
     * websocket重连失败
     */
    void reconnectError();

    /**
     * 用户进入直播间
     * @param enterRoom 进入直播间信息
     */
    void enter( EnterRoom enterRoom  );

    /**
     * 用户送鲜花
     * @param sendFlower 送鲜花信息
     */
    void flower( SendFlower sendFlower );

    /**
     * 用户被踢出直播间
     * @param getOut 被踢用户信息
     */
    void offline( GetOut getOut);

    /**
     * 用户离开直播间
     * @param leaveRoom 离开直播间信息
     */
    void leaveRoom( LeaveRoom leaveRoom );

    /**
     * 主播开始直播
     * @param liveRoomStatus 直播信息
     */
    void startLive( LiveRoomStatus liveRoomStatus );

    /**
     * 主播结束直播
     * @param finishLiveRoom 结束直播信息
     */
    void finish( FinishLiveRoom finishLiveRoom );

    /**
     * 直播源暂停
     * @param liveRoomStatus 直播信息
     */
    void publishDone( LiveRoomStatus liveRoomStatus );

    /**
     * 直播源打开
     * @param liveRoomStatus 直播信息
     */
    void publish( LiveRoomStatus liveRoomStatus );

    /**
     * 禁言
     * @param noTalking 禁言信息
     */
    void noTalking( NoTalking noTalking);

    /**
     * 设置，取消直播间管理员
     * @param setManager 房管信息
     */
    void manager( SetManager setManager);

    /**
     * 用户发送直播间消息
     * @param liveChat 消息信息
     */
    void message( LiveChat liveChat );

}
