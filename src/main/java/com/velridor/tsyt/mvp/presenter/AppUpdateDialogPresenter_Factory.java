/*
 * Builds a complete AppUpdateDialogPresenter by combining constructor injection with field
 * injection. get() first constructs the presenter from the model and view providers. It then pulls
 * each of the five field values from its provider and writes them through the static setters of
 * AppUpdateDialogPresenter_MembersInjector, so the presenter is fully populated before it is
 * returned. create() and the constructor only store providers, and newInstance builds a bare
 * presenter without any field injection. Keeping this class and the members injector in step is
 * required whenever a field is added to or removed from the presenter.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.AppUpdateDialogContract;
import com.velridor.tsyt.mvp.model.AppUpdateDialogModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppUpdateDialogPresenter_Factory
    implements Factory<AppUpdateDialogPresenter> {
  /**
   * The first two providers feed the presenter's constructor; the remaining five feed its injected
   * fields.
   */
  private final Provider<AppUpdateDialogModel> modelProvider;

  private final Provider<AppUpdateDialogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public AppUpdateDialogPresenter_Factory(
      Provider<AppUpdateDialogModel> modelProvider,
      Provider<AppUpdateDialogContract.View> rootViewProvider,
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
  public AppUpdateDialogPresenter get() {
    AppUpdateDialogPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field values are written only after the constructor returns, which is why the presenter's
    // constructor sees them as null. mRxPermissions is set last.
    AppUpdateDialogPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppUpdateDialogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppUpdateDialogPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AppUpdateDialogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AppUpdateDialogPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static AppUpdateDialogPresenter_Factory create(
      Provider<AppUpdateDialogModel> modelProvider,
      Provider<AppUpdateDialogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AppUpdateDialogPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  /**
   * Constructs the presenter without injecting its fields. A caller that uses this directly must
   * set mErrorHandler, mRxPermissions and the others itself, or they stay null.
   */
  public static AppUpdateDialogPresenter newInstance(AppUpdateDialogModel model,
      AppUpdateDialogContract.View rootView) {
    return new AppUpdateDialogPresenter(model, rootView);
  }
}
