package com.velridor.tsyt.net.callback;

import com.velridor.tsyt.app.BaseResponse;

/**
 * 网络请求回调接口
 */

public interface NetCallback<T extends BaseResponse> {
    /**
     * 请求成功回调
     * @param t BaseResponse 子类
     */
    void onSuccess(T t);
    /**
     * 请求失败回调
     *
     * @param error 错误码
     * @param msg   错误消息
     */
    void onError(int error, String msg);
}
