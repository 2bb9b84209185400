/*
 * Injects the four framework fields of a ProjectCouponCardPresenter: error handler, application,
 * image loader and app manager. create stores one Provider per field. On each injectMembers call,
 * every Provider is asked for a value, and a static method assigns that value to the presenter's
 * field. The static methods can also assign one field with a value supplied by the caller, without
 * using the Providers.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("checked")
public final class ProjectCouponCardPresenter_MembersInjector implements MembersInjector<ProjectCouponCardPresenter> {
  /**
   * No value is fetched when this is stored; fetching waits for injectMembers, so each injection
   * gets whatever the Provider returns at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectCouponCardPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProjectCouponCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ProjectCouponCardPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProjectCouponCardPresenter instance) {
    // The order is fixed: error handler, application, image loader, app manager. If one Provider
    // fails, the fields assigned before it keep their new values and the rest keep their old ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProjectCouponCardPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Overwrites the field directly with no check, so a null argument clears it. The presenter's
    // field must be reachable from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProjectCouponCardPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ProjectCouponCardPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ProjectCouponCardPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
