/*
 * Puts together the full request chain. The source is subscribed on the io scheduler, then
 * NetRequestBeforeTransformer adds the loading dialog and NetRequestAfterTransformer adds
 * main-thread delivery and hiding. Finally the chain is bound to the view lifecycle, so it is
 * disposed when the view ends.
 */
package com.velridor.tsyt.net.transformer;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求的链式结构统一配置
 */

public class NetRequestTransformer<T> implements ObservableTransformer<T, T> {
    private IView mRootView; //这样可以实现只用传一个参数进去
    /**
     * 是否显示加载
     */
    private boolean mIsShowLoading;
    /**
     * 友好加载消息
     */
    private String mLoadingMsg;
    /**
     * 是否可以返回取消
     */
    private boolean mLoadingCanCancel;

    /**
     * Loading stays off, the message null and cancel false.
     */
    public NetRequestTransformer(IView rootView) {
        this.mRootView = rootView;
    }

    public NetRequestTransformer(IView rootView, boolean isShowLoading) {
        this.mRootView = rootView;
        this.mIsShowLoading = isShowLoading;
    }

    public NetRequestTransformer(IView rootView, boolean isShowLoading, String loadingMsg, boolean loadingCanCancel) {
        this.mRootView = rootView;
        this.mIsShowLoading = isShowLoading;
        this.mLoadingMsg = loadingMsg;
        this.mLoadingCanCancel = loadingCanCancel;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // subscribeOn(io) comes before the Before transformer's subscribeOn(main) so that the
        // source runs on io while the dialog is shown on the main thread.
        return upstream
                .subscribeOn(Schedulers.io())
                .compose(new NetRequestBeforeTransformer<>(mRootView, mIsShowLoading, mLoadingMsg, mLoadingCanCancel))
                .compose(new NetRequestAfterTransformer<>(mRootView, mIsShowLoading))
                //View 生命周期管理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
