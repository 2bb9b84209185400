/*
 * Fills the five field-injected members of an existing ReplyDetailPresenter: error handler,
 * RxPermissions, application, image loader and app manager. injectMembers takes one fresh value
 * from each stored provider and passes it to the matching static setter. The factory reuses those
 * same setters right after construction. Each setter writes the presenter's package-private field
 * directly, which only compiles because both classes share a package.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplyDetailPresenter_MembersInjector implements MembersInjector<ReplyDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReplyDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as the interface; no provider is read until injectMembers runs.
   */
  public static MembersInjector<ReplyDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ReplyDetailPresenter_MembersInjector(mErrorHandlerProvider, mRxPermissionsProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ReplyDetailPresenter instance) {
    // Providers are read on every call, so a second injectMembers can replace earlier values if
    // the providers return new objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain assignment with no checks; a null argument leaves the field null.
   */
  public static void injectMErrorHandler(ReplyDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Sets the field that getRecordPermission depends on; the presenter's onDestroy does not reset
   * it.
   */
  public static void injectMRxPermissions(ReplyDetailPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMApplication(ReplyDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ReplyDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Same pattern as the other setters: direct field assignment on the given presenter.
   */
  public static void injectMAppManager(ReplyDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
