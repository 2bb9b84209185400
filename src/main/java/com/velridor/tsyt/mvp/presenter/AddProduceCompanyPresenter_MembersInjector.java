/*
 * Fills the five @Inject fields of an AddProduceCompanyPresenter that already exists, as a Dagger
 * MembersInjector. The providers are stored at construction. Each injectMembers call asks each
 * provider for a value and forwards it to a public static setter. The factory calls those same
 * setters directly after running the presenter's constructor, so both paths assign the fields the
 * same way. No constructor of the presenter is invoked here.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddProduceCompanyPresenter_MembersInjector implements MembersInjector<AddProduceCompanyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddProduceCompanyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Returns the injector as its interface type. No provider is called until injectMembers.
   */
  public static MembersInjector<AddProduceCompanyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AddProduceCompanyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AddProduceCompanyPresenter instance) {
    // The assignment order is fixed. A provider that throws leaves the fields after it unassigned
    // by this call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMErrorHandler(AddProduceCompanyPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is assigned directly, so in AddProduceCompanyPresenter it must stay non-private
    // for this line to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddProduceCompanyPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddProduceCompanyPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddProduceCompanyPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMRxPermissions(AddProduceCompanyPresenter instance,
      RxPermissions mRxPermissions) {
    // Supplies the RxPermissions instance that requestPermissions passes to PermissionUtil.
    instance.mRxPermissions = mRxPermissions;
  }
}
