/*
 * Dagger provider for CardListPresenter. It holds one Provider for each dependency, and on each
 * get it builds the presenter from the model and view, then sets its four injected fields. The
 * fields can only be written once the instance exists, so constructor arguments are resolved first
 * and field values after. newInstance builds a bare presenter with those fields left null.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.CardListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardListPresenter_Factory implements Factory<CardListPresenter> {
  private final Provider<CardListContract.Model> modelProvider;

  private final Provider<CardListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardListPresenter_Factory(Provider<CardListContract.Model> modelProvider,
      Provider<CardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter; this method does no caching of
   * its own.
   */
  @Override
  public CardListPresenter get() {
    CardListPresenter instance = new CardListPresenter(modelProvider.get(), rootViewProvider.get());
    CardListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CardListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers without calling any of them, so nothing is resolved until get.
   */
  public static CardListPresenter_Factory create(
      Provider<CardListContract.Model> modelProvider,
      Provider<CardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CardListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection. The returned presenter's error handler, application, image loader and
   * app manager stay null until they are set separately.
   */
  public static CardListPresenter newInstance(CardListContract.Model model,
      CardListContract.View rootView) {
    return new CardListPresenter(model, rootView);
  }
}
