/*
 * Callback for a click on a list entry, reporting the entry's position and an actor name.
 */
package com.velridor.tsyt.interfaces;

public interface InnerListener {

    void clickItem(int position, String actorName);
}
