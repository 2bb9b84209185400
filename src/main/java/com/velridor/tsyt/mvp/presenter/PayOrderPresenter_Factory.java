/*
 * Builds PayOrderPresenter instances for dependency injection from six providers. Two providers
 * feed the constructor and four feed the package-private fields. get() constructs the presenter
 * through newInstance, then sets mErrorHandler, mApplication, mImageLoader and mAppManager, in
 * that order, through the static setters of PayOrderPresenter_MembersInjector. Every get() call
 * asks each provider again and constructs a new presenter.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PayOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayOrderPresenter_Factory implements Factory<PayOrderPresenter> {
  /**
   * modelProvider and rootViewProvider supply the constructor arguments. The other four providers
   * supply the values written after construction.
   */
  private final Provider<PayOrderContract.Model> modelProvider;

  private final Provider<PayOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. None of them is called until get().
   */
  public PayOrderPresenter_Factory(
      Provider<PayOrderContract.Model> modelProvider,
      Provider<PayOrderContract.View> rootViewProvider,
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

  /**
   * The constructor must run first, because the fields being set belong to the object that
   * newInstance returns. The presenter returned here has all four fields assigned.
   */
  @Override
  public PayOrderPresenter get() {
    PayOrderPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    PayOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the public constructor. It takes the same six providers in the same
   * order.
   */
  public static PayOrderPresenter_Factory create(
      Provider<PayOrderContract.Model> modelProvider,
      Provider<PayOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor. Callers that use it directly must set the four injected fields
   * themselves, or the request methods will find them null.
   */
  public static PayOrderPresenter newInstance(
      PayOrderContract.Model model, PayOrderContract.View rootView) {
    return new PayOrderPresenter(model, rootView);
  }
}
