/*
 * Dagger provider for CertifyPresenter. It keeps one Provider for each dependency, and on each get
 * it builds the presenter from the model and view, then injects five fields, starting with
 * RxPermissions. Constructor arguments are resolved before any field, because the fields can only
 * be written once the instance exists. create just wraps the providers, and newInstance builds a
 * presenter with no fields injected.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.CertifyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertifyPresenter_Factory implements Factory<CertifyPresenter> {
  private final Provider<CertifyContract.Model> modelProvider;

  private final Provider<CertifyContract.View> rootViewProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CertifyPresenter_Factory(Provider<CertifyContract.Model> modelProvider,
      Provider<CertifyContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * All five fields are set before the instance is returned, so getPicCameraPermission can use
   * mRxPermissions as soon as the caller receives the presenter.
   */
  @Override
  public CertifyPresenter get() {
    CertifyPresenter instance = new CertifyPresenter(modelProvider.get(), rootViewProvider.get());
    CertifyPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    CertifyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CertifyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CertifyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CertifyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers without calling any of them; resolution waits until get.
   */
  public static CertifyPresenter_Factory create(Provider<CertifyContract.Model> modelProvider,
      Provider<CertifyContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CertifyPresenter_Factory(modelProvider, rootViewProvider, mRxPermissionsProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every injected field stays null here. On API 23 or later, getPicCameraPermission would pass
   * null permission and error-handler objects to PermissionUtil unless the members are injected
   * first.
   */
  public static CertifyPresenter newInstance(CertifyContract.Model model,
      CertifyContract.View rootView) {
    return new CertifyPresenter(model, rootView);
  }
}
