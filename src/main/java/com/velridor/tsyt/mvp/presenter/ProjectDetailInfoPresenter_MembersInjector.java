/*
 * Fills the error handler, application, image loader and app manager fields of a
 * ProjectDetailInfoPresenter. The constructor, reached through create, keeps four Providers.
 * injectMembers takes one value from each Provider and passes it to the static method that writes
 * the matching field. Each call asks the Providers again, so repeated injection into the same
 * presenter can assign different objects, depending on each Provider's scope.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("checked")
public final class ProjectDetailInfoPresenter_MembersInjector implements MembersInjector<ProjectDetailInfoPresenter> {
  /**
   * Each Provider is final and kept for the injector's lifetime; the value is drawn from it only
   * inside injectMembers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectDetailInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProjectDetailInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ProjectDetailInfoPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProjectDetailInfoPresenter instance) {
    // Each value is fetched just before it is assigned, in the order shown. A Provider that throws
    // stops injection, and only the earlier fields are set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProjectDetailInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct assignment that replaces any previous value. The presenter's field therefore cannot
    // be private, and a null argument is stored as null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProjectDetailInfoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ProjectDetailInfoPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ProjectDetailInfoPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
