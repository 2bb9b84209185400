/*
 * Builds ProjectDetailPresenter instances for Dagger from seven providers: the model and view go
 * to the constructor, and the other five values are written into fields afterwards. get() does
 * both steps in order, so the object it returns is fully set up, while newInstance only runs the
 * constructor and leaves every injected field null. Each get() call asks every provider again, so
 * whether dependencies are shared between instances depends on how those providers are scoped.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ProjectDetailContract;
import com.velridor.tsyt.mvp.model.ProjectDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectDetailPresenter_Factory implements Factory<ProjectDetailPresenter> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<ProjectDetailModel> modelProvider;
  
  private final Provider<ProjectDetailContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  private final Provider<RxPermissions> mRxPermissionsProvider;
  
  public ProjectDetailPresenter_Factory(Provider<ProjectDetailModel> modelProvider, Provider<ProjectDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }
  
  public ProjectDetailPresenter get() {
    // Constructor injection must come first because the field setters need an existing instance.
    ProjectDetailPresenter result = new ProjectDetailPresenter(this.modelProvider.get(), this.rootViewProvider.get());
    // Field injection reuses the static setters of ProjectDetailPresenter_MembersInjector and
    // writes the same five fields in the same order as its injectMembers.
    ProjectDetailPresenter_MembersInjector.injectMErrorHandler(result, this.mErrorHandlerProvider.get());
    ProjectDetailPresenter_MembersInjector.injectMApplication(result, this.mApplicationProvider.get());
    ProjectDetailPresenter_MembersInjector.injectMImageLoader(result, this.mImageLoaderProvider.get());
    ProjectDetailPresenter_MembersInjector.injectMAppManager(result, this.mAppManagerProvider.get());
    ProjectDetailPresenter_MembersInjector.injectMRxPermissions(result, this.mRxPermissionsProvider.get());
    return result;
  }
  
  /**
   * Static entry point that forwards its arguments to the constructor unchanged and in the same
   * order.
   */
  public static ProjectDetailPresenter_Factory create(Provider<ProjectDetailModel> modelProvider, Provider<ProjectDetailContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new ProjectDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
  }
  
  /**
   * Skips field injection, so the returned presenter has null mErrorHandler, mApplication,
   * mImageLoader, mAppManager and mRxPermissions until they are set some other way.
   */
  public static ProjectDetailPresenter newInstance(ProjectDetailModel model, ProjectDetailContract.View rootView) {
    return new ProjectDetailPresenter(model, rootView);
  }
}
