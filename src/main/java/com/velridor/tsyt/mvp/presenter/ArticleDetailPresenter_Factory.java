/*
 * Creates ArticleDetailPresenter instances for Dagger. get() calls the constructor with a model
 * and a view from their providers, then sets the five injectable fields through the static setters
 * of ArticleDetailPresenter_MembersInjector, so the presenter is complete only once get() returns.
 * Each call to get() builds a new presenter. newInstance builds a presenter without setting any
 * injectable field.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ArticleDetailContract;
import com.velridor.tsyt.mvp.model.ArticleDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
    /**
     * Each dependency is held as a provider, so values are fetched only when get() runs, not when
     * the factory is built.
     */
    private final Provider<ArticleDetailModel> modelProvider;

    private final Provider<ArticleDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<RxPermissions> mRxPermissionsProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ArticleDetailPresenter_Factory(
            Provider<ArticleDetailModel> modelProvider,
            Provider<ArticleDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ArticleDetailPresenter get() {
        // Only the model and view go through the constructor; the other dependencies are
        // field-injected right after, so the constructor cannot use them.
        ArticleDetailPresenter instance =
                new ArticleDetailPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters run in the same order as the members injector's injectMembers: error
        // handler, permissions, application, image loader, app manager.
        ArticleDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ArticleDetailPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
        ArticleDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ArticleDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ArticleDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static ArticleDetailPresenter_Factory create(
            Provider<ArticleDetailModel> modelProvider,
            Provider<ArticleDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ArticleDetailPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mRxPermissionsProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Returns a presenter whose injectable fields are all still null; the caller has to inject
     * them, for example with ArticleDetailPresenter_MembersInjector, before any request method
     * runs.
     */
    public static ArticleDetailPresenter newInstance(
            ArticleDetailModel model, ArticleDetailContract.View rootView) {
        return new ArticleDetailPresenter(model, rootView);
    }
}
