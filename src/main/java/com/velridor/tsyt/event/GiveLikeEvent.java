/*
 * Stateless event; super() reaches only Object, so the instance carries nothing but its type.
 */
package com.velridor.tsyt.event;

public class GiveLikeEvent {
    public GiveLikeEvent() {
        super();
    }
}
