/*
 * Turns a failed request's Throwable into a short Chinese message, logs it under the Catch-Error
 * tag and shows it as a snackbar. handleResponseError checks exception types in order and falls
 * back to 未知错误. For HttpException it calls convertStatusCode, which maps a fixed set of status
 * codes and otherwise uses the exception's own message.
 */
package com.velridor.tsyt.app.configuration;

import android.content.Context;
import android.net.ParseException;
import android.os.NetworkOnMainThreadException;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.exceptions.CompositeException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * @Description: Rxjava Retrofit 网络请求异常统一处理流
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);

        // Kept when no branch below matches, for example a plain IOException that is neither of
        // the two network exception types.
        String msg = "未知错误";
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (t instanceof ParseException || t instanceof JsonParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        } else if (t instanceof IllegalArgumentException) {
            msg = "请求地址错误";
        } else if (t instanceof UnknownServiceException) {
            msg = "不支持的网络协议类型";
        } else if (t instanceof NetworkOnMainThreadException) {
            msg = "网络请求在主线程";
        } else if (t instanceof CompositeException) {
            // A CompositeException is not unwrapped, so the types of the errors it holds are never
            // examined.
            msg = "服务端系统发生错误";
        }
        ArmsUtils.snackbarText(msg);
    }


    /**
     * 根据 HTTP 状态码返回对应的错误提示
     *
     * @return 错误信息
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        // Example: a 502 response yields 错误网关, while a 401 matches none of these and shows the
        // exception's message, which Retrofit builds from the status code and reason phrase.
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 502) {
            msg = "错误网关";
        } else if (httpException.code() == 503) {
            msg = "服务不可用";
        } else if (httpException.code() == 504) {
            msg = "网关超时";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 413) {
            msg = "无法处理请求，请求实体过大";
        } else if (httpException.code() == 415) {
            msg = "请求的格式不受请求页面的支持";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
