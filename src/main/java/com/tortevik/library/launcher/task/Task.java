package com.tortevik.library.launcher.task;

import android.content.Context;
import android.os.Process;

import com.tortevik.library.launcher.TaskDispatcher;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Base start-up task. Subclasses implement run() and override the thread, process and dependency settings as
 * needed.
 * TaskDispatcher.init(context) must be called before one is created; it provides mContext
 */
public abstract class Task implements ITask {

    protected Context mContext = TaskDispatcher.getContext();
    protected TaskCallBack mTaskCallBack;

    @Override
    public List<Class<? extends Task>> dependsOn() {
        return null;
    }

    @Override
    public Executor runOn() {
        return TaskDispatcher.getExecutor();
    }

    @Override
    public boolean runOnMainThread() {
        return false;
    }

    @Override
    public boolean onlyInMainProcess() {
        return true;
    }

    @Override
    public boolean needCall() {
        return false;
    }

    @Override
    public boolean needWait() {
        return false;
    }

    @Override
    public int priority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public void setTaskCallBack(TaskCallBack callBack) {
        mTaskCallBack = callBack;
    }

    @Override
    public Runnable getTailRunnable() {
        return null;
    }
}
