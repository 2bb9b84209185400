package com.tortevik.library.launcher.task;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * 任务基本接口
 */
public interface ITask {
    /**
     * 需要依赖的Task
     * @return 依赖的Task
     */
    List<Class<? extends Task>> dependsOn();

    /**
     * 该Task执行的线程池
     * @return 线程池
     */
    Executor runOn();

    /**
     * 当前Task所处的线程
     * @return 是否在主线程
     */
    boolean runOnMainThread();

    /**
     * 是否只在主进程执行
     * @return 是否只在主进程执行
     */
    boolean onlyInMainProcess();

    /**
     * 是否需要调用
     * @return 是否调用
     */
    boolean needCall();

    /**
     * 是否需要等待
     * @return 是否等待
     */
    boolean needWait();

    /**
     * task执行的优先级
     * @return 优先级
     */
    int priority();


    /**
     * Receives the TaskCallBack for this task; the interface does not say when it is invoked.
     */
    void setTaskCallBack(TaskCallBack callBack);

    /**
     * The task's work itself.
     */
    void run();

    /**
     * 最后运行的后置任务
     * @return 后置任务
     */
    Runnable getTailRunnable();
}
