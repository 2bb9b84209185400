// Stand-in for MVPArms' AppModule/ClientModule (not served): builds Gson, OkHttp, Retrofit, RxCache and the app singletons.
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class AppModule {
    private static final int TIME_OUT = 10;

    @Singleton
    @Provides
    static Gson provideGson(Application application, GlobalConfigModule config) {
        GsonBuilder builder = new GsonBuilder();
        if (config.getGsonConfiguration() != null) {
            config.getGsonConfiguration().configGson(application, builder);
        }
        return builder.create();
    }

    @Singleton
    @Provides
    static OkHttpClient provideClient(Application application, GlobalConfigModule config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.getGlobalHttpHandler(), config.getPrintHttpLogLevel()));
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, builder);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    static Retrofit provideRetrofit(GlobalConfigModule config, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(Preconditions.checkNotNull(config.getBaseUrl(), "Base URL required"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    static RxCache provideRxCache(Application application, GlobalConfigModule config) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = null;
        if (config.getRxCacheConfiguration() != null) {
            rxCache = config.getRxCacheConfiguration().configRxCache(application, builder);
        }
        return rxCache != null ? rxCache : builder.build();
    }

    @Singleton
    @Provides
    static IRepositoryManager provideRepositoryManager(Lazy<Retrofit> retrofit, Lazy<RxCache> rxCache) {
        return new RepositoryManager(retrofit, rxCache);
    }

    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler(Application application, GlobalConfigModule config) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.getResponseErrorListener())
                .build();
    }

    @Singleton
    @Provides
    static AppManager provideAppManager(Application application) {
        AppManager appManager = AppManager.getAppManager();
        appManager.init(application);
        return appManager;
    }

    @Singleton
    @Provides
    static Map<String, Object> provideExtras() {
        return new ConcurrentHashMap<>();
    }
}
