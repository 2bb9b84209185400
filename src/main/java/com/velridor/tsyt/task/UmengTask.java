/*
 * Declares a launcher task whose run body is empty and which returns true for both the main-thread
 * flag and the main-process-only flag.
 */
package com.velridor.tsyt.task;

import com.tortevik.library.launcher.task.MainTask;

public class UmengTask extends MainTask {

    @Override
    public boolean runOnMainThread() {
        return true;
    }

    @Override
    public boolean onlyInMainProcess() {
        return true;
    }

    @Override
    public void run() {
    }
}
