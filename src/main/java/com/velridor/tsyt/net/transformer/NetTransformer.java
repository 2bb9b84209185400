/*
 * Limits the request chain to BaseResponse streams and hands them to NetRequestTransformer with
 * the view and loading flag. The loading message is left null and cancelling is off.
 */
package com.velridor.tsyt.net.transformer;

import com.velridor.tsyt.app.BaseResponse;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 针对约定的数据结构进行处理（这里的数据结构是指：BaseResponse 这个类）
 */
public class NetTransformer<T extends BaseResponse> implements ObservableTransformer<T, T> {
    private IView mRootView; //这样可以实现只用传一个参数进去
    private boolean mIsShowLoading;//是否展示加载

    public NetTransformer(IView rootView, boolean isShowLoading) {
        this.mRootView = rootView;
        this.mIsShowLoading = isShowLoading;
    }

    /**
     * Loading stays off.
     */
    public NetTransformer(IView rootView) {
        this.mRootView = rootView;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .compose(new NetRequestTransformer<T>(mRootView, mIsShowLoading));

    }
}
