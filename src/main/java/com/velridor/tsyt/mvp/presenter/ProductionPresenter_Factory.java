/*
 * Builds ProductionPresenter instances for Dagger. get() calls the constructor with a model and a
 * view taken from their providers, then fills the four injected fields through
 * ProductionPresenter_MembersInjector's static methods. Every get() call makes a new presenter and
 * asks each of the six providers once. newInstance runs only the constructor and leaves field
 * injection to the caller.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ProductionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductionPresenter_Factory implements Factory<ProductionPresenter> {
  /**
   * These two providers supply the constructor arguments; the other four feed field injection
   * after construction.
   */
  private final Provider<ProductionContract.Model> modelProvider;

  private final Provider<ProductionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductionPresenter_Factory(
      Provider<ProductionContract.Model> modelProvider,
      Provider<ProductionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProductionPresenter get() {
    // The constructor runs first and the fields are injected afterwards, so the presenter's
    // injected fields are null for the whole of its constructor.
    ProductionPresenter instance = new ProductionPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order with one provider call each; if a provider throws, no
    // presenter is returned.
    ProductionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProductionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor; kept as a static entry point that returns this concrete
   * factory type.
   */
  public static ProductionPresenter_Factory create(
      Provider<ProductionContract.Model> modelProvider,
      Provider<ProductionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProductionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null until a caller sets them, for
   * example with the injector's static methods.
   */
  public static ProductionPresenter newInstance(ProductionContract.Model model,
      ProductionContract.View rootView) {
    return new ProductionPresenter(model, rootView);
  }
}
