/*
 * Injects a ProgressDetailPresenter's error handler, application, image loader and app manager
 * fields. Dagger gets an instance through create, which keeps the four Providers. injectMembers
 * draws one value from each Provider per call and gives it to a static setter that assigns the
 * presenter's field. Because the Providers are asked again on each call, injecting the same
 * presenter twice may give it new objects, depending on how each Provider is scoped.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("checked")
public final class ProgressDetailPresenter_MembersInjector implements MembersInjector<ProgressDetailPresenter> {
  /**
   * Final and set only in the constructor; each Provider here pairs with exactly one field of the
   * presenter.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProgressDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ProgressDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProgressDetailPresenter instance) {
    // Each get() is evaluated just before its own assignment. A failing Provider stops the
    // sequence there, so only the fields injected before it are set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProgressDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field assignment with no null check, so a Provider that returns null leaves the field
    // null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProgressDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ProgressDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ProgressDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
