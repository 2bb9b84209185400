/*
 * Base for tasks that report running on the main thread.
 */
package com.tortevik.library.launcher.task;

/**
 * 主线程做的任务
 */
public abstract class MainTask  extends Task {
    @Override
    public boolean runOnMainThread() {
        return true;
    }
}
