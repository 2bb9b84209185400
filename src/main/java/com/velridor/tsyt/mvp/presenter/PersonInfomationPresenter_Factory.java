/*
 * Builds PersonInfomationPresenter instances for Dagger. It holds one Provider per dependency.
 * Each get() constructs the presenter from the Model and View and then sets its five injected
 * fields through PersonInfomationPresenter_MembersInjector's static setters. create is a static
 * wrapper over the constructor, and newInstance builds a presenter with no field injection.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PersonInfomationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonInfomationPresenter_Factory implements Factory<PersonInfomationPresenter> {
  private final Provider<PersonInfomationContract.Model> modelProvider;

  private final Provider<PersonInfomationContract.View> rootViewProvider;

  // This provider has no counterpart in the PerfectInformation factory. It supplies the
  // RxPermissions that getPicCameraPermission passes to PermissionUtil.
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonInfomationPresenter_Factory(
      Provider<PersonInfomationContract.Model> modelProvider,
      Provider<PersonInfomationContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PersonInfomationPresenter get() {
    // The constructor must run before the setters, which need an instance. mRxPermissions is set
    // first, followed by the error handler, application, image loader and app manager. Each
    // provider is read once per call, and every get() returns a new presenter.
    PersonInfomationPresenter instance = new PersonInfomationPresenter(modelProvider.get(), rootViewProvider.get());
    PersonInfomationPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    PersonInfomationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonInfomationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonInfomationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonInfomationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static factory that forwards all seven providers to the constructor in the same order.
  public static PersonInfomationPresenter_Factory create(
      Provider<PersonInfomationContract.Model> modelProvider,
      Provider<PersonInfomationContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonInfomationPresenter_Factory(modelProvider, rootViewProvider, mRxPermissionsProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection, so all five @Inject fields stay null, including the mRxPermissions that
  // getPicCameraPermission reads.
  public static PersonInfomationPresenter newInstance(
      PersonInfomationContract.Model model, PersonInfomationContract.View rootView) {
    return new PersonInfomationPresenter(model, rootView);
  }
}
