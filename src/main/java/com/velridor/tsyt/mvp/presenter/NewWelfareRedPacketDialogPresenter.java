package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.mvp.contract.NewWelfareRedPacketDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 新人红包：先检查微信绑定和公众号关注，再拆红包
 */
@FragmentScope
public class NewWelfareRedPacketDialogPresenter extends BasePresenter<NewWelfareRedPacketDialogContract.Model, NewWelfareRedPacketDialogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewWelfareRedPacketDialogPresenter(NewWelfareRedPacketDialogContract.Model model, NewWelfareRedPacketDialogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查是否绑定微信、关注公众号
     */
    public void checkwx() {
        mModel.checkwx(new HttpParams())
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CheckwxInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckwxInfo> response) {
                        if (mRootView != null && response.getData() != null) {
                            mRootView.checkwxSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 拆红包，请求结束后停止按钮上的开红包动画
     */
    public void redpackOpen(String id, ImageView openView) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        mModel.redpackOpen(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (openView.getDrawable() instanceof AnimationDrawable) {
                        ((AnimationDrawable) openView.getDrawable()).stop();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<RedpackOpenInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RedpackOpenInfo> response) {
                        if (mRootView != null && response.getData() != null) {
                            mRootView.redpackOpenSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
