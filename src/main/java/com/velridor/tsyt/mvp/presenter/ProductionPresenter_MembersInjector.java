/*
 * Sets the four injected fields of a ProductionPresenter after it has been built. create and the
 * constructor only store one Provider per dependency. Each injectMembers call then asks every
 * Provider for a value and passes it to the matching static inject method, which writes it into
 * the presenter's field. The static methods can also set a single field on their own, without the
 * Provider fields.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("checked")
public final class ProductionPresenter_MembersInjector implements MembersInjector<ProductionPresenter> {
  /**
   * Stored for the injector's whole life; get() is not called at construction but once per
   * injectMembers call, so each injection asks the Provider again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductionPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProductionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ProductionPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProductionPresenter instance) {
    // Fields are filled in a fixed order: error handler, application, image loader, app manager.
    // If a get() throws, the fields before it are already set and the ones after it are left
    // untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProductionPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so the presenter's field must be visible from this package; any
    // value already in it is replaced.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProductionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ProductionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ProductionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
