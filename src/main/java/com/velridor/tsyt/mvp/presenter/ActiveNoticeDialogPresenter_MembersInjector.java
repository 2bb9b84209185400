/*
 * Sets the four injected fields of an ActiveNoticeDialogPresenter after it has been built,
 * following Dagger's MembersInjector contract. The constructor stores one Provider per field.
 * injectMembers takes one value from each Provider and passes it to a static setter. Those setters
 * can also be called directly with a ready value, without any Provider.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActiveNoticeDialogPresenter_MembersInjector implements MembersInjector<ActiveNoticeDialogPresenter> {
  /**
   * Providers are kept instead of values, so no dependency is resolved until injectMembers runs.
   * Whether get() returns a new or a shared object depends on the Provider, not on this class.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ActiveNoticeDialogPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ActiveNoticeDialogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ActiveNoticeDialogPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ActiveNoticeDialogPresenter instance) {
    // The fields are filled in a fixed order: error handler, application, image loader, app
    // manager. Each Provider.get() runs once per call, so injecting two presenters calls every
    // provider twice.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ActiveNoticeDialogPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is written directly, which compiles only because this class is in the presenter's
    // package and the field is not private. A null argument is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ActiveNoticeDialogPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ActiveNoticeDialogPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ActiveNoticeDialogPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
