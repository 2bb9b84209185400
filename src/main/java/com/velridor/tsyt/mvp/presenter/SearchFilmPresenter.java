/*
 * Serves the film search screen with two independent jobs: loading the hot-search list, and asking
 * for the camera permission before a scan. getHotSearch sends a parameterless request through the
 * model and always ends in hotSearchSuccess, with the data on success and with null on failure, so
 * the view learns of both outcomes through one method. getScanPermission hands the injected
 * RxPermissions and error handler to PermissionUtil and maps its three outcomes onto the view.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.HotSearch;
import com.velridor.tsyt.mvp.contract.SearchFilmContract;
import com.velridor.tsyt.mvp.model.SearchFilmModel;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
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
public class SearchFilmPresenter extends BasePresenter<SearchFilmContract.Model, SearchFilmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Dagger builds this with the concrete SearchFilmModel and injects the fields, including
     * RxPermissions, after the constructor returns.
     */
    @Inject
    public SearchFilmPresenter(SearchFilmModel model, SearchFilmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 热门搜索
     */
    public void getHotSearch() {
        mModel.hotSearch()
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<HotSearch>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HotSearch>> response) {
                        if (mRootView != null) {
                            // Unlike the other search calls, the data is passed on without a null
                            // check, so hotSearchSuccess must accept a null list.
                            mRootView.hotSearchSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (mRootView != null) {
                            // Reporting failure as a null list lets the view treat a failed
                            // request and a response with no data the same way.
                            mRootView.hotSearchSuccess(null);
                        }
                    }
                }));
    }

    /**
     * Scanning needs the camera permission
     */
    public void getScanPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (mRootView != null) {
                    mRootView.getPermissionSuccess();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain denial and a denial with never-ask-again show the same message, so the
                // view cannot tell them apart; only the success branch leads to
                // getPermissionSuccess.
                if (mRootView != null) {
                    mRootView.showMessage("请开启相机权限");
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.showMessage("请开启相机权限");
                }
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.CAMERA);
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
