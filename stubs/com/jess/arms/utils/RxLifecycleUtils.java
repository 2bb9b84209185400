// Stand-in for MVPArms' RxLifecycleUtils (not served): ends a stream when the view's lifecycle is destroyed.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view cannot be null");
        if (!(view instanceof LifecycleOwner)) {
            // A view that is not a LifecycleOwner gets its stream back unchanged in this stub,
            // while MVPArms throws IllegalArgumentException for a view that is not Lifecycleable.
            return upstream -> upstream;
        }
        final LifecycleOwner owner = (LifecycleOwner) view;
        return upstream -> upstream.takeUntil(destroyed(owner));
    }

    private static Observable<Object> destroyed(LifecycleOwner owner) {
        return Observable.create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> AndroidSchedulers.mainThread()
                    .scheduleDirect(() -> lifecycle.removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
