/*
 * Turns each BaseResponse that a request emits into callbacks and UI feedback. In onNext, a
 * successful response goes straight to NetCallback.onSuccess. A failed one is switched on its
 * status to show a toast or a tips dialog, or to log the user out by removing the push aliases and
 * clearing GlobalUserInfo. Only statuses 1, 1002 and 1010 reach NetCallback.onError. In onError,
 * the throwable first goes to the parent RxErrorHandler and is logged. It is then mapped by type,
 * and by HTTP code in convertStatusCode, to an error code and message that the view gets only when
 * mIsNeedThrowable is true.
 */
package com.velridor.tsyt.net;

import android.net.ParseException;
import android.os.NetworkOnMainThreadException;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.jess.arms.mvp.IView;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络请求统一处理
 */

public class NetObserver<T extends BaseResponse> extends ErrorHandleSubscriber<T> {
    /**
     * Can be null; onNext checks it before showing a dialog.
     */
    private IView mIView;//基类
    private NetCallback<T> mNetCallback;//回调接口
    /**
     * Stays false with the three-argument constructor, so transport errors are logged but not
     * passed to the view.
     */
    private boolean mIsNeedThrowable;//是否需要抛出 http 和 JSON 错误

    public NetObserver(IView view, RxErrorHandler rxErrorHandler,NetCallback<T> netCallback) {
        super(rxErrorHandler);
        this.mIView = view;
        this.mNetCallback = netCallback;
    }
    public NetObserver(IView view, RxErrorHandler rxErrorHandler, boolean isNeedThrowable, NetCallback<T> netCallback) {
        super(rxErrorHandler);
        this.mIView = view;
        this.mNetCallback = netCallback;
        this.mIsNeedThrowable = isNeedThrowable;
    }

