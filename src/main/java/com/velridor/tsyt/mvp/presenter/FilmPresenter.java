/*
 * Fragment-scoped presenter that holds the injected error handler, app manager, image loader and
 * application and releases them in onDestroy. It adds no methods beyond construction and teardown.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.FilmContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Projects page; makes no requests. The list of each status is requested by its ProjectStatusFragment
 */
@FragmentScope
public class FilmPresenter extends BasePresenter<FilmContract.Model, FilmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FilmPresenter(FilmContract.Model model, FilmContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base class's teardown, and nothing in this class reads
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
