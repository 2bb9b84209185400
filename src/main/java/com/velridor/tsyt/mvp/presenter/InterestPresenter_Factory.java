/*
 * Builds InterestPresenter instances: get() constructs one from the model and view providers, then
 * sets its four @Inject fields through InterestPresenter_MembersInjector's static helpers. Every
 * get() makes a new presenter and calls each provider once.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.InterestContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterestPresenter_Factory implements Factory<InterestPresenter> {
  // The providers are kept unresolved, so each presenter built gets its dependencies at build time
  // rather than when the factory is created.
  private final Provider<InterestContract.Model> modelProvider;

  private final Provider<InterestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The six providers are matched by position, model and view first, then the four field
  // dependencies.
  public InterestPresenter_Factory(Provider<InterestContract.Model> modelProvider,
      Provider<InterestContract.View> rootViewProvider,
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
  public InterestPresenter get() {
    // The constructor runs before any field is set, so InterestPresenter's fields are null inside
    // its constructor.
    InterestPresenter instance = new InterestPresenter(modelProvider.get(), rootViewProvider.get());
    InterestPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InterestPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InterestPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InterestPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Stores the six providers without calling them; nothing is built until get().
  public static InterestPresenter_Factory create(Provider<InterestContract.Model> modelProvider,
      Provider<InterestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new InterestPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection: mErrorHandler, mApplication, mImageLoader and mAppManager on the result
  // stay null unless a members injector is applied afterwards.
  public static InterestPresenter newInstance(InterestContract.Model model,
      InterestContract.View rootView) {
    return new InterestPresenter(model, rootView);
  }
}
