// Stand-in for the ShareInstall SDK (com.sh.sdk, not served): install / wake-up attribution. No attribution service
// exists here, so there is never a first-install record and a wake-up carries no parameters.
package com.sh.sdk.shareinstall;

import android.content.Intent;

import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

public class ShareInstall {
    private static final ShareInstall INSTANCE = new ShareInstall();

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    public boolean isFirstInstall() {
        return false;
    }

    public void getWakeUpParams(Intent intent, AppGetWakeUpListener listener) {
        if (listener != null) {
            listener.onGetWakeUpFinish("");
        }
    }
}
