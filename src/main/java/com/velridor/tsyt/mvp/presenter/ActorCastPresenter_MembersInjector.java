/*
 * Sets the four injected fields of an ActorCastPresenter after construction, as Dagger's
 * MembersInjector. Each field has a matching Provider held from construction. injectMembers draws
 * one value per Provider and routes it through a static setter. Those setters also work alone when
 * a caller already holds the value.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActorCastPresenter_MembersInjector implements MembersInjector<ActorCastPresenter> {
  /**
   * Only the Provider is kept here. The actual RxErrorHandler is fetched in injectMembers, not at
   * construction time.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ActorCastPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ActorCastPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ActorCastPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ActorCastPresenter instance) {
    // Order of assignment: error handler, application, image loader, app manager. Every call hits
    // each Provider once, so repeated injection fetches fresh values from them each time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ActorCastPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This works as a plain field write because ActorCastPresenter declares mErrorHandler without
    // an access modifier and both classes share a package. Null is not rejected.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ActorCastPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ActorCastPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ActorCastPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
