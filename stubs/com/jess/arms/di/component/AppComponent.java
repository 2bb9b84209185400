// Stand-in for MVPArms' AppComponent (not served): the app-wide graph every screen component depends on.
// Built by hand (AppModule), so the framework needs no generated code of its own.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    /** A store for app-wide objects (e.g. the leak watcher), kept for the app's lifetime. */
    Map<String, Object> extras();

    static AppComponent create(Application application, GlobalConfigModule config) {
        return new AppModule(application, config);
    }
}
