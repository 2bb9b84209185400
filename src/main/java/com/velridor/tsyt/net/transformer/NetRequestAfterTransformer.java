/*
 * Second half of the request chain: it moves results to the main thread and then hides the loading
 * view once the stream completes or errors. Because doAfterTerminate does not fire on dispose,
 * hiding only happens on a normal end.
 */
package com.velridor.tsyt.net.transformer;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 网络请求后拦截
 */

public class NetRequestAfterTransformer<T> implements ObservableTransformer<T, T> {
    private boolean mIsShowLoading;//是否展示加载
    private IView mIView;


    public NetRequestAfterTransformer(IView view, boolean isShowLoading) {
        this.mIView = view;
        this.mIsShowLoading = isShowLoading;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .observeOn(AndroidSchedulers.mainThread())//切换主线程
                .doAfterTerminate(() -> {
                    //不在这里进行强判断
                    if (mIsShowLoading) {
                        // The flag should match the one given to NetRequestBeforeTransformer, so
                        // every dialog shown there is hidden here.
                        mIView.hideLoading();
                    }
                    LogUtils.warnInfo("请求结束");
                });
    }
}
