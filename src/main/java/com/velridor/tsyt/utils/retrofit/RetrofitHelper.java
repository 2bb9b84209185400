/*
 * Builds one shared Retrofit instance with Gson conversion, RxJava2 call adapters and an OkHttp
 * client with 10-second timeouts. Service interfaces are created from it through create.
 */
package com.velridor.tsyt.utils.retrofit;

import com.jess.arms.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    /**
     * 超时时间 10s
     */
    private final static long DEFAULT_TIMEOUT = 10;

    private Retrofit mRetrofit;


    /**
     * The holder class loads on the first getInstance call, so the instance is built lazily and
     * only once, with thread safety from class initialisation.
     */
    private static final class Holder {
        private static final RetrofitHelper INSTANCE = new RetrofitHelper();

    }

    public static RetrofitHelper getInstance() {
        return Holder.INSTANCE;
    }

    private RetrofitHelper() {
        init();
    }

    /**
     * The base URL comes from the system property tsyt.api.url, with a built-in default when that
     * property is unset.
     */
    private void init() {
        //创建一个OkHttpClient并设置超时时间

        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("tsyt.api.url", "https://api.app.example"))
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // At level NONE the interceptor passes nothing to its logger, so the lambda never runs
        // until the level is raised.
        builder.retryOnConnectionFailure(true)
                .addInterceptor(new HttpLoggingInterceptor(message ->
                        LogUtils.warnInfo("返回的数据", message)).setLevel(HttpLoggingInterceptor.Level.NONE));
        return builder.build();
    }

    /**
     * Each call returns a new proxy for the interface; all proxies share the one client and
     * converters.
     */
    public <T> T create(Class<T> reqService) {
        return mRetrofit.create(reqService);
    }

}