    /**
     * Receives the Disposable but keeps no reference to it.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Status and message are only read on failure.
        if (t.isSuccess()) {//请求成功
            mNetCallback.onSuccess(t);
        } else {//请求失败
            int errno = t.getStatus();//错误码
            String msg = t.getMessage();//错误消息

            // Each status gets its own mix of toast, dialog, logout and callback. For example,
            // 1003 logs out like 1002 but never calls onError, so the caller is not told.
            switch (errno) {
                // The only case that both toasts and calls the callback.
                case 1:
                    FilmToast.showShort(msg);//吐司错误原因
                    mNetCallback.onError(errno, msg);
                    break;
                // Toast only; the callback is not told.
                case 1000:
                case 1001:
                case 1008:
                    FilmToast.showShort(msg);//吐司错误原因
                    break;
                // Reads the user before clearUserModel runs, because alias removal needs the user
                // id; both "user_id" and "sponsor_id" aliases are removed.
                case 1002:
                    //登出用户
                    if (mIView != null)
                    mIView.showTipsDialog(errno, msg);
                    //删除用户别名
                    UserInfo userModel = GlobalUserInfo.getInstance().getUserModel();
                    if (userModel != null) {
                        // The results of the alias removals are ignored.
                        FilmApplication.getApplication().mPushAgent.deleteAlias(userModel.getUser_id(), "user_id", (isSuccess, message) -> {
                        });
                        FilmApplication.getApplication().mPushAgent.deleteAlias(userModel.getUser_id(), "sponsor_id", (isSuccess, message) -> {
                        });
                    }
                    //清除用户信息
                    GlobalUserInfo.getInstance().clearUserModel();
                    mNetCallback.onError(errno, msg);
                    break;
                case 1003:
                    //登出用户
                    if (mIView != null)
                    mIView.showTipsDialog(errno, msg);
                    //删除用户别名
                    UserInfo userModel1 = GlobalUserInfo.getInstance().getUserModel();
                    if (userModel1 != null) {
                        FilmApplication.getApplication().mPushAgent.deleteAlias(userModel1.getUser_id(), "user_id", (isSuccess, message) -> {
                        });
                        FilmApplication.getApplication().mPushAgent.deleteAlias(userModel1.getUser_id(), "sponsor_id", (isSuccess, message) -> {
                        });
                    }
                    //清除用户信息
                    GlobalUserInfo.getInstance().clearUserModel();
                    break;
                // Clears the user but leaves the push aliases in place and does not call the
                // callback.
                case 1009:
                    if (mIView != null)
                    mIView.showTipsDialog(errno, msg);
                    //清除用户信息
                    GlobalUserInfo.getInstance().clearUserModel();
                    break;
                case 2:
                case 1004:
                case 1006:
                    if (mIView != null)
                    mIView.showTipsDialog(errno, msg);
                    break;

                // Toast through ToastUtils rather than FilmToast; no callback.
                case 1005:
                case 1007:
                    ToastUtils.showShort(msg);
                    break;

                // Callback only, with no toast or dialog.
                case 1010:
                    mNetCallback.onError(errno, msg);
                    break;
                // Any other failed status, including unknown ones, is ignored, so neither callback
                // method runs.
                default:
                    break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Lets RxErrorHandler handle the error before the view-specific mapping below.
        super.onError(t);
        LogUtils.eTag("报错", t.getMessage());
        // Checked in order and the first match wins, so a subclass listed later would be caught by
        // an earlier check.
        if (t instanceof UnknownHostException) {
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.NO_NETWORK, "网络不可用");
        } else if (t instanceof SocketTimeoutException) {
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.QUEST_TIMEOUT, "请求网络超时");
        } else if (t instanceof HttpException) {
            // HTTP status codes are mapped separately.
            convertStatusCode((HttpException) t);

        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.PARSE_ERROR, "数据解析错误");
        } else if (t instanceof IllegalArgumentException) {
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.REQUEST_ADDRESS_ERROR, "请求地址错误");
        } else if (t instanceof UnknownServiceException) {
            // These three types share one code and differ only in message.
            if (mIsNeedThrowable) mIView.handleHttpThrowable(100008, "不支持的网络协议类型");
        } else if (t instanceof NetworkOnMainThreadException) {
            if (mIsNeedThrowable) mIView.handleHttpThrowable(100008, "网络请求在主线程");
        } else if (t instanceof CompositeException) {
            if (mIsNeedThrowable) mIView.handleHttpThrowable(100008, "服务端系统发生错误");
        } else {
            // Any throwable not matched above.
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.UNKNOWN_ERROR, "未知错误");
        }
    }


    /**
     * 转换错误数据
     */
    private void convertStatusCode(HttpException httpException) {
        // 502, 503 and 504 share one code, and 413 and 415 share another; the message tells them
        // apart.
        if (httpException.code() == 500) {//响应错误：服务器响应错误
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.SERVER_ERROR, "服务器发生错误");
        } else if (httpException.code() == 502) {
            if (mIsNeedThrowable) mIView.handleHttpThrowable(100003, "错误网关");
        } else if (httpException.code() == 503) {
            if (mIsNeedThrowable) mIView.handleHttpThrowable(100003, "服务不可用");
        } else if (httpException.code() == 504) {
            if (mIsNeedThrowable) mIView.handleHttpThrowable(100003, "网关超时");
        } else if (httpException.code() == 404) {//404
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.REQUEST_ADDRESS_DOES_NOT_EXIST, "请求地址不存在");
        } else if (httpException.code() == 403) {//403
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.REQUEST_WAS_REJECTED_BY_THE_SERVE, "请求被服务器拒绝");
        } else if (httpException.code() == 413) {//413
            if (mIsNeedThrowable) mIView.handleHttpThrowable(100004, "无法处理请求，请求实体过大");
        } else if (httpException.code() == 415) {//415
            if (mIsNeedThrowable) mIView.handleHttpThrowable(100004, "请求的格式不受请求页面的支持");
        } else if (httpException.code() == 307) {//307
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.REQUESTS_ARE_REDIRECTED_TO_OTHER_PAGES, "请求被重定向到其他页面");
        } else {
            // Unlisted codes pass through the server's HTTP reason message.
            String message = httpException.message();
            if (mIsNeedThrowable) mIView.handleHttpThrowable(HttpThrowable.NETWORK_REQUEST_OTHER, message);
        }
    }

    /**
     * Nothing runs on completion; all handling is in onNext and onError.
     */
    @Override
    public void onComplete() {

    }
}
