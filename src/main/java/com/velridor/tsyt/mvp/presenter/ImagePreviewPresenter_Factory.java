/*
 * Builds ImagePreviewPresenter objects for Dagger from seven providers. Two of them feed the
 * constructor (the model and the view). The other five feed fields that are set right after
 * construction. The instance is created first, and only then are the error handler, application,
 * image loader, app manager and RxPermissions written in through the static setters of
 * ImagePreviewPresenter_MembersInjector. Because of that order, the presenter's constructor cannot
 * rely on any of those five fields.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ImagePreviewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImagePreviewPresenter_Factory implements Factory<ImagePreviewPresenter> {
  // The factory holds the providers, not their values. Each provider is asked for a value only
  // when get() runs, and once per call.
  private final Provider<ImagePreviewContract.Model> modelProvider;

  private final Provider<ImagePreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ImagePreviewPresenter_Factory(Provider<ImagePreviewContract.Model> modelProvider,
                                       Provider<ImagePreviewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public ImagePreviewPresenter get() {
    // Each get() call makes a new presenter with new. Whether the model, the view and the other
    // values are shared across calls depends on how their providers are scoped.
    ImagePreviewPresenter instance = new ImagePreviewPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setting follows the constructor. If a provider throws here, the partly filled
    // presenter is never returned.
    ImagePreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImagePreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImagePreviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImagePreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ImagePreviewPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  public static ImagePreviewPresenter_Factory create(
          Provider<ImagePreviewContract.Model> modelProvider,
          Provider<ImagePreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    // This is equivalent to calling the constructor directly, and the providers are stored
    // unchanged.
    return new ImagePreviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  // Builds a presenter from ready values without touching any provider, so its five injected
  // fields stay unset until something injects them.
  public static ImagePreviewPresenter newInstance(ImagePreviewContract.Model model, ImagePreviewContract.View rootView) {
    return new ImagePreviewPresenter(model, rootView);
  }
}
