package com.velridor.tsyt.event;

/**
 * The video at position in the list counts one play.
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
