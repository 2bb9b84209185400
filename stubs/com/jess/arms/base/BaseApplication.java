// Stand-in for MVPArms' BaseApplication (not served): reads the manifest's ConfigModules, builds the AppComponent, runs their lifecycles.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;
    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private final ActivityLifecycle mActivityLifecycle = new ActivityLifecycle();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules = ManifestParser.parse(base);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
            module.injectActivityLifecycle(base, mActivityLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        mAppComponent = AppComponent.create(this, builder.build());
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(this, mFragmentLifecycles);
        }
        // MVPArms also registers ComponentCallbacks2 at this point to pass low-memory and trim
        // calls on, but nothing here listens for them.
        registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppComponent, "AppComponent is built in BaseApplication.onCreate");
        return mAppComponent;
    }

    /** Keeps AppManager's activity list and registers the fragment callbacks on each activity that uses fragments. */
    private final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            boolean useFragment = !(activity instanceof BaseActivity) || ((BaseActivity<?>) activity).useFragment();
            if (activity instanceof FragmentActivity && useFragment) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                // Only the modules' callbacks are registered, while MVPArms registers its own
                // FragmentLifecycle ahead of them to run fragment delegates.
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        /**
         * These callbacks stay empty, while MVPArms' ActivityLifecycle forwards start, pause,
         * stop, save and destroy to a per-activity delegate.
         */
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            AppManager.getAppManager().onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (AppManager.getAppManager().getCurrentActivity() == activity) {
                AppManager.getAppManager().setCurrentActivity(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }
}
