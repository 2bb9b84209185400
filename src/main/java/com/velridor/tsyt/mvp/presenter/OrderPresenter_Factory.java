package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.OrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds OrderPresenter instances for dependency injection from six providers. get() runs the
 * constructor with the model and view, then sets the four injected fields through the static
 * setters of OrderPresenter_MembersInjector, so each call returns a new, populated presenter.
 * create wraps the providers in a factory. newInstance only runs the constructor, leaving the
 * injected fields null.
 */
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed field injection.
   */
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderPresenter_Factory(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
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
  public OrderPresenter get() {
    // The fields can only be set on an existing object, so the constructor runs first. Each
    // provider is asked for one value per presenter built.
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), rootViewProvider.get());
    OrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderPresenter_Factory create(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has no error handler yet. It needs its fields injected before any request method is
   * called.
   */
  public static OrderPresenter newInstance(OrderContract.Model model, OrderContract.View rootView) {
    return new OrderPresenter(model, rootView);
  }
}
