/*
 * Builds a CompanyCertifyPresenter for Dagger in two steps. It first calls the presenter's
 * two-argument constructor with a model and a view, then writes five more dependencies into its
 * fields through the static setters of CompanyCertifyPresenter_MembersInjector. Seven providers
 * are held, one per dependency, and get() pulls one value from each every time it runs, so whether
 * instances are shared depends on how those providers are scoped. create() and the public
 * constructor are two equivalent ways to build the factory, and newInstance() performs only the
 * constructor step.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.CompanyCertifyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyCertifyPresenter_Factory implements Factory<CompanyCertifyPresenter> {
  /**
   * The first two providers feed the constructor; the other five feed field injection after
   * construction.
   */
  private final Provider<CompanyCertifyContract.Model> modelProvider;

  private final Provider<CompanyCertifyContract.View> rootViewProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyCertifyPresenter_Factory(
      Provider<CompanyCertifyContract.Model> modelProvider,
      Provider<CompanyCertifyContract.View> rootViewProvider,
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
  public CompanyCertifyPresenter get() {
    // Construction comes first, so the injected fields are still unset while the presenter's
    // constructor runs, and code there cannot rely on them.
    CompanyCertifyPresenter instance =
        new CompanyCertifyPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are written in a fixed order, permissions first and app manager last, each from its
    // own provider call.
    CompanyCertifyPresenter_MembersInjector.injectMRxPermissions(
        instance, mRxPermissionsProvider.get());
    CompanyCertifyPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CompanyCertifyPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CompanyCertifyPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CompanyCertifyPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompanyCertifyPresenter_Factory create(
      Provider<CompanyCertifyContract.Model> modelProvider,
      Provider<CompanyCertifyContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyCertifyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mRxPermissionsProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so none of the five fields that get() fills are set; a caller using
   * this must inject them itself, for example through the MembersInjector.
   */
  public static CompanyCertifyPresenter newInstance(
      CompanyCertifyContract.Model model, CompanyCertifyContract.View rootView) {
    return new CompanyCertifyPresenter(model, rootView);
  }
}
