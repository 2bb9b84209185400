/*
 * Presenter for an activity where a personal article is written or edited. It requests storage and
 * phone-state permissions, fetches an upload token for a local file, loads news categories, loads
 * one article's detail, and submits new or edited articles. Each network method fills an
 * HttpParams map, calls the matching model method, composes the result with a
 * NetRequestTransformer bound to the view, and subscribes a NetObserver whose success callback
 * forwards the response to one view method. Every success callback here checks mRootView for null
 * first, so a response that arrives after the view reference is gone does nothing.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MyActicleDetail;
import com.velridor.tsyt.entity.NewsCatgory;
import com.velridor.tsyt.mvp.contract.PublishArticleStepTContract;
import com.velridor.tsyt.mvp.model.PublishArticleStepTModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssToken;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped, so one presenter is shared within a single activity component graph.
 */
@ActivityScope
public class PublishArticleStepTPresenter extends BasePresenter<PublishArticleStepTContract.Model, PublishArticleStepTContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    RxPermissions mRxPermissions;

    /**
     * BasePresenter keeps the model and view and exposes them as mModel and mRootView, which every
     * request method below uses.
     */
    @Inject
    public PublishArticleStepTPresenter(PublishArticleStepTModel model, PublishArticleStepTContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests all three permissions in one call. Denial and denial with "never ask again" both go
     * to permissionToFail, so the view cannot tell the two apart.
     */
    public void requestPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (mRootView != null) {
                    mRootView.requestPermissionSuccess();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.permissionToFail();
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.permissionToFail();
                }
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                .READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Both arguments go to the server unchanged, and the full path is sent as "filename". On
     * success the view gets the last path segment, the full path and the token. For example, path
     * "/sdcard/pic/a.jpg" yields name "a.jpg".
     */
    public void getUploadToken(final String type, final String path) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("filename", path);
        // Logs the request parameters as JSON before the call is made.
        LogUtils.warnInfo("上传参数", GsonUtils.toJson(httpParams));
        mModel.getUploadToken(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<OssToken>>(mRootView))
                .subscribe(new NetObserver<BaseResponse<OssToken>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if (mRootView != null) {
                            mRootView.oosTokenSuccess(new File(path).getName(), path, response.getData());
                        }
                    }

                    // The error callback is empty, so a failed token request produces no view
                    // callback from this presenter.
                    @Override
                    public void onError(int statusCode, String errorMsg) {
                    }
                }));
    }

    /**
     * The category list in the response is passed to the view as is; no filtering or sorting
     * happens here.
     */
    public void getNewsCatgory(final String type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        mModel.getNewsCatgory(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<List<NewsCatgory>>>(mRootView))
                .subscribe(new NetObserver<BaseResponse<List<NewsCatgory>>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<NewsCatgory>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NewsCatgory>> response) {
                        if (mRootView != null) {
                            mRootView.getNewsCatgorySuccess(response.getData());
                        }
                    }

                    // Failures are not reported to the view from here.
                    @Override
                    public void onError(int statusCode, String errorMsg) {
                    }
                }));
    }

    /**
     * The parameter order (title, content, summary, categoryId, image) differs from
     * editPersonalArticle (id, categoryId, title, content, image, summary). Callers must match
     * each signature, since all are Strings and a swap still compiles.
     */
    public void addPersonalArticle(String title, String content, String summary, String categoryId, String image) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("category_id", categoryId);
        httpParams.put("title", title);
        // The "type" value is fixed for every article submitted through this method.
        httpParams.put("type", "artical");
        httpParams.put("content", content);
        // TextUtils.isEmpty treats null and "" alike, so a null image is sent as "". The key is
        // therefore always present in the request.
        if (TextUtils.isEmpty(image)) {
            httpParams.put("image", "");
        } else {
            httpParams.put("image", image);
        }
        // Same rule as image: a null summary becomes "", so "summary" is always sent.
        if (TextUtils.isEmpty(summary)) {
            httpParams.put("summary", "");
        } else {
            httpParams.put("summary", summary);
        }
        mModel.addPersonalArticle(httpParams)
                .compose(new NetRequestTransformer<BaseResponse>(mRootView))
                .subscribe(new NetObserver<BaseResponse>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (mRootView != null) {
                            // Only the server's message is passed on; the response carries no data
                            // used here.
                            mRootView.addPersonalArticleSuccess(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                    }
                }));
    }


    /**
     * Fetches a single article by "news_id" and hands the MyActicleDetail data to the view.
     */
    public void personalArticle(String newsId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", newsId);
        mModel.personalArticleDetail(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<MyActicleDetail>>(mRootView))
                .subscribe(new NetObserver<BaseResponse<MyActicleDetail>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<MyActicleDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyActicleDetail> response) {
                        if (mRootView != null) {
                            mRootView.personalArticleDetailSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                    }
                }));
    }

    /**
     * Builds the same fields as addPersonalArticle plus "id", with the same fixed type and the
     * same empty-string handling for image and summary.
     */
    public void editPersonalArticle(String id, String categoryId, String title, String content, String image, String summary) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("category_id", categoryId);
        httpParams.put("title", title);
        httpParams.put("type", "artical");
        httpParams.put("content", content);
        // A null or empty image is sent as "" rather than omitted.
        if (TextUtils.isEmpty(image)) {
            httpParams.put("image", "");
        } else {
            httpParams.put("image", image);
        }
        if (TextUtils.isEmpty(summary)) {
            httpParams.put("summary", "");
        } else {
            httpParams.put("summary", summary);
        }
        mModel.editPersonalArticle(httpParams)
                .compose(new NetRequestTransformer<BaseResponse>(mRootView))
                .subscribe(new NetObserver<BaseResponse>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (mRootView != null) {
                            // As with adding, only the response message reaches the view.
                            mRootView.editPersonalArticle(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                    }
                }));
    }



    /**
     * Runs the base teardown first, then drops the injected references this presenter holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
