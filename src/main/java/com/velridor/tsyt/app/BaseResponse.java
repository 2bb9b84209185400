package com.velridor.tsyt.app;

import java.io.Serializable;

/**
 * The reply shape agreed with the server: status 0 means success and anything else is an error code (see
 * NetObserver), message is the prompt, data the data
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
