package com.velridor.tsyt.app.configuration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity hooks registered through GlobalConfiguration. The screens do their own toolbar, status
 * bar and statistics work in MvpActivity, so no activity state needs app-wide handling here.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
