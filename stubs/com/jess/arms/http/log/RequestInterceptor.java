// Stand-in for MVPArms' RequestInterceptor (not served): passes each call through the GlobalHttpHandler and logs it at the chosen level.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private static final long MAX_PEEK = 1024 * 1024;
    private final GlobalHttpHandler mHandler;
    private final Level mPrintLevel;

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    public RequestInterceptor(GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.mPrintLevel = printLevel;
    }

    /**
     * Logs only the method and URL of the request, and the status code and URL of the response;
     * MVPArms' own interceptor also prints headers and bodies.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (mPrintLevel == Level.ALL || mPrintLevel == Level.REQUEST) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        if (mPrintLevel == Level.ALL || mPrintLevel == Level.RESPONSE) {
            Log.d(TAG, response.code() + " " + response.request().url());
        }
        if (mHandler != null) {
            String result = response.body() == null ? null : response.peekBody(MAX_PEEK).string();
            response = mHandler.onHttpResultResponse(result, chain, response);
        }
        return response;
    }
}
