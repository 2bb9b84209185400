/*
 * Creates UploadContractPresenter objects from seven providers. Two providers feed the constructor
 * and five fill the injected fields. get() reads each provider once per call and returns a new
 * presenter each time. The field values are written through the static helpers of
 * UploadContractPresenter_MembersInjector, so field assignment lives in one place for both
 * classes. newInstance builds a presenter from the constructor arguments alone and leaves the
 * injected fields unset.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.UploadContractContract;
import com.velridor.tsyt.mvp.model.UploadContractModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadContractPresenter_Factory implements Factory<UploadContractPresenter> {
  private final Provider<UploadContractModel> modelProvider;

  private final Provider<UploadContractContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Only stores the providers. No provider is called until get(), so building the factory does not
   * create a model or a view.
   */
  public UploadContractPresenter_Factory(
      Provider<UploadContractModel> modelProvider,
      Provider<UploadContractContract.View> rootViewProvider,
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
  public UploadContractPresenter get() {
    // The constructor runs first and the five fields are assigned afterwards. Code inside the
    // presenter's constructor therefore sees all injected fields as null.
    UploadContractPresenter instance = new UploadContractPresenter(modelProvider.get(), rootViewProvider.get());
    UploadContractPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UploadContractPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UploadContractPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UploadContractPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UploadContractPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same seven providers in the same order.
   */
  public static UploadContractPresenter_Factory create(
      Provider<UploadContractModel> modelProvider,
      Provider<UploadContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new UploadContractPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  /**
   * A presenter built here has no error handler or RxPermissions until the caller sets them, for
   * example with the members injector. requestPermissions and the network methods read those
   * fields.
   */
  public static UploadContractPresenter newInstance(
      UploadContractModel model, UploadContractContract.View rootView) {
    return new UploadContractPresenter(model, rootView);
  }
}
