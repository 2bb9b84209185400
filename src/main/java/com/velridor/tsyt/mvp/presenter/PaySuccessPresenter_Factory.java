/*
 * Builds PaySuccessPresenter instances from six providers. The model and view providers feed the
 * constructor. The remaining four supply mErrorHandler, mApplication, mImageLoader and
 * mAppManager, which get() writes through PaySuccessPresenter_MembersInjector once the object
 * exists. Every get() call resolves each provider again and returns a freshly constructed
 * presenter. create and the public constructor are equivalent, and newInstance skips field
 * injection entirely.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PaySuccessContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessPresenter_Factory implements Factory<PaySuccessPresenter> {
  /**
   * Supplies the constructor's model argument. rootViewProvider below supplies the view.
   */
  private final Provider<PaySuccessContract.Model> modelProvider;

  private final Provider<PaySuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public PaySuccessPresenter_Factory(
      Provider<PaySuccessContract.Model> modelProvider,
      Provider<PaySuccessContract.View> rootViewProvider,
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
   * The constructor runs before the four setters, in the order error handler, application, image
   * loader, app manager. The returned presenter has every field assigned.
   */
  @Override
  public PaySuccessPresenter get() {
    PaySuccessPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    PaySuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PaySuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PaySuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PaySuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with an identical parameter order.
   */
  public static PaySuccessPresenter_Factory create(
      Provider<PaySuccessContract.Model> modelProvider,
      Provider<PaySuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PaySuccessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only constructs the presenter. Fields stay null unless the caller injects them afterwards.
   */
  public static PaySuccessPresenter newInstance(
      PaySuccessContract.Model model, PaySuccessContract.View rootView) {
    return new PaySuccessPresenter(model, rootView);
  }
}
