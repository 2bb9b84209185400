package com.velridor.tsyt.event;

/**
 * 列表中第 position 个视频计一次播放。
 */
public class VideoPlayNumEvent {

    private final int position;

    public VideoPlayNumEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
