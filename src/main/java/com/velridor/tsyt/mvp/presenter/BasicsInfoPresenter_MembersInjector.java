/*
 * Sets the five injectable fields of an existing BasicsInfoPresenter. Each field has its own
 * Provider, injectMembers pulls all five and writes them, and each static inject method performs
 * one plain assignment. BasicsInfoPresenter_Factory calls these same static methods after
 * construction, so both paths set the fields the same way.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicsInfoPresenter_MembersInjector implements MembersInjector<BasicsInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public BasicsInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Returns a fresh injector over the given Providers, taking them in the same order as the
   * constructor.
   */
  public static MembersInjector<BasicsInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new BasicsInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(BasicsInfoPresenter instance) {
    // Each Provider is fetched once per call and any earlier values are overwritten, so injecting
    // the same presenter twice replaces all five references.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * There is no null check: whatever the Provider gives, including null, is stored as is.
   */
  public static void injectMErrorHandler(BasicsInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BasicsInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BasicsInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BasicsInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Writes the package-visible field directly. If null is passed, requestPermission has nothing to
   * hand PermissionUtil.
   */
  public static void injectMRxPermissions(BasicsInfoPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
