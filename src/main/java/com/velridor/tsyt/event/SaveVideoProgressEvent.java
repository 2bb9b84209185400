/*
 * Stateless event with an empty constructor; only its type carries meaning.
 */
package com.velridor.tsyt.event;

public class SaveVideoProgressEvent {
    public SaveVideoProgressEvent(){

    }
}
