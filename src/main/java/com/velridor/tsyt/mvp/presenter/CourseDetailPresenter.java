/*
 * Drives a course detail screen. Each request method puts its arguments into an HttpParams map,
 * runs the model's observable through NetRequestTransformer, and subscribes a NetObserver that
 * shares the injected error handler. The decoded data is handed to the matching view callback.
 * getRecordPermission asks for audio and storage access and reports the outcome to the view.
 * upLoadToken names a recording by its content hash before asking the server for a token.
 * onDestroy drops the injected references after the base class cleanup.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LiveDetail;
import com.velridor.tsyt.entity.LiveNotice;
import com.velridor.tsyt.mvp.contract.CourseDetailContract;
import com.velridor.tsyt.mvp.model.CourseDetailModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssToken;
import com.blankj.utilcode.util.EncryptUtils;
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
public class CourseDetailPresenter extends BasePresenter<CourseDetailContract.Model, CourseDetailContract.View> {
    /**
     * Field-injected after construction, so these are null while the constructor runs. They are
     * package-private because the members injector in this package assigns them directly.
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
     * Read only by getRecordPermission.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Inject
    public CourseDetailPresenter(CourseDetailModel model, CourseDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the presenter
        // no longer holds the application or the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends course_id. On success it shows the server message as a short centered toast before
     * passing the LiveNotice data to the view. onError adds nothing here.
     */
    public void courseStatus(String courseId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("course_id",courseId);
        mModel.courseStatus(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<LiveNotice>>(mRootView))
                .subscribe(new NetObserver<>(mRootView,mErrorHandler, new NetCallback<BaseResponse<LiveNotice>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveNotice> baseResponse) {
                        FilmToast.showShortCenter(baseResponse.getMessage());
                        mRootView.courseStatusSuccess(baseResponse.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Same request shape as courseStatus, but the observer gets an extra true argument and no
     * toast is shown. The view receives only the LiveDetail data.
     */
    public void liveDetail(String courseId){
        HttpParams httpParams = new HttpParams();
        httpParams.put("course_id",courseId);

        mModel.liveDetail(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<LiveDetail>>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<LiveDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveDetail> baseResponse) {
                        mRootView.liveDetailSuccess(baseResponse.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    public void getRecordPermission(){
        // Runtime permission prompts exist from API 23 on. Below that, permissions are granted at
        // install, so the view is told of success straight away.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    mRootView.getRecordPermissionSuccess();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {

                    mRootView.permissionToFail();
                }

                // A plain denial and a never-ask-again denial both lead to permissionToFail, so
                // the view cannot tell them apart.
                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                    mRootView.permissionToFail();
                }
            }, mRxPermissions, mErrorHandler, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else {
            mRootView.getRecordPermissionSuccess();
        }
    }

    /**
     * localPath and recordTotalTime are not sent to the server. The callback captures them and
     * hands them back to the view together with the token.
     */
    public void upLoadToken(String localPath, String roomId, long recordTotalTime) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("room_id",roomId);
        // The name is the MD5 hex digest of the file's contents plus .mp3. For example, 32 hex
        // characters become a 36-character name, so identical recordings get identical names.
        String fileName = EncryptUtils.encryptMD5File2String(localPath)+".mp3";
        httpParams.put("filename",fileName);
        httpParams.put("type","chatroom_voice");
        // Unlike the other requests in this class, the transformer here gets false as its second
        // argument.
        mModel.upLoadToken(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<OssToken>>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView,mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> baseResponse) {
                        // A null response is ignored without telling the view. onError is the only
                        // path here that reports failure through getTokenFailed.
                        if (baseResponse!=null){
                            mRootView.getTokenSuccess(localPath,baseResponse.getData(),recordTotalTime);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mRootView.getTokenFailed(msg);
                    }
                }));
    }
}
