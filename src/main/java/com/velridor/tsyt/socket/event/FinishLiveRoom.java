package com.velridor.tsyt.socket.event;

import com.velridor.tsyt.entity.LiveFinishDetail;

/**
 * "finish" 消息的 data：主播结束直播，附带结束页数据。
 */
public class FinishLiveRoom {

    private LiveFinishDetail finish_info;

    public LiveFinishDetail getFinish_info() {
        return finish_info;
    }
}
