/*
 * Sets the five injectable fields of an existing ArticleDetailPresenter from Dagger providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which writes the presenter's package-visible field directly. ArticleDetailPresenter_Factory
 * calls these same static setters, in this same order, after construction, so both routes leave a
 * presenter with the same fields set.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetailPresenter_MembersInjector implements MembersInjector<ArticleDetailPresenter> {
    /**
     * Only the field dependencies are held here; the model and view are constructor arguments and
     * belong to the factory.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<RxPermissions> mRxPermissionsProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ArticleDetailPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static MembersInjector<ArticleDetailPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ArticleDetailPresenter_MembersInjector(
                mErrorHandlerProvider,
                mRxPermissionsProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @Override
    public void injectMembers(ArticleDetailPresenter instance) {
        // Each provider is queried once per call; calling injectMembers again on the same
        // presenter overwrites all five fields with newly fetched values.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain assignment with no null check: a null value leaves the field null, and mErrorHandler
     * is later passed to every NetObserver the presenter creates.
     */
    public static void injectMErrorHandler(
            ArticleDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Used by the presenter's getRecordPermission; onDestroy does not clear this field.
     */
    public static void injectMRxPermissions(
            ArticleDetailPresenter instance, RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }

    public static void injectMApplication(ArticleDetailPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ArticleDetailPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ArticleDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
