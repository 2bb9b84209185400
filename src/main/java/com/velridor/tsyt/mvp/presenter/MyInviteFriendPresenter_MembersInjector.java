/*
 * Fills the four @Inject fields of MyInviteFriendPresenter from Dagger providers. The constructor
 * and create only keep the providers, and nothing is fetched from them until injectMembers runs.
 * injectMembers then sets the error handler, application, image loader and app manager, in that
 * order, through static setters. Each setter writes one package-private field on the given
 * presenter.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInviteFriendPresenter_MembersInjector implements MembersInjector<MyInviteFriendPresenter> {
  /**
   * The providers are final and read on every injectMembers call, so each injected presenter gets
   * whatever its provider returns at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyInviteFriendPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyInviteFriendPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; no dependency is resolved until injectMembers is called.
    return new MyInviteFriendPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyInviteFriendPresenter instance) {
    // Each value is fetched at injection time, so whether instances are shared depends on how each
    // provider is bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      MyInviteFriendPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field assignment is enough because the presenter field has package access and this
    // class is in the same package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MyInviteFriendPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      MyInviteFriendPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      MyInviteFriendPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
