/*
 * Sends one activity's profile edits to the server: the nickname, the username, and a combined set
 * of gender, birthday, region ids and signature. Each method puts its arguments into an HttpParams
 * under the server's key names and gets an Observable from the model. It composes that Observable
 * with a NetRequestTransformer bound to the view, then subscribes a NetObserver whose callback
 * forwards the response to a view method. The three calls are independent and share only the
 * injected fields, which onDestroy clears.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.EditPersonInfoBean;
import com.velridor.tsyt.entity.EditUserName;
import com.velridor.tsyt.mvp.contract.EditPersonInfoContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EditPersonInfoPresenter extends BasePresenter<EditPersonInfoContract.Model, EditPersonInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EditPersonInfoPresenter(EditPersonInfoContract.Model model, EditPersonInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the fields are nulled here; a NetObserver built earlier keeps the error handler
        // reference it was given when it was created.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 修改昵称
     */
    public void editNickName(String nickname) {
        // No check is made on an empty or null nickname; HttpParams receives the value exactly as
        // passed.
        HttpParams httpParams = new HttpParams();
        httpParams.put("nickname", nickname);
        mModel.editNickName(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Only the response's data string reaches the view and its message is
                        // dropped, whereas editInfo passes both.
                        mRootView.editNickNameSucess(response.getData());
                    }

                    // A failed nickname change makes no view call here, so the view gets no signal
                    // from this presenter that the change did not happen.
                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * Edits the profile (the signature is submitted along with the other fields)
     */
    public void editInfo(String gender, String birthday, String provinceId, String cityId, String districtId, String sign) {
        // All six keys are put on every call, including fields the user left alone, and the three
        // region ids travel as separate strings.
        HttpParams httpParams = new HttpParams();
        httpParams.put("gender", gender);
        httpParams.put("birthday", birthday);
        httpParams.put("province_id", provinceId);
        httpParams.put("city_id", cityId);
        httpParams.put("district_id", districtId);
        httpParams.put("sign", sign);
        // Built the same way as editNickName; only the params and the response type,
        // EditPersonInfoBean, differ.
        mModel.editInfo(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<EditPersonInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<EditPersonInfoBean> response) {
                        // The view gets both the server's message and the returned
                        // EditPersonInfoBean.
                        mRootView.editInfoSucess(response.getMessage(), response.getData());
                    }

                    // As with the nickname, a failure produces no view call.
                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 修改用户名
     */
    public void editUserName(String username) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("username", username);
        mModel.editUserName(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<EditUserName>>() {
                    @Override
                    public void onSuccess(BaseResponse<EditUserName> response) {
                        mRootView.editUserNameSucess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // This is the only failure in this presenter that reaches the view. Code
                        // and errorMessage are not passed on, so the view learns only that the
                        // change failed.
                        mRootView.editUserNameFailed();
                    }
                }));
    }
}
