/*
 * Produces SubmitOrder1Presenter instances for Dagger. It holds one Provider per dependency, and
 * get() builds the presenter from the model and view, then sets its four injected fields through
 * the members injector's static setters. Every get() call creates a new presenter and asks each
 * provider again, so the values it holds are whatever the providers return at that moment.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.SubmitOrder1Contract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitOrder1Presenter_Factory implements Factory<SubmitOrder1Presenter> {
  /**
   * The two constructor dependencies come first, followed by the four field dependencies. The
   * constructor and create must receive them in this same order.
   */
  private final Provider<SubmitOrder1Contract.Model> modelProvider;

  private final Provider<SubmitOrder1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubmitOrder1Presenter_Factory(Provider<SubmitOrder1Contract.Model> modelProvider,
      Provider<SubmitOrder1Contract.View> rootViewProvider,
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
  public SubmitOrder1Presenter get() {
    // The object must exist before its fields can be assigned, so construction comes before the
    // four injection calls.
    SubmitOrder1Presenter instance = new SubmitOrder1Presenter(modelProvider.get(), rootViewProvider.get());
    SubmitOrder1Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubmitOrder1Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubmitOrder1Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SubmitOrder1Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static SubmitOrder1Presenter_Factory create(
      Provider<SubmitOrder1Contract.Model> modelProvider,
      Provider<SubmitOrder1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SubmitOrder1Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection. Its error handler, application, image loader and
   * app manager stay null until they are set separately.
   */
  public static SubmitOrder1Presenter newInstance(SubmitOrder1Contract.Model model,
      SubmitOrder1Contract.View rootView) {
    return new SubmitOrder1Presenter(model, rootView);
  }
}
