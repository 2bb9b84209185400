/*
 * Declares a receiver that inherits all of its behaviour from MeizuPushReceiver and adds nothing.
 */
package com.velridor.tsyt.broadcastreceiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
