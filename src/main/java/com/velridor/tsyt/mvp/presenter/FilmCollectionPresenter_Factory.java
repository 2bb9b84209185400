/*
 * Builds a FilmCollectionPresenter. The model and root view come from two providers and are passed
 * to the constructor. The error handler, application, image loader and app manager are then set
 * through FilmCollectionPresenter_MembersInjector's static setters. Each get call creates a new
 * presenter and calls every provider once, so any sharing of presenters has to come from outside
 * this factory. The static create and newInstance methods build the factory or a bare presenter.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.FilmCollectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilmCollectionPresenter_Factory implements Factory<FilmCollectionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<FilmCollectionContract.Model> modelProvider;

  private final Provider<FilmCollectionContract.View> rootViewProvider;

  /**
   * Only stores the six providers; nothing is resolved until get runs.
   */
  public FilmCollectionPresenter_Factory(
      Provider<FilmCollectionContract.Model> modelProvider,
      Provider<FilmCollectionContract.View> rootViewProvider,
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
  public FilmCollectionPresenter get() {
    // Constructor injection comes first; the four fields stay null until the setters below run.
    FilmCollectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FilmCollectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FilmCollectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FilmCollectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FilmCollectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor's parameter order: model and view providers first, then the four field
   * providers.
   */
  public static FilmCollectionPresenter_Factory create(
      Provider<FilmCollectionContract.Model> modelProvider,
      Provider<FilmCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FilmCollectionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter through its constructor alone, so the fields that
   * FilmCollectionPresenter_MembersInjector would set remain unset.
   */
  public static FilmCollectionPresenter newInstance(
      FilmCollectionContract.Model model,
      FilmCollectionContract.View rootView) {
    return new FilmCollectionPresenter(model, rootView);
  }
}
