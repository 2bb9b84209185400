/*
 * Dagger members injector that fills the five @Inject fields of a MainPresenter after the
 * presenter has been constructed. It keeps one Provider per field. injectMembers pulls one value
 * from each Provider and hands it to a matching static setter. Because the setters are public and
 * static, a factory that builds the presenter itself can call them one by one without an injector
 * instance. The setters assign the fields directly, so those fields must be visible from this
 * package.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<RxPermissions> mRxPermissionsProvider;


    /**
     * Only stores the Providers and calls none of them. No dependency is created until
     * injectMembers runs, and each injection may get a fresh or a shared object depending on how
     * the Provider is bound.
     */
    public MainPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    /**
     * Static alternative to the constructor. It takes the same arguments in the same order and
     * does nothing else.
     */
    public static MembersInjector<MainPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new MainPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        // Fields are set in this fixed order, with one get() per Provider on each injection. If a
        // Provider throws, the fields after it keep whatever value they had before.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
    }

    /**
     * There is no null check here, so passing null simply overwrites the field with null.
     */
    public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MainPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MainPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMRxPermissions(MainPresenter instance, RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }
}
