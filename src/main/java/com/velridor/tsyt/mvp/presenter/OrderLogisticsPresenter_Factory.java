/*
 * Builds OrderLogisticsPresenter instances for dependency injection from six providers. get()
 * calls the constructor with the model and view, then fills the four field dependencies through
 * the static setters of OrderLogisticsPresenter_MembersInjector. Each call therefore yields a new,
 * fully populated presenter. create only wraps the providers in a factory. newInstance runs the
 * bare constructor and leaves the four injected fields null.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.OrderLogisticsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderLogisticsPresenter_Factory implements Factory<OrderLogisticsPresenter> {
  /**
   * These two providers feed the constructor, and the remaining four feed field injection.
   */
  private final Provider<OrderLogisticsContract.Model> modelProvider;

  private final Provider<OrderLogisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderLogisticsPresenter_Factory(
      Provider<OrderLogisticsContract.Model> modelProvider,
      Provider<OrderLogisticsContract.View> rootViewProvider,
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
  public OrderLogisticsPresenter get() {
    // The presenter must exist before its fields can be assigned, so construction comes first.
    // Each provider's get() is called once per presenter, so whether the objects are shared
    // depends on the providers passed in.
    OrderLogisticsPresenter instance = new OrderLogisticsPresenter(modelProvider.get(), rootViewProvider.get());
    OrderLogisticsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderLogisticsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderLogisticsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderLogisticsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderLogisticsPresenter_Factory create(
      Provider<OrderLogisticsContract.Model> modelProvider,
      Provider<OrderLogisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderLogisticsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter from this method has a null mErrorHandler. It must be given its fields, for
   * example through the members injector, before it issues requests.
   */
  public static OrderLogisticsPresenter newInstance(OrderLogisticsContract.Model model,
      OrderLogisticsContract.View rootView) {
    return new OrderLogisticsPresenter(model, rootView);
  }
}
