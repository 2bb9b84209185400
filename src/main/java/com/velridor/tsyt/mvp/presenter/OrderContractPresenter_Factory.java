/*
 * Builds OrderContractPresenter instances for Dagger. get creates the presenter through the
 * two-argument constructor with the model and view, then sets its four fields by calling the
 * static helpers of OrderContractPresenter_MembersInjector, so construction and field injection
 * happen in one step and in a fixed order. create and newInstance are static entry points to the
 * two constructors.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.OrderContractContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderContractPresenter_Factory implements Factory<OrderContractPresenter> {
  // Providers are kept rather than values, so each get() call asks all six providers again.
  private final Provider<OrderContractContract.Model> modelProvider;

  private final Provider<OrderContractContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderContractPresenter_Factory(Provider<OrderContractContract.Model> modelProvider,
      Provider<OrderContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Every call builds a new presenter; the constructor must run first because the fields can only
  // be written on an existing instance, and a null from any provider is passed through unchecked.
  @Override
  public OrderContractPresenter get() {
    OrderContractPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderContractPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderContractPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderContractPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderContractPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderContractPresenter_Factory create(
      Provider<OrderContractContract.Model> modelProvider,
      Provider<OrderContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderContractPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Takes the model through the contract's Model interface, matching the presenter's constructor;
  // the four injected fields stay null on an instance built only this way.
  public static OrderContractPresenter newInstance(OrderContractContract.Model model,
      OrderContractContract.View rootView) {
    return new OrderContractPresenter(model, rootView);
  }
}
