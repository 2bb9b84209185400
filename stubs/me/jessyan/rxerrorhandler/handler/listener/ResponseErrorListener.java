// Stand-in for RxErrorHandler's ResponseErrorListener (not served): the app's one place to report Rx errors.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
