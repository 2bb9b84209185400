/*
 * Sets the five @Inject fields of an existing PublishArticlePresenter. injectMembers fetches one
 * value from each stored Provider and passes it to the matching static setter, which assigns it
 * straight to the presenter's field. PublishArticlePresenter_Factory.get() calls the same setters
 * right after construction.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishArticlePresenter_MembersInjector implements MembersInjector<PublishArticlePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Holds the providers without resolving them.
   */
  public PublishArticlePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Returns the MembersInjector interface type so callers need not know this class.
   */
  public static MembersInjector<PublishArticlePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PublishArticlePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(PublishArticlePresenter instance) {
    // The order of the five writes does not matter, since each setter touches a single independent
    // field; calling this again overwrites all five with the providers' current values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMErrorHandler(PublishArticlePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, which works only while PublishArticlePresenter keeps it
    // package-private and this class stays in the same package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PublishArticlePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PublishArticlePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PublishArticlePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMRxPermissions(PublishArticlePresenter instance,
      RxPermissions mRxPermissions) {
    // mRxPermissions is what requestPermission passes to PermissionUtil, so it must be set before
    // any permission request is made.
    instance.mRxPermissions = mRxPermissions;
  }
}
