/*
 * Creates CustomCameraPresenter instances. get() passes the model and view providers' values to
 * the constructor, then sets the five injected fields through the members injector's static
 * setters. The setters start with RxPermissions, matching the presenter's field order. Every get()
 * builds a new presenter and calls each provider once. The model provider is typed by the contract
 * interface, not by a concrete model class.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.CustomCameraContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomCameraPresenter_Factory implements Factory<CustomCameraPresenter> {
  /**
   * Resolves to whatever binding the component supplies for CustomCameraContract.Model.
   */
  private final Provider<CustomCameraContract.Model> modelProvider;

  private final Provider<CustomCameraContract.View> rootViewProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CustomCameraPresenter_Factory(
      Provider<CustomCameraContract.Model> modelProvider,
      Provider<CustomCameraContract.View> rootViewProvider,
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
  public CustomCameraPresenter get() {
    // The fields are set after the constructor returns, so they are null during construction.
    CustomCameraPresenter instance = new CustomCameraPresenter(modelProvider.get(), rootViewProvider.get());
    CustomCameraPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    CustomCameraPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomCameraPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomCameraPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CustomCameraPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Parameters follow the constructor's order. Each provider has a distinct type, so a swapped
   * pair would not compile.
   */
  public static CustomCameraPresenter_Factory create(
      Provider<CustomCameraContract.Model> modelProvider,
      Provider<CustomCameraContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CustomCameraPresenter_Factory(modelProvider, rootViewProvider, mRxPermissionsProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection. The request methods read mErrorHandler and the view, so the fields must
   * be set before those methods are used.
   */
  public static CustomCameraPresenter newInstance(CustomCameraContract.Model model,
      CustomCameraContract.View rootView) {
    return new CustomCameraPresenter(model, rootView);
  }
}
