/*
 * Hooks into the framework's application lifecycle, where only onCreate does work. It turns off
 * ButterKnife debug logging and, outside the LeakCanary analyzer process, stores
 * RefWatcher.DISABLED in the app component's extras under IntelligentCache's keep-prefixed key.
 * FragmentLifecycleCallbacksImpl later reads it back with that same key.
 */
package com.velridor.tsyt.app.configuration;

import android.app.Application;
import android.content.Context;

import butterknife.ButterKnife;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * ================================================
 * {@link AppLifecycles} 是用来管理 {@link Application} 的生命周期
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        ButterKnife.setDebug(false);
        // Returning here means the RefWatcher entry is never written in the analyzer process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //LeakCanary 分析进程中不做后续初始化
            return;
        }
        //内存泄露检查已关闭, 使用空的 RefWatcher
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(Application application) {

    }
}
