package com.velridor.tsyt.socket.event;

import com.velridor.tsyt.entity.LiveFinishDetail;

/**
 * The data of a "finish" message: the host ended the live stream, with the end page's data.
 */
public class FinishLiveRoom {

    private LiveFinishDetail finish_info;

    public LiveFinishDetail getFinish_info() {
        return finish_info;
    }
}
