/*
 * Presenter that sends the requests used to complete the information for an order. Each public
 * method builds request parameters, gets an Observable from mModel, and composes it with a
 * NetRequestTransformer bound to mRootView. It then subscribes a NetObserver whose onSuccess
 * passes the result to the matching View method. No method reads state that another one leaves
 * behind, so the calls can run in any order. Every subscription shares the injected error handler,
 * which onDestroy clears together with the other injected helpers.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.GetUserBestsignInfo;
import com.velridor.tsyt.entity.IncompleteInfo;
import com.velridor.tsyt.mvp.contract.PerfectInformationContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 填写完善信息
 */
@ActivityScope
public class PerfectInformationPresenter extends BasePresenter<PerfectInformationContract.Model, PerfectInformationContract.View> {
    /**
     * PerfectInformationPresenter_MembersInjector sets these four fields after the constructor has
     * returned, so they are still null while the constructor runs. They have default access so
     * that the injector, which is in the same package, can assign them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The Model and View are passed to BasePresenter, and the request methods below reach them
     * through mModel and mRootView.
     */
    @Inject
    public PerfectInformationPresenter(PerfectInformationContract.Model model, PerfectInformationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     *
     * @param order_no    订单编号
     */
    public void incompleteInfo(String order_no){
        // Only order_no is sent. For example, incompleteInfo("A1") sends {order_no=A1}.
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_no",order_no);
        mModel.incompleteInfo(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView,mErrorHandler,new NetCallback<BaseResponse<IncompleteInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<IncompleteInfo> responseBean) {
                        // The result goes to the View only while mRootView is non-null, and only
                        // the data part of the BaseResponse is passed on.
                        if (mRootView != null) {
                            mRootView.incompleteInfoSuccess(responseBean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));

    }

    public void getCardList(){
        // This takes no parameters and uses the two-argument transformer with false, where
        // incompleteInfo and subPerfect use the one-argument form.
        mModel.getCardList().compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BankCardBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BankCardBean> responseBean) {
                        if (mRootView != null) {
                            mRootView.getCardListSuccess(responseBean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 地址列表
     */
    public void getAddressList(){
        // This uses the same pattern as getCardList, including the false flag. The response's data
        // list goes to the View unchanged, whether it is empty or not.
        mModel.getAddressList().compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<AddAdressBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AddAdressBean>> responseBean) {
                        if (mRootView != null) {
                            mRootView.getAddressListSuccess(responseBean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     *
     * @param order_no  订单编号
     * @param address_id  地址id
     */
    public void subPerfect(String order_no,String address_id){
        // Both keys go into one request. For example, subPerfect("A1", "7") sends {order_no=A1,
        // address_id=7}.
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_no",order_no);
        httpParams.put("address_id",address_id);
        mModel.subPerfect(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> responseBean) {
                        // The server message is toasted before the null check, so the toast
                        // appears even when no view is attached. Only the data list reaches the
                        // View.
                        ToastUtils.showShort(responseBean.getMessage());
                        if (mRootView != null) {
                            mRootView.subPerfectSuccess(responseBean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 获取绑定地址
     *
     */
    public void bindingUrl(){
        // An empty parameter set is sent. Unlike the four methods above, this one hands the View
        // the whole BaseResponse rather than just its data.
        HttpParams httpParams = new HttpParams();
        mModel.bindingUrl(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BndingUrlInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BndingUrlInfo> responseBean) {
                        if (mRootView != null) {
                            mRootView.bindingUrlSuccess(responseBean);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
    /**
     * The Model receives the caller-built parameters unchanged, and bindPlatFormSuccess receives
     * the entire response.
     */
    public void bindPlat(HttpParams httpParams){
        mModel.bindPlatForm(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BindThirdPlatform>>() {
                    @Override
                    public void onSuccess(BaseResponse<BindThirdPlatform> responseBean) {
                        if (mRootView != null) {
                            mRootView.bindPlatFormSuccess(responseBean);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 获取用户电子签约绑定信息
     */
    public void getUserBestsign(){
        // This sends no parameters and, like bindingUrl, passes the full BaseResponse to the View.
        HttpParams httpParams = new HttpParams();
        mModel.getUserBestsign(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<GetUserBestsignInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GetUserBestsignInfo> responseBean) {
                        if (mRootView != null) {
                            mRootView.getUserBestsignSuccess(responseBean);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }



}
