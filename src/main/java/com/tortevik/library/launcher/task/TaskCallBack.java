/*
 * Single-method callback type that a task receives through setTaskCallBack.
 */
package com.tortevik.library.launcher.task;

public interface TaskCallBack {
    void  call();
}
