/*
 * Holds one process-wide list of payment result listeners; addSuccess, addError and addCancel call
 * the matching callback on every listener registered at that moment.
 */
package com.velridor.tsyt.utils.pay;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment result dispatch: once PayUtils has a result it tells every registered page
 */
public class PayListenerUtils {
    private static final PayListenerUtils INSTANCE = new PayListenerUtils();
    private final List<PayResultListener> mListeners = new ArrayList<>();

    private PayListenerUtils() {
    }

    public static PayListenerUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(PayResultListener listener) {
        // Null and duplicates are ignored, so a page added twice still hears each result once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void removeListener(PayResultListener listener) {
        mListeners.remove(listener);
    }

    public void addSuccess() {
        for (PayResultListener listener : snapshot()) {
            listener.onPaySuccess();
        }
    }

    public void addError() {
        for (PayResultListener listener : snapshot()) {
            listener.onPayError();
        }
    }

    public void addCancel() {
        for (PayResultListener listener : snapshot()) {
            listener.onPayCancel();
        }
    }

    /**
     * Dispatch loops over this copy, so a listener may unregister inside its own callback, and
     * callbacks run without the lock held.
     */
    private synchronized List<PayResultListener> snapshot() {
        return new ArrayList<>(mListeners);
    }
}
