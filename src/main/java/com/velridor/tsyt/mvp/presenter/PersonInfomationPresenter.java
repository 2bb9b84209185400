/*
 * Presenter for the personal-information screen. It loads the region tree, the user profile and
 * the basic info, and it requests camera and storage permissions. It also fetches an upload token
 * and saves the avatar and the edited profile fields. Each network method builds HttpParams, gets
 * an Observable from mModel, composes it with NetRequestTransformer bound to the view, and
 * subscribes a NetObserver that hands the result to a View callback. The permission request reads
 * the injected RxPermissions and error handler, so both must be injected before it is called.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BaseUserInfo;
import com.velridor.tsyt.entity.EditPersonInfoBean;
import com.velridor.tsyt.entity.UserChooseArea;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.PersonInfomationContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonInfomationPresenter extends BasePresenter<PersonInfomationContract.Model, PersonInfomationContract.View> {
    /**
     * The factory injects RxPermissions ahead of the other four fields. Only
     * getPicCameraPermission reads it, and onDestroy leaves it set.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public PersonInfomationPresenter(PersonInfomationContract.Model model, PersonInfomationContract.View rootView) {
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
     * 获取省份/城市/区县列表
     */

    public void getRegionTree(){
        // This is the only request here that uses the four-argument transformer form, with true, a
        // loading text and true. The View receives the region list from the response data.
        mModel.getRegionTree().compose(new NetRequestTransformer<>(mRootView,true,"正在加载",true))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<UserChooseArea>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<UserChooseArea>> responseBean) {
                        if (mRootView != null) {
                            mRootView.getRegionTreeSucess(responseBean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }


    /**
     * 用户个人信息
     */
    public void getPersonInfo() {
        HttpParams httpParams = new HttpParams();
        // doFinally runs after success, error or disposal, so requestFinal reaches the view on
        // every outcome. onSuccess checks responseBean rather than mRootView before passing the
        // user data to showPersonInfo.
        mModel.getUserInfo(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .doFinally(()-> {
                    mRootView.requestFinal();
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> responseBean) {
                        if (responseBean != null) {
                            UserInfo userInfo = responseBean.getData();
                            mRootView.showPersonInfo(userInfo);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
    /**
     * 获取相机，图库权限
     *
     */
    public void getPicCameraPermission() {
        // Runtime permission requests exist from API 23 (M). Below that level the permissions are
        // granted at install time, so the success path runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera, read-storage and write-storage are requested together. Both the plain denial
            // and the never-ask-again denial end in permissionToFail, and the success callback
            // goes to getPicCameraPermissionSuccess.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            getPicCameraPermissionSuccess();
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {

                            mRootView.permissionToFail();
                        }


                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            mRootView.permissionToFail();
                        }
                    }, mRxPermissions, mErrorHandler, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            getPicCameraPermissionSuccess();
        }
    }
    /**
     * Both the granted callback and the pre-M branch call this, so the view receives a single
     * success signal in either case.
     */
    public void getPicCameraPermissionSuccess(){
        mRootView.getPicCameraPermissionSuccess();
    }

    /**
     * 获取阿里云token key
     *
     * @param type
     * @param file_name
     */
    public void getUploadToken(String type,String file_name) {

        // file_name is sent under the key filename. For example, getUploadToken("avatar", "a.jpg")
        // sends {type=avatar, filename=a.jpg}.
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("filename", file_name);
        mModel.getUploadToken(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> responseBean) {
                        if (mRootView != null) {
                            // The callback captures the type argument and returns it alongside the
                            // token, so the view receives both.
                            mRootView.oosTokenSuccess(type,responseBean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }



    /**
     * 修改用户头像
     *
     * @param avatar_url 头像地址
     */
    public void saveAvatar(String avatar_url){
        // The avatar address is sent under avatar_url, and the response's data string is passed to
        // saveAvatarSucess.
        HttpParams httpParams = new HttpParams();
        httpParams.put("avatar_url", avatar_url);
        mModel.saveAvatar(httpParams).compose(new NetRequestTransformer<>(mRootView)).subscribe(new NetObserver<>(mRootView,
                mErrorHandler, new NetCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> responseBean) {
                if (mRootView != null) {
                    mRootView.saveAvatarSucess(responseBean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }));
    }

    /**
     *  修改用户基本信息
     * @param gender   性别
     * @param birthday  出生日期
     * @param province_id  省编号
     * @param city_id 市编号
     * @param district_id 区县编号
     * @param sign    签名
     */

    public void editInfo(String gender, String birthday, String province_id, String city_id,
                         String district_id,String sign){
        // All six values are put into the parameters as given, with no checks here. For example,
        // gender "1" and sign "hi" are sent as {gender=1, sign=hi} along with the other four keys.
        HttpParams httpParams = new HttpParams();
        httpParams.put("gender", gender);
        httpParams.put("birthday", birthday);
        httpParams.put("province_id", province_id);
        httpParams.put("city_id", city_id);
        httpParams.put("district_id", district_id);
        httpParams.put("sign", sign);
        mModel.editInfo(httpParams).compose(new NetRequestTransformer<>(mRootView)).subscribe(new NetObserver<>(mRootView,
                mErrorHandler, new NetCallback<BaseResponse<EditPersonInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<EditPersonInfoBean> responseBean) {
                if (mRootView != null) {
                    // Unlike the other callbacks in this class, this one passes the server message
                    // to the View together with the data.
                    mRootView.editInfoSucess(responseBean.getMessage(),responseBean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }));
    }


    /**
     * 基础信息
     */
    public void getBaseInfo(){
        // Sends an empty parameter set and forwards only the response data.
        HttpParams httpParams = new HttpParams();
        mModel.getBaseInfo(httpParams).compose(new NetRequestTransformer<>(mRootView)).subscribe(new NetObserver<>(mRootView,
                mErrorHandler, new NetCallback<BaseResponse<BaseUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<BaseUserInfo> responseBean) {
                if (mRootView != null) {
                    mRootView.getBaseInfoSucess(responseBean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }));
    }

}
