/*
 * Sets the five field-injected dependencies of a CertifyPresenter that has already been built.
 * injectMembers takes one value from each provider and writes it through the matching static
 * setter. CertifyPresenter_Factory calls the same setters directly right after construction. The
 * setters write package-private fields, so this class must stay in the presenter's package.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertifyPresenter_MembersInjector implements MembersInjector<CertifyPresenter> {
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CertifyPresenter_MembersInjector(Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CertifyPresenter> create(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CertifyPresenter_MembersInjector(mRxPermissionsProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fills the fields in declaration order, RxPermissions first. Calling it again replaces all five
   * with new values from the providers.
   */
  @Override
  public void injectMembers(CertifyPresenter instance) {
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write with no null check; whatever is passed, null included, becomes the
   * presenter's RxPermissions.
   */
  public static void injectMRxPermissions(CertifyPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMErrorHandler(CertifyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CertifyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CertifyPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CertifyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
