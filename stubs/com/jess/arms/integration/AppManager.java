// Stand-in for MVPArms' AppManager (customised; not served): tracks the running activities through the lifecycle callbacks.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;
    private Activity mCurrentActivity;
    /** The activity that was in front before the current one. */
    private Activity mPreviousActivity;
    private Activity mLastResumed;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /** Binds the manager to the app; a new Application instance (a new process) starts with no activities. */
    public synchronized AppManager init(Application application) {
        if (mApplication != application) {
            mActivityList.clear();
            mCurrentActivity = null;
            mPreviousActivity = null;
            mLastResumed = null;
        }
        this.mApplication = application;
        return this;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
        if (mPreviousActivity == activity) {
            mPreviousActivity = null;
        }
        if (mLastResumed == activity) {
            mLastResumed = null;
        }
    }

    /** Called as an activity resumes; the one resumed before it becomes the previous activity. */
    public synchronized void onActivityResumed(Activity activity) {
        if (mLastResumed != activity) {
            mPreviousActivity = mLastResumed;
            mLastResumed = activity;
        }
        mCurrentActivity = activity;
    }

    public synchronized void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    /** The activity in front (resumed and not yet stopped), or null. */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public Activity getPreviousActivity() {
        return mPreviousActivity;
    }

    /** The most recently created activity still alive, or null. */
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    public synchronized void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (next.getClass().equals(activityClass)) {
                iterator.remove();
                next.finish();
            }
        }
    }

    public synchronized void killAll() {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            iterator.remove();
            next.finish();
        }
    }

    /** Whether this app still has activities of its own running. */
    public synchronized boolean hasTask(Context context) {
        return !mActivityList.isEmpty();
    }

    /** Finishes every activity and ends the process. */
    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void startActivity(Intent intent) {
        Activity activity = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        activity.startActivity(intent);
    }

    /** Shows the text as a snackbar on the front activity, or as a toast when none is there. */
    public void showSnackbar(final String message, final boolean isLong) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showSnackbar(message, isLong));
            return;
        }
        Activity activity = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (activity != null) {
            try {
                Snackbar.make(activity.findViewById(android.R.id.content), message,
                        isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
                return;
            } catch (RuntimeException e) {
                // a window without an AppCompat theme cannot host a snackbar: fall back to a toast
            }
        }
        Context context = activity != null ? activity : mApplication;
        if (context != null) {
            Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}
