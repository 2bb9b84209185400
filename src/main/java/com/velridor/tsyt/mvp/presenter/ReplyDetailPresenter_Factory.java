/*
 * Builds ReplyDetailPresenter objects from seven providers. get constructs the presenter from the
 * model and view, then fills its five field-injected members, including RxPermissions, through the
 * static setters of ReplyDetailPresenter_MembersInjector, so callers always receive a fully
 * populated presenter. create only stores the providers. newInstance calls the constructor alone
 * and leaves every injected field null.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ReplyDetailContract;
import com.velridor.tsyt.mvp.model.ReplyDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplyDetailPresenter_Factory implements Factory<ReplyDetailPresenter> {
  /**
   * Typed as the concrete ReplyDetailModel to match the presenter constructor, so a binding for
   * that class must exist.
   */
  private final Provider<ReplyDetailModel> modelProvider;

  private final Provider<ReplyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Supplies the permission helper that getRecordPermission needs; without it the permission
   * request has nothing to call through.
   */
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers as given; nothing is fetched until get runs.
   */
  public ReplyDetailPresenter_Factory(Provider<ReplyDetailModel> modelProvider,
      Provider<ReplyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ReplyDetailPresenter get() {
    // A new presenter is built on every get call, and fields can only be set once it exists, so
    // construction comes first.
    ReplyDetailPresenter instance = new ReplyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per get, in the order: error handler, RxPermissions,
    // application, image loader, app manager.
    ReplyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReplyDetailPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    ReplyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReplyDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReplyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that just forwards to the constructor.
   */
  public static ReplyDetailPresenter_Factory create(
      Provider<ReplyDetailModel> modelProvider,
      Provider<ReplyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ReplyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mRxPermissionsProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose five injected fields are still null. The caller must inject them,
   * for example through the members injector, before it requests permissions or sends network
   * calls.
   */
  public static ReplyDetailPresenter newInstance(ReplyDetailModel model,
      ReplyDetailContract.View rootView) {
    return new ReplyDetailPresenter(model, rootView);
  }
}
