/*
 * Assigns the five @Inject fields of an existing PublishArticleStepTPresenter. injectMembers takes
 * one value from each provider and hands it to the matching static setter, which writes the field
 * directly. The setters are also called one by one from the presenter's factory right after
 * construction.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishArticleStepTPresenter_MembersInjector implements MembersInjector<PublishArticleStepTPresenter> {
  // The provider order matches the constructor and create parameters. Reordering the parameters
  // without reordering the calls would swap same-typed arguments only if their types matched.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  // Stores the providers without calling them. Values are fetched only in injectMembers.
  public PublishArticleStepTPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  // Static entry point returning the injector as its MembersInjector interface.
  public static MembersInjector<PublishArticleStepTPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PublishArticleStepTPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  // Calls each provider once per injection, in the same field order the factory uses.
  @Override
  public void injectMembers(PublishArticleStepTPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  // Writes the package-private field directly, which is why the presenter field cannot be private.
  public static void injectMErrorHandler(PublishArticleStepTPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // Direct field write; it works for the same reason as the error handler setter above.
  public static void injectMApplication(PublishArticleStepTPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PublishArticleStepTPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PublishArticleStepTPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Sets the permissions helper that requestPermission passes to PermissionUtil.
  public static void injectMRxPermissions(PublishArticleStepTPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
