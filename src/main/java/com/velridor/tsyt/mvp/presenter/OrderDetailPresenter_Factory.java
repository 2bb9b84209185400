/*
 * Creates OrderDetailPresenter instances for Dagger from seven providers: two feed the constructor
 * and five feed the field-injected members. get builds the presenter with the concrete
 * OrderDetailModel and the view, then assigns RxPermissions, the error handler, the application,
 * the image loader and the app manager through the static helpers of
 * OrderDetailPresenter_MembersInjector, in that order. create and newInstance are static shortcuts
 * to the two constructors.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.OrderDetailContract;
import com.velridor.tsyt.mvp.model.OrderDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  // Typed as the concrete model class, matching the presenter constructor, rather than the
  // contract's Model interface.
  private final Provider<OrderDetailModel> modelProvider;

  private final Provider<OrderDetailContract.View> rootViewProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Every call builds a new presenter and pulls a value from each of the seven providers; the
  // presenter exists before any field is set, so its constructor cannot rely on injected fields.
  @Override
  public OrderDetailPresenter get() {
    OrderDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderDetailPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    OrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, rootViewProvider, mRxPermissionsProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Only the two constructor arguments go here; a presenter built this way has all five injected
  // fields null until the helpers are called.
  public static OrderDetailPresenter newInstance(OrderDetailModel model,
      OrderDetailContract.View rootView) {
    return new OrderDetailPresenter(model, rootView);
  }
}
