/*
 * Fills the five injectable fields of an ArticleDetail2Presenter from Dagger providers.
 * injectMembers asks each provider for one value with get() and passes it to the matching static
 * setter, which assigns it straight to the presenter's package-visible field. The static setters
 * can also be called on their own, without an injector instance, to set a single field. Fields are
 * set in a fixed order: error handler, application, image loader, app manager, then permissions.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetail2Presenter_MembersInjector implements MembersInjector<ArticleDetail2Presenter> {
    /**
     * Providers are held rather than values, so each injectMembers call fetches values at that
     * moment; whether a value is shared or new depends on the provider.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<RxPermissions> mRxPermissionsProvider;

    public ArticleDetail2Presenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RxPermissions> mRxPermissionsProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    /**
     * Does the same as calling the constructor, as a static entry point.
     */
    public static MembersInjector<ArticleDetail2Presenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RxPermissions> mRxPermissionsProvider) {
        return new ArticleDetail2Presenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(ArticleDetail2Presenter instance) {
        // get() runs once per field per call, so injecting the same presenter twice replaces every
        // field with newly obtained values.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
    }

    /**
     * Assigns the value directly with no null check, so a null from the provider leaves the field
     * null.
     */
    public static void injectMErrorHandler(
            ArticleDetail2Presenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ArticleDetail2Presenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ArticleDetail2Presenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ArticleDetail2Presenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMRxPermissions(
            ArticleDetail2Presenter instance, RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }
}
