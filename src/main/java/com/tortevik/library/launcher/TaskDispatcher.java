/*
 * Runs start-up tasks in an order where each task comes after the tasks it depends on. init
 * records the application context and whether this is the main process, and addTask filters tasks
 * and registers a one-shot latch per task class. start sorts the tasks, hands worker tasks to
 * their executors and runs main-thread tasks inline. Each run waits on its dependencies' latches
 * and releases its own when it ends, even on failure. await blocks on a second latch that covers
 * the needWait worker tasks.
 */
package com.tortevik.library.launcher;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.tortevik.library.launcher.task.Task;
import com.tortevik.library.launcher.utils.DispatcherLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Start-up task dispatcher: runs tasks in dependency order, main-thread tasks on the main thread and the rest
 * on their own executors; needWait tasks can be waited for with await(). Usage:
 * TaskDispatcher.init(app); TaskDispatcher.createInstance().addTask(new XxxTask()).start(); ... .await();
 */
public class TaskDispatcher {

    /**
     * Upper bound for every latch wait, both for dependencies and in await. After 10 000 ms the
     * wait returns whether or not the work finished.
     */
    private static final long WAIT_TIME_MS = 10_000;
    private static Context sContext;
    /**
     * Stays true until init finds otherwise, and init also reports true when the process cannot be
     * identified.
     */
    private static boolean sIsMainProcess = true;
    private static ExecutorService sExecutor;

    private final List<Task> mTasks = new ArrayList<>();
    /**
     * One latch of count 1 per added task class. It is released when that task's run ends, so
     * dependents blocked in waitForDependencies can continue.
     */
    private final Map<Class<? extends Task>, CountDownLatch> mFinished = new HashMap<>();
    private CountDownLatch mWaitLatch;

    private TaskDispatcher() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sIsMainProcess = isMainProcess(sContext);
    }

    public static TaskDispatcher createInstance() {
        if (sContext == null) {
            throw new IllegalStateException("TaskDispatcher.init(context) must be called first");
        }
        return new TaskDispatcher();
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * 任务默认使用的线程池
     */
    public static synchronized Executor getExecutor() {
        if (sExecutor == null) {
            // At least two threads, otherwise one fewer than the processor count: 8 processors
            // give 7, and 2 give 2.
            sExecutor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors() - 1));
        }
        return sExecutor;
    }

    public TaskDispatcher addTask(Task task) {
        // Null tasks are dropped, and outside the main process so are tasks that ask to run only
        // there.
        if (task != null && (sIsMainProcess || !task.onlyInMainProcess())) {
            mTasks.add(task);
            mFinished.put(task.getClass(), new CountDownLatch(1));
        }
        return this;
    }

    /**
     * Must be called on the main thread
     */
    public void start() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("TaskDispatcher.start() must be called on the main thread");
        }
        List<Task> sorted = sort(mTasks);
        // Counts only needWait tasks off the main thread, which matches the condition under which
        // execute counts this latch down.
        int waitCount = 0;
        for (Task task : sorted) {
            if (task.needWait() && !task.runOnMainThread()) {
                waitCount++;
            }
        }
        mWaitLatch = new CountDownLatch(waitCount);
        // Worker-thread tasks are dispatched first, then the main-thread tasks run one by one
        for (Task task : sorted) {
            if (!task.runOnMainThread()) {
                // Dispatch follows the sorted order, but a worker task may still start before its
                // dependencies finish; execute blocks on their latches for that.
                task.runOn().execute(() -> execute(task, true));
            }
        }
        for (Task task : sorted) {
            if (task.runOnMainThread()) {
                execute(task, false);
            }
        }
    }

    /**
     * Waits for the needWait worker-thread tasks to finish, at most 10 seconds
     */
    public void await() {
        if (mWaitLatch == null) {
            return;
        }
        try {
            mWaitLatch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void execute(Task task, boolean background) {
        String name = task.getClass().getSimpleName();
        try {
            if (background) {
                Process.setThreadPriority(task.priority());
            }
            waitForDependencies(task);
            long start = System.currentTimeMillis();
            task.run();
            Runnable tail = task.getTailRunnable();
            if (tail != null) {
                tail.run();
            }
            DispatcherLog.i(name + " finished in " + (System.currentTimeMillis() - start) + " ms on "
                    + Thread.currentThread().getName());
        } catch (Throwable e) {
            DispatcherLog.i(name + " failed: " + e);
        } finally {
            // Counting down in finally means a failing task does not hold its dependents or await
            // until the timeout.
            CountDownLatch finished = mFinished.get(task.getClass());
            if (finished != null) {
                finished.countDown();
            }
            if (background && task.needWait()) {
                mWaitLatch.countDown();
            }
        }
    }

    private void waitForDependencies(Task task) throws InterruptedException {
        List<Class<? extends Task>> depends = task.dependsOn();
        if (depends == null) {
            return;
        }
        for (Class<? extends Task> clazz : depends) {
            CountDownLatch latch = mFinished.get(clazz);
            // Dependencies that were never added, for instance ones filtered out in addTask, have
            // no latch and are not waited for.
            if (latch != null) {
                latch.await(WAIT_TIME_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Topological sort by dependency: a task comes after the tasks it depends on; tasks on the same level
     * keep the order they were added in
     */
    private static List<Task> sort(List<Task> tasks) {
        List<Task> sorted = new ArrayList<>();
        List<Task> pending = new ArrayList<>(tasks);
        while (!pending.isEmpty()) {
            boolean progressed = false;
            // Each round takes the first pending task with no dependency left in pending, then
            // starts again from the front. If A depending on B is added before B, the result is B,
            // A.
            for (int i = 0; i < pending.size(); i++) {
                Task task = pending.get(i);
                if (dependenciesDone(task, pending)) {
                    sorted.add(task);
                    pending.remove(i);
                    progressed = true;
                    break;
                }
            }
            // A round that moves nothing means every remaining task waits on another pending one,
            // which is a cycle.
            if (!progressed) {
                throw new IllegalStateException("Tasks have circular dependencies: " + pending);
            }
        }
        return sorted;
    }

    private static boolean dependenciesDone(Task task, List<Task> pending) {
        List<Class<? extends Task>> depends = task.dependsOn();
        if (depends == null) {
            return true;
        }
        // Only dependencies that are still pending block. Sorted ones, and classes never added,
        // count as satisfied.
        for (Task other : pending) {
            if (other != task && depends.contains(other.getClass())) {
                return false;
            }
        }
        return true;
    }

    private static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the process list is unavailable, or this pid is not in it, the process is treated
        // as the main one.
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
