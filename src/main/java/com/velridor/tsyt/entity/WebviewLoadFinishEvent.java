/*
 * A BaseEvent carrying two public strings, type and id, set by the constructor.
 */
package com.velridor.tsyt.entity;

import com.velridor.tsyt.event.BaseEvent;

public class WebviewLoadFinishEvent extends BaseEvent {
    public String type;
    public String id;

    public WebviewLoadFinishEvent(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
