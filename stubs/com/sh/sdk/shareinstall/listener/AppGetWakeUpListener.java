// Stand-in for the ShareInstall SDK (com.sh.sdk, not served): the wake-up parameters callback (JSON text).
package com.sh.sdk.shareinstall.listener;

public interface AppGetWakeUpListener {
    void onGetWakeUpFinish(String data);
}
