// Stand-in for the Umeng/Agoo Meizu push channel receiver (org.android.agoo, not served). No Meizu push service
// exists here, so it has nothing to handle.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
