/*
 * Builds PerfectInformationPresenter instances for Dagger. It stores one Provider per dependency.
 * Each get() constructs a presenter from the Model and View providers and then fills its four
 * injected fields through the static setters of PerfectInformationPresenter_MembersInjector.
 * create wraps the constructor, and newInstance builds a presenter without any field injection.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PerfectInformationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerfectInformationPresenter_Factory implements Factory<PerfectInformationPresenter> {
  // Each of these providers is asked once per get() call, so every new presenter receives whatever
  // instance the provider returns at that moment.
  private final Provider<PerfectInformationContract.Model> modelProvider;

  private final Provider<PerfectInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerfectInformationPresenter_Factory(
      Provider<PerfectInformationContract.Model> modelProvider,
      Provider<PerfectInformationContract.View> rootViewProvider,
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
  public PerfectInformationPresenter get() {
    // Construction comes first because the setters need an instance. The fields are then written
    // in the order error handler, application, image loader, app manager. Each call makes a new
    // presenter.
    PerfectInformationPresenter instance = new PerfectInformationPresenter(modelProvider.get(), rootViewProvider.get());
    PerfectInformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerfectInformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerfectInformationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PerfectInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor. The factory holds no state beyond the six
  // providers.
  public static PerfectInformationPresenter_Factory create(
      Provider<PerfectInformationContract.Model> modelProvider,
      Provider<PerfectInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerfectInformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter from a ready Model and View but sets none of the @Inject fields.
  // mErrorHandler, mApplication, mImageLoader and mAppManager stay null unless the caller injects
  // them.
  public static PerfectInformationPresenter newInstance(
      PerfectInformationContract.Model model, PerfectInformationContract.View rootView) {
    return new PerfectInformationPresenter(model, rootView);
  }
}
