/*
 * Creates SubmitOrderPresenter instances for Dagger from six providers. get() constructs the
 * presenter with the model and view, then assigns the error handler, application, image loader and
 * app manager through the members injector's static methods. Each call returns a newly built
 * presenter and queries every provider again.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.SubmitOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitOrderPresenter_Factory implements Factory<SubmitOrderPresenter> {
  /**
   * Providers are held in constructor-argument order: model, view, then the four field
   * dependencies.
   */
  private final Provider<SubmitOrderContract.Model> modelProvider;

  private final Provider<SubmitOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubmitOrderPresenter_Factory(Provider<SubmitOrderContract.Model> modelProvider,
      Provider<SubmitOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SubmitOrderPresenter get() {
    // Fields can only be injected once the instance exists, so construction must run first.
    SubmitOrderPresenter instance = new SubmitOrderPresenter(modelProvider.get(), rootViewProvider.get());
    SubmitOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubmitOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubmitOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SubmitOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creator whose parameter order matches the constructor.
   */
  public static SubmitOrderPresenter_Factory create(
      Provider<SubmitOrderContract.Model> modelProvider,
      Provider<SubmitOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SubmitOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter with no field injection. Its four injected fields stay null until
   * assigned.
   */
  public static SubmitOrderPresenter newInstance(SubmitOrderContract.Model model,
      SubmitOrderContract.View rootView) {
    return new SubmitOrderPresenter(model, rootView);
  }
}
