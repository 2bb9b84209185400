/*
 * Fills the five @Inject fields of an existing VideoCommentPresenter from providers. injectMembers
 * asks each provider once and passes the value to one static setter per field. These setters
 * assign the fields directly, which works only because the fields have package access and this
 * class shares their package. The presenter factory calls the same setters after construction.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCommentPresenter_MembersInjector implements MembersInjector<VideoCommentPresenter> {
  /**
   * One provider per injected field.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoCommentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector.
   */
  public static MembersInjector<VideoCommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoCommentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mRxPermissionsProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(VideoCommentPresenter instance) {
    // Fields are set in declaration order, the same order the factory uses.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly. Any caller in this package can overwrite it, including after
   * onDestroy has cleared it.
   */
  public static void injectMErrorHandler(VideoCommentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Writes mApplication directly on the given instance.
   */
  public static void injectMApplication(VideoCommentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Writes mRxPermissions, which getRecordPermission needs before it can request permissions.
   */
  public static void injectMRxPermissions(VideoCommentPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Writes mImageLoader directly on the given instance.
   */
  public static void injectMImageLoader(VideoCommentPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Writes mAppManager directly on the given instance.
   */
  public static void injectMAppManager(VideoCommentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
