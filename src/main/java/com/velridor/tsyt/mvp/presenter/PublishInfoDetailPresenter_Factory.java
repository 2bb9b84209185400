/*
 * Builds PublishInfoDetailPresenter for Dagger. It stores one Provider per dependency; get()
 * constructs the presenter from the model and view providers, then assigns the five field
 * dependencies through the static setters of the presenter's members injector. Each get() call
 * asks every provider again, so any sharing of instances is decided by the providers.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PublishInfoDetailContract;
import com.velridor.tsyt.mvp.model.PublishInfoDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishInfoDetailPresenter_Factory implements Factory<PublishInfoDetailPresenter> {
  // The model and view providers feed the constructor. The remaining five feed the @Inject fields.
  private final Provider<PublishInfoDetailModel> modelProvider;

  private final Provider<PublishInfoDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  // Only stores the providers. None is called here.
  public PublishInfoDetailPresenter_Factory(Provider<PublishInfoDetailModel> modelProvider,
      Provider<PublishInfoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  // The fields are assigned after construction, so they are null until these five calls complete.
  @Override
  public PublishInfoDetailPresenter get() {
    PublishInfoDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PublishInfoDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishInfoDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishInfoDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishInfoDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishInfoDetailPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  // Static entry point that builds a factory from the seven providers.
  public static PublishInfoDetailPresenter_Factory create(
      Provider<PublishInfoDetailModel> modelProvider,
      Provider<PublishInfoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PublishInfoDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  // Runs only the constructor. The injected fields stay null unless the caller assigns them
  // afterward.
  public static PublishInfoDetailPresenter newInstance(PublishInfoDetailModel model,
      PublishInfoDetailContract.View rootView) {
    return new PublishInfoDetailPresenter(model, rootView);
  }
}
