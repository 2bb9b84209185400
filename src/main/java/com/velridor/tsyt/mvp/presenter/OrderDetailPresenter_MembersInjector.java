/*
 * Sets the five injected fields of an OrderDetailPresenter from providers, RxPermissions included.
 * injectMembers takes one value from each provider and writes it through one static helper per
 * field; OrderDetailPresenter_Factory calls the same helpers right after constructing the
 * presenter, so both paths fill the fields identically and in the same order. create wraps the
 * constructor.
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
public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  // Holds providers, not values; each injectMembers call invokes get() on all five, so repeated
  // calls may hand over the same or new objects depending on each provider's scope.
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderDetailPresenter_MembersInjector(Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderDetailPresenter_MembersInjector(mRxPermissionsProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Overwrites whatever the fields held before, so calling it again on an instance replaces all
  // five references.
  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Direct field write, possible because the presenter's fields have package access and this class
  // shares its package; neither argument is checked for null.
  public static void injectMRxPermissions(OrderDetailPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMErrorHandler(OrderDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OrderDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(OrderDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(OrderDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
