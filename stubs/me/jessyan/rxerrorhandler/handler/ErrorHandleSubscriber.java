// Stand-in for RxErrorHandler's ErrorHandleSubscriber (not served): an Observer whose errors go to the RxErrorHandler.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mErrorHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        // A null handler is skipped here; the library's constructor dereferences the handler, so
        // null fails there.
        if (mErrorHandler != null) {
            mErrorHandler.handleError(t);
        }
    }
}
