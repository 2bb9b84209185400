package com.tortevik.library.launcher.task;

import android.content.Context;
import android.os.Process;

import com.tortevik.library.launcher.TaskDispatcher;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * 启动任务基类。子类实现 run()，按需覆盖线程、进程、依赖等设置。
 * 创建前须先调用 TaskDispatcher.init(context)，mContext 由它提供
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
