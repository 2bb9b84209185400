/*
 * Fills the five field dependencies of an already constructed PublishActorCastPresenter.
 * injectMembers pulls one value from each stored Provider and hands it to a static setter that
 * writes it straight into the presenter's field. PublishActorCastPresenter_Factory.get() also
 * calls these static setters directly right after construction, so both paths share the same
 * assignment code.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishActorCastPresenter_MembersInjector implements MembersInjector<PublishActorCastPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Keeps the providers unresolved; values are only fetched when injectMembers runs.
   */
  public PublishActorCastPresenter_MembersInjector(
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
   * Returns the MembersInjector interface type so callers depend only on that contract, not on
   * this class.
   */
  public static MembersInjector<PublishActorCastPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PublishActorCastPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(PublishActorCastPresenter instance) {
    // Each call fetches fresh values from the providers, so injecting the same presenter twice
    // overwrites all five fields with whatever the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMErrorHandler(PublishActorCastPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This direct field write works only because the presenter field is not private and this class
    // is in the same package; making the field private would break it.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PublishActorCastPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PublishActorCastPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PublishActorCastPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMRxPermissions(PublishActorCastPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
