/*
 * First half of the request chain: it shows a loading dialog with the given message and cancel
 * option when the stream is subscribed, if asked to. The dialog is shown from doOnSubscribe, which
 * fires as soon as subscription starts, before any data arrives.
 */
package com.velridor.tsyt.net.transformer;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 网络请求前拦截器
 */

public class NetRequestBeforeTransformer<T> implements ObservableTransformer<T, T> {

    private boolean mIsLoadingDialog;//是否展示加载
    private boolean mLoadingCanCancel;//是否可以取消
    private String mLoadingMsg;//加载消息
    private IView mIView;

    public NetRequestBeforeTransformer(IView view, boolean isLoadingDialog, String loadingMsg, boolean loadingCanCancel) {
        this.mIView = view;
        this.mIsLoadingDialog = isLoadingDialog;
        this.mLoadingMsg = loadingMsg;
        this.mLoadingCanCancel = loadingCanCancel;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .doOnSubscribe(disposable -> {
                    LogUtils.warnInfo("开始");
                    //不在这里进行强判断
                    if (mIsLoadingDialog) {
                        mIView.showLoadingDialog(mLoadingMsg, mLoadingCanCancel);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread());
    }
}
