/*
 * Builds a fully injected AddProduceCompanyPresenter on request, as a Dagger Factory. The get
 * method first runs the constructor with the model and view from their providers. It then sets the
 * five field dependencies through the static setters of
 * AddProduceCompanyPresenter_MembersInjector, so the object is complete before it is returned.
 * Each get call constructs a new presenter and keeps no reference to it. The newInstance method
 * skips field injection entirely.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.AddProduceCompanyContract;
import com.velridor.tsyt.mvp.model.AddProduceCompanyModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddProduceCompanyPresenter_Factory implements Factory<AddProduceCompanyPresenter> {
  private final Provider<AddProduceCompanyModel> modelProvider;

  private final Provider<AddProduceCompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddProduceCompanyPresenter_Factory(
      Provider<AddProduceCompanyModel> modelProvider,
      Provider<AddProduceCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public AddProduceCompanyPresenter get() {
    // The constructor runs first because fields can only be assigned on an existing instance. The
    // model and view are therefore resolved before any field provider is called.
    AddProduceCompanyPresenter instance = new AddProduceCompanyPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order the members injector uses: error handler, application,
    // image loader, app manager, then permissions.
    AddProduceCompanyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddProduceCompanyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddProduceCompanyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddProduceCompanyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddProduceCompanyPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. No provider is called here, so dependency resolution waits
   * until get.
   */
  public static AddProduceCompanyPresenter_Factory create(
      Provider<AddProduceCompanyModel> modelProvider,
      Provider<AddProduceCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AddProduceCompanyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  public static AddProduceCompanyPresenter newInstance(AddProduceCompanyModel model,
      AddProduceCompanyContract.View rootView) {
    return new AddProduceCompanyPresenter(model, rootView);
  }
}
