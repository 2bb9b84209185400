/*
 * Dagger factory that builds a fully injected MinePresenter on each get() call. It holds Providers
 * for the two constructor arguments and for the five field dependencies. It constructs the
 * presenter first, then fills its fields through MinePresenter_MembersInjector's static setters.
 * newInstance skips field injection and returns a presenter whose @Inject fields are still null.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.MineContract;
import com.velridor.tsyt.mvp.model.MineModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
    private final Provider<MineModel> modelProvider;

    private final Provider<MineContract.View> rootViewProvider;

    private final Provider<RxPermissions> mRxPermissionsProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The seven Providers are stored only. Nothing is created until get() is called.
     */
    public MinePresenter_Factory(Provider<MineModel> modelProvider, Provider<MineContract.View> rootViewProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MinePresenter get() {
        // The constructor arguments are resolved first, because field injection needs an existing
        // instance.
        MinePresenter instance = new MinePresenter(modelProvider.get(), rootViewProvider.get());

        // Fields are set in the presenter's declaration order, starting with RxPermissions. Each
        // call takes a new value from its Provider, and the binding's scope decides whether that
        // object is shared.
        MinePresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
        MinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor, with identical argument order.
     */
    public static MinePresenter_Factory create(Provider<MineModel> modelProvider, Provider<MineContract.View> rootViewProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MinePresenter_Factory(modelProvider, rootViewProvider, mRxPermissionsProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only calls the constructor. The caller must inject the five fields before the permission or
     * network methods use them.
     */
    public static MinePresenter newInstance(MineModel model, MineContract.View rootView) {
        return new MinePresenter(model, rootView);
    }
}
