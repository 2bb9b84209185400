/*
 * Assigns the five injectable fields of an AddCardPresenter that already exists, following
 * Dagger's MembersInjector contract. The providers are captured once at construction. Each
 * injectMembers call asks every provider for a value and passes it to the matching static setter,
 * so a provider that builds fresh objects gives each presenter its own. The presenter's
 * constructor is never run here, so the instance must exist before injection. The static setters
 * are public, so other code can assign one field without building an injector.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCardPresenter_MembersInjector implements MembersInjector<AddCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddCardPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Same result as calling the constructor, but returned as the MembersInjector interface so
   * callers depend only on that type. The providers are stored, not called, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<AddCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AddCardPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AddCardPresenter instance) {
    // Fields are set in a fixed order: error handler, application, image loader, app manager, then
    // permissions. If a provider throws, the fields after it are not assigned by this call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMErrorHandler(AddCardPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is written directly, so it must not be private in AddCardPresenter for this
    // assignment to compile from this class.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMRxPermissions(AddCardPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
