package com.velridor.tsyt.app;

import java.io.Serializable;

/**
 * 服务端约定的返回结构：status 为 0 表示成功，其余为错误码（见 NetObserver），message 为提示，data 为数据
 */
public class BaseResponse<T> implements Serializable {
    private int status;
    public String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return status == 0;
    }
}
