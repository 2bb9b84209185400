/*
 * Fills the four injected fields of a MailCertifyPresenter that already exists, following Dagger's
 * MembersInjector contract. The constructor or create stores one provider per field. injectMembers
 * then asks each provider for a value and passes it to the matching static setter. The static
 * setters can also be called on their own to set a single field without a provider.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MailCertifyPresenter_MembersInjector implements MembersInjector<MailCertifyPresenter> {
  /**
   * Each provider is asked once per injectMembers call, so a provider that hands out new objects
   * gives every presenter its own instance.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MailCertifyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as calling the constructor. The providers are not checked here, so a null provider only
   * fails when injectMembers calls get on it.
   */
  public static MembersInjector<MailCertifyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MailCertifyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MailCertifyPresenter instance) {
    // Fields are set in a fixed order: error handler, application, image loader, app manager. If
    // one provider throws, the fields after it stay unset on the instance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns straight to the presenter's field. This compiles because the class sits in the
   * presenter's package and the field is not private.
   */
  public static void injectMErrorHandler(MailCertifyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MailCertifyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MailCertifyPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MailCertifyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
