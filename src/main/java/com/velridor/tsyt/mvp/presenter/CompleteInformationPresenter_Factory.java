/*
 * Builds a CompleteInformationPresenter for Dagger. get() calls the two-argument constructor with
 * a model and a view from their providers, then sets the error handler, application, image loader
 * and app manager through CompleteInformationPresenter_MembersInjector's static setters. Each
 * get() produces a new presenter and asks every provider once, so sharing follows the providers'
 * own scoping. create() wraps the constructor, and newInstance() performs only the construction
 * step.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.CompleteInformationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteInformationPresenter_Factory implements Factory<CompleteInformationPresenter> {
  private final Provider<CompleteInformationContract.Model> modelProvider;

  private final Provider<CompleteInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompleteInformationPresenter_Factory(
      Provider<CompleteInformationContract.Model> modelProvider,
      Provider<CompleteInformationContract.View> rootViewProvider,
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
  public CompleteInformationPresenter get() {
    // Field injection follows construction, so the constructor sees the four injected fields still
    // null.
    CompleteInformationPresenter instance =
        new CompleteInformationPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter call fetches its value just before assigning it. A provider that throws leaves
    // the presenter partly injected, and that presenter is never returned.
    CompleteInformationPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CompleteInformationPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CompleteInformationPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CompleteInformationPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompleteInformationPresenter_Factory create(
      Provider<CompleteInformationContract.Model> modelProvider,
      Provider<CompleteInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompleteInformationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so all four injected fields remain null on the returned
   * presenter until something injects them.
   */
  public static CompleteInformationPresenter newInstance(
      CompleteInformationContract.Model model, CompleteInformationContract.View rootView) {
    return new CompleteInformationPresenter(model, rootView);
  }
}
