/*
 * Builds InputCodePresenter instances for the dependency graph. get() pulls the model and view
 * from their providers for the constructor, then fills the four @Inject fields through the static
 * helpers of InputCodePresenter_MembersInjector. Each get() call creates a new presenter and asks
 * every provider once.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.InputCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputCodePresenter_Factory implements Factory<InputCodePresenter> {
  // Providers are held rather than their values, so each get() fetches its dependencies at build
  // time.
  private final Provider<InputCodeContract.Model> modelProvider;

  private final Provider<InputCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InputCodePresenter_Factory(Provider<InputCodeContract.Model> modelProvider,
      Provider<InputCodeContract.View> rootViewProvider,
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
  public InputCodePresenter get() {
    // Construction comes before field injection, so the presenter's fields are still null inside
    // its constructor.
    InputCodePresenter instance = new InputCodePresenter(modelProvider.get(), rootViewProvider.get());
    InputCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InputCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InputCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InputCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Same as the constructor; the providers are stored, not called, so nothing is created until
  // get().
  public static InputCodePresenter_Factory create(
      Provider<InputCodeContract.Model> modelProvider,
      Provider<InputCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InputCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Calls only the constructor: the returned presenter has null mErrorHandler, mApplication,
  // mImageLoader and mAppManager until a members injector fills them.
  public static InputCodePresenter newInstance(InputCodeContract.Model model,
      InputCodeContract.View rootView) {
    return new InputCodePresenter(model, rootView);
  }
}
