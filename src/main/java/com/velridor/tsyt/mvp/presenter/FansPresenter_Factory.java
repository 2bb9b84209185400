/*
 * Builds a FansPresenter and fills its injected fields. The model and root view come from two
 * providers and go through the constructor. The error handler, application, image loader and app
 * manager are then written through the static setters of FansPresenter_MembersInjector. Every call
 * to get creates a new presenter and calls get once on each of the six providers, so any reuse of
 * a presenter has to come from outside this class.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.FansContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FansPresenter_Factory implements Factory<FansPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<FansContract.Model> modelProvider;

  private final Provider<FansContract.View> rootViewProvider;

  /**
   * The providers are only stored here; no dependency is resolved until get is called.
   */
  public FansPresenter_Factory(
      Provider<FansContract.Model> modelProvider,
      Provider<FansContract.View> rootViewProvider,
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
  public FansPresenter get() {
    // The constructor runs first, so the presenter's four injected fields are still null until the
    // setter calls below assign them.
    FansPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FansPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FansPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FansPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FansPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same parameter order as the constructor: model and view first, then
   * the four field providers.
   */
  public static FansPresenter_Factory create(
      Provider<FansContract.Model> modelProvider,
      Provider<FansContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FansPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * newInstance does constructor injection only, so a presenter built through it alone has its
   * error handler, application, image loader and app manager unset.
   */
  public static FansPresenter newInstance(FansContract.Model model, FansContract.View rootView) {
    return new FansPresenter(model, rootView);
  }
}
