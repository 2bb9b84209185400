/*
 * Builds a fully wired BasicsInfoPresenter on demand. The constructor keeps seven Providers. get
 * pulls the model and view to run the presenter's constructor, then pulls the five field values
 * and sets them through the static methods of BasicsInfoPresenter_MembersInjector. Each get call
 * asks every Provider once, so whether two presenters share collaborators depends on what the
 * Providers return.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.BasicsInfoContract;
import com.velridor.tsyt.mvp.model.BasicsInfoModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicsInfoPresenter_Factory implements Factory<BasicsInfoPresenter> {
  private final Provider<BasicsInfoModel> modelProvider;

  private final Provider<BasicsInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public BasicsInfoPresenter_Factory(Provider<BasicsInfoModel> modelProvider,
      Provider<BasicsInfoContract.View> rootViewProvider,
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

  /**
   * Construction comes first because the field setters need an instance. The fields are then
   * written in a fixed order (error handler, application, image loader, app manager, permissions),
   * and none of them is null-checked.
   */
  @Override
  public BasicsInfoPresenter get() {
    BasicsInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BasicsInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BasicsInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BasicsInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BasicsInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BasicsInfoPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, wrapping the given Providers in the same argument order
   * as the constructor.
   */
  public static BasicsInfoPresenter_Factory create(Provider<BasicsInfoModel> modelProvider,
      Provider<BasicsInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new BasicsInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  /**
   * Runs only the presenter's constructor, so the five injected fields stay null until they are
   * set separately. Callers using this directly must inject them before calling presenter methods,
   * since the requests use mErrorHandler and requestPermission uses mRxPermissions.
   */
  public static BasicsInfoPresenter newInstance(BasicsInfoModel model,
      BasicsInfoContract.View rootView) {
    return new BasicsInfoPresenter(model, rootView);
  }
}
