/*
 * Sets the five @Inject fields of an existing InputBankCardPresenter. The injector form stores
 * five providers, and in injectMembers pulls one value from each and passes it to the static
 * setters. The factory for this presenter calls the same static setters directly after
 * construction, so both paths write the fields the same way.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputBankCardPresenter_MembersInjector implements MembersInjector<InputBankCardPresenter> {
  // Final and set once. The provider is asked for a value on each injectMembers call, not when
  // this injector is constructed.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public InputBankCardPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<InputBankCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new InputBankCardPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  // The writes happen in a fixed order. If a get() call fails, the fields after it, ending with
  // mRxPermissions, are left unset.
  @Override
  public void injectMembers(InputBankCardPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMErrorHandler(InputBankCardPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // Each static setter overwrites the field even if it already holds a value, so calling
  // injectMembers twice replaces every dependency.
  public static void injectMApplication(InputBankCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(InputBankCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(InputBankCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // mRxPermissions must be set before requestPermission runs, because that method passes it
  // straight to PermissionUtil.
  public static void injectMRxPermissions(InputBankCardPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
