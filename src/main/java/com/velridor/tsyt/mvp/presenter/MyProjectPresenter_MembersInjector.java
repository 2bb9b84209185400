/*
 * Fills the four @Inject fields of MyProjectPresenter from Dagger providers. The constructor and
 * create only store the providers, and values are fetched only when injectMembers runs. That
 * method assigns the error handler, application, image loader and app manager, in that order,
 * through static setters. Each setter writes one package-private field on the fragment-scoped
 * presenter.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyProjectPresenter_MembersInjector implements MembersInjector<MyProjectPresenter> {
  /**
   * One final provider per field, consulted again on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyProjectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyProjectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Wraps the providers without resolving them, so building the injector has no side effects on
    // the dependencies.
    return new MyProjectPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyProjectPresenter instance) {
    // get() runs at injection time, so provider bindings decide whether presenters share the same
    // handler, loader or manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(MyProjectPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment works because the field has package access and both classes share a
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyProjectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyProjectPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyProjectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
