// Stand-in for the ShareInstall SDK (com.sh.sdk, not served): the install parameters callback (JSON text).
package com.sh.sdk.shareinstall.listener;

public interface AppGetInstallListener {
    void onInstallFinish(String data);
}
