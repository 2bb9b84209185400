// Stand-in for MVPArms' AppModule/ClientModule (not served): builds Gson, OkHttp, Retrofit, RxCache and the app
// singletons, once each, as the AppComponent.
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


import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule implements AppComponent {
    private static final int TIME_OUT = 10;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Map<String, Object> mExtras = new ConcurrentHashMap<>();
    private final ImageLoader mImageLoader = new ImageLoader();
    private Gson mGson;
    private OkHttpClient mClient;
    private Retrofit mRetrofit;
    private RxCache mRxCache;
    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;

    public AppModule(Application application, GlobalConfigModule config) {
        mApplication = application;
        mConfig = config;
        AppManager.getAppManager().init(application);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public synchronized Gson gson() {
        if (mGson == null) {
            GsonBuilder builder = new GsonBuilder();
            if (mConfig.getGsonConfiguration() != null) {
                mConfig.getGsonConfiguration().configGson(mApplication, builder);
            }
            mGson = builder.create();
        }
        return mGson;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (mClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.getGlobalHttpHandler(), mConfig.getPrintHttpLogLevel()));
            if (mConfig.getOkhttpConfiguration() != null) {
                mConfig.getOkhttpConfiguration().configOkhttp(mApplication, builder);
            }
            mClient = builder.build();
        }
        return mClient;
    }

    /**
     * Timeouts match MVPArms' 10 seconds. The base URL is checked only here, on first use, not
     * when the config is built.
     */
    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(Preconditions.checkNotNull(mConfig.getBaseUrl(), "Base URL required"))
                    .client(okHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .build();
        }
        return mRetrofit;
    }

    /**
     * When no configuration supplies an RxCache, this stub calls builder.build() with no cache
     * directory. MVPArms instead persists RxCache in its cache folder with a Gson speaker.
     */
    private synchronized RxCache rxCache() {
        if (mRxCache == null) {
            RxCache.Builder builder = new RxCache.Builder();
            if (mConfig.getRxCacheConfiguration() != null) {
                mRxCache = mConfig.getRxCacheConfiguration().configRxCache(mApplication, builder);
            }
            if (mRxCache == null) {
                mRxCache = builder.build();
            }
        }
        return mRxCache;
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (mRepositoryManager == null) {
            mRepositoryManager = new RepositoryManager(this::retrofit, this::rxCache);
        }
        return mRepositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (mRxErrorHandler == null) {
            mRxErrorHandler = RxErrorHandler.builder()
                    .with(mApplication)
                    .responseErrorListener(mConfig.getResponseErrorListener())
                    .build();
        }
        return mRxErrorHandler;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Map<String, Object> extras() {
        return mExtras;
    }
}
