/*
 * Builds PublishActorCastPresenter instances for Dagger. It holds one Provider per dependency.
 * get() calls the constructor with the model and view from their providers, then fills the
 * presenter's five injected fields through the static setters of
 * PublishActorCastPresenter_MembersInjector. create() builds the factory from the same seven
 * providers, while newInstance() only runs the constructor and leaves field injection to the
 * caller.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PublishActorCastContract;
import com.velridor.tsyt.mvp.model.PublishActorCastModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishActorCastPresenter_Factory implements Factory<PublishActorCastPresenter> {
  /**
   * Supplies the concrete PublishActorCastModel class, not a contract interface, as the
   * presenter's first constructor argument.
   */
  private final Provider<PublishActorCastModel> modelProvider;

  private final Provider<PublishActorCastContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PublishActorCastPresenter_Factory(Provider<PublishActorCastModel> modelProvider,
      Provider<PublishActorCastContract.View> rootViewProvider,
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

  @Override
  public PublishActorCastPresenter get() {
    // Model and view are the constructor's only arguments, so they are resolved first; the field
    // dependencies can only be written once the object exists.
    PublishActorCastPresenter instance = new PublishActorCastPresenter(modelProvider.get(), rootViewProvider.get());
    // Each get() call asks every provider again, so whether presenters share the handler,
    // application, loader, manager and permissions object depends on how those providers are
    // bound.
    PublishActorCastPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishActorCastPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishActorCastPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishActorCastPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishActorCastPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  public static PublishActorCastPresenter_Factory create(
      Provider<PublishActorCastModel> modelProvider,
      Provider<PublishActorCastContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PublishActorCastPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  public static PublishActorCastPresenter newInstance(PublishActorCastModel model,
      PublishActorCastContract.View rootView) {
    return new PublishActorCastPresenter(model, rootView);
  }
}
