/*
 * Configures the framework's network stack and registers the app's lifecycle hooks. applyOptions
 * gives the builder the base URL from DomainApi, Gson options, the pass-through HTTP handler,
 * RxCache and OkHttp settings, and the error listener that turns request failures into snackbar
 * messages. The lambdas passed to the builder are kept and run by the framework when it builds
 * those clients. Each of the three inject methods appends one callback object to the list the
 * framework passes in.
 */
package com.velridor.tsyt.app.configuration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.velridor.tsyt.net.api.DomainApi;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * {@link ConfigModule} 的实现, 用于配置框架
 * <p>
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Level.NONE turns off RequestInterceptor's logging of requests and responses.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        //当有多个 BaseUrl 时, 可以使用 RetrofitUrlManager 来管理
        builder.baseurl(DomainApi.getDomain())
                //用来处理 Gson 的初始化配置
                .gsonConfiguration((unused, gsonBuilder) ->
                        //序列化值为 null 的字段
                        gsonBuilder.serializeNulls()
                                //支持将序列化 key 为 Object 的 Map, 默认只能序列化 key 为 String 的 Map
                                .enableComplexMapKeySerialization()
                )
                //在请求前后统一处理 Http 请求和响应
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                //RxCache 缓存配置
                .rxCacheConfiguration((c, rxCacheBuilder) -> {
                    // When the loader fails, cached data that has already expired is returned
                    // instead of an error.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    //磁盘缓存的最大大小 (MB)
                    rxCacheBuilder.setMaxMBPersistenceCache(500);
                    // Returning null leaves the framework to build RxCache itself from the builder
                    // configured above.
                    return null;
                })
                //Okhttp 相关配置
                .okhttpConfiguration((c, okhttpBuilder) -> {
                    // A write or read that stalls for more than 10 seconds fails with
                    // SocketTimeoutException, which ResponseErrorListenerImpl shows as 请求网络超时.
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    okhttpBuilder.readTimeout(10, TimeUnit.SECONDS);
                    //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl
                    ProgressManager.getInstance().with(okhttpBuilder);
                    // RetrofitUrlManager swaps the request host per request, choosing from the
                    // domains registered below.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                    //多 BaseUrl 的配置
                    RetrofitUrlManager.getInstance().putDomain("v1", "https://api.sample-service.example");
                    // A request picks one of these by the domain name v1 or v2; requests that name
                    // no domain keep the base URL from DomainApi.
                    RetrofitUrlManager.getInstance().putDomain("v2", "https://api2.sample-service.example");
                })
                //返回错误时 RxErrorHandler 将会回调该方法对框架外的错误进行统一的相应处理
                .responseErrorListener(new ResponseErrorListenerImpl());
    }

    /**
     * The framework calls each registered AppLifecycles alongside the Application's own callbacks,
     * so AppLifecyclesImpl.onCreate runs during application startup.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //向 Application 的生命周期中注入一些自定义逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //向 Activity 的生命周期中注入一些自定义逻辑
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    /**
     * FragmentLifecycleCallbacksImpl added here is what sets fragment retention and the page
     * reporting.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }


}
