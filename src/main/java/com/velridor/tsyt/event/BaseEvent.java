/*
 * Empty base type that several event classes extend; it holds no state of its own.
 */
package com.velridor.tsyt.event;

public class BaseEvent {
    public BaseEvent() {
    }
}
