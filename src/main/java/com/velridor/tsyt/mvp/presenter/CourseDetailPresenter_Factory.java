/*
 * Builds CourseDetailPresenter instances from seven providers. get() calls the constructor with
 * the model and view, then fills the five injected fields through the members injector's static
 * setters. Each get() returns a new presenter and calls every provider once. newInstance skips
 * field injection, so its result keeps null fields until something injects them.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.CourseDetailContract;
import com.velridor.tsyt.mvp.model.CourseDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  /**
   * Held as providers rather than values, so nothing is fetched until get() runs.
   */
  private final Provider<CourseDetailModel> modelProvider;

  private final Provider<CourseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public CourseDetailPresenter_Factory(
      Provider<CourseDetailModel> modelProvider,
      Provider<CourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    // Constructor arguments come first, then the fields in the order the presenter declares them.
    // The fields are therefore still unset while the constructor runs.
    CourseDetailPresenter instance = new CourseDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CourseDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CourseDetailPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. No value is fetched until get() is called.
   */
  public static CourseDetailPresenter_Factory create(
      Provider<CourseDetailModel> modelProvider,
      Provider<CourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new CourseDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  /**
   * Plain construction without field injection: mErrorHandler, mRxPermissions and the other
   * injected fields stay null.
   */
  public static CourseDetailPresenter newInstance(CourseDetailModel model,
      CourseDetailContract.View rootView) {
    return new CourseDetailPresenter(model, rootView);
  }
}
