/*
 * The framework's global HTTP hook, which receives each request before it is sent and each
 * response after it arrives; both methods return their input unchanged, so traffic passes through
 * untouched.
 */
package com.velridor.tsyt.app.configuration;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * {@link GlobalHttpHandler} 的实现
 * <p>
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * Returning a different Response here would replace the one that callers receive.
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        //这里可以先客户端一步拿到每一次http请求的结果, 目前原样返回
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //这里可以在请求服务器之前拿到request, 目前原样返回
        return request;
    }
}
