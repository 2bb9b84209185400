/*
 * Stateless event; only its type carries meaning to receivers.
 */
package com.velridor.tsyt.event;

public class UpdateVideo {
    public UpdateVideo(){
        super();
    }
}
