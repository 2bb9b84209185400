/*
 * Loads the company list used when picking producing or distributing companies, a page at a time.
 * requestCompanyIndex builds its parameters conditionally and sends them through the model. It
 * passes the list to companyIndexSuccess, and tells the view through requestFinish once the stream
 * ends, whether the request succeeded, failed or was disposed. Unlike the paged searches, it sends
 * no length.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.mvp.contract.SearchPublishCompanyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for searching producing/distributing companies
 */
@ActivityScope
public class SearchPublishCompanyPresenter extends BasePresenter<SearchPublishCompanyContract.Model, SearchPublishCompanyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchPublishCompanyPresenter(SearchPublishCompanyContract.Model model, SearchPublishCompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param offset      the number of rows already shown
     * @param selectorIds the ids of the companies already chosen, comma-separated; the server marks them
     *                    chosen and puts them first
     * @param keyword     the search keyword, left out when empty
     */
    public void requestCompanyIndex(int offset, String selectorIds, String keyword) {
        HttpParams httpParams = new HttpParams();
        // offset is always sent, so 0 asks for the first rows; no length is set here.
        httpParams.put("offset", offset);
        // TextUtils.isEmpty is true for null and for a zero-length string, so either one leaves
        // the key out; for example, selectorIds null with keyword "film" sends only offset and
        // keyword.
        if (!TextUtils.isEmpty(selectorIds)) {
            httpParams.put("ids", selectorIds);
        }
        if (!TextUtils.isEmpty(keyword)) {
            httpParams.put("keyword", keyword);
        }
        mModel.requsetCompanyIndex(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    // The null check keeps the end-of-request signal from reaching a view
                    // reference that has already been cleared.
                    if (mRootView != null) mRootView.requestFinish();
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<CompanyIndex>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CompanyIndex>> response) {
                        if (mRootView != null) {
                            // The data goes on without a null check, so companyIndexSuccess must
                            // cope with a null list.
                            mRootView.companyIndexSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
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
