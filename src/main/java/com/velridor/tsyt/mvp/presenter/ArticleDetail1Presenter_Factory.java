/*
 * Builds ArticleDetail1Presenter instances for Dagger. get() calls the two-argument constructor
 * with the model and view taken from their providers, then fills five more fields through the
 * static setters of ArticleDetail1Presenter_MembersInjector. Each call to get() asks every stored
 * provider for a value again, so whether presenters share those objects depends on how the
 * providers are scoped. create() only wraps the seven providers, and newInstance() builds a
 * presenter with no field injection at all.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ArticleDetail1Contract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetail1Presenter_Factory
    implements Factory<ArticleDetail1Presenter> {
  /**
   * Model and view go to the constructor; the five providers after them feed the field setters in
   * get().
   */
  private final Provider<ArticleDetail1Contract.Model> modelProvider;

  private final Provider<ArticleDetail1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Arguments are stored in the given order, so callers must pass them exactly as the parameter
   * list reads; several are easy to swap by mistake.
   */
  public ArticleDetail1Presenter_Factory(
      Provider<ArticleDetail1Contract.Model> modelProvider,
      Provider<ArticleDetail1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ArticleDetail1Presenter get() {
    // Construction comes first because the field setters need an existing instance to write into.
    ArticleDetail1Presenter instance =
        new ArticleDetail1Presenter(modelProvider.get(), rootViewProvider.get());
    // These fields are written only after the constructor has returned, so nothing they hold is
    // set by this factory while the constructor runs.
    ArticleDetail1Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ArticleDetail1Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ArticleDetail1Presenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    ArticleDetail1Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ArticleDetail1Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that just forwards to the constructor; it fetches nothing, and no provider
   * is queried until get() runs.
   */
  public static ArticleDetail1Presenter_Factory create(
      Provider<ArticleDetail1Contract.Model> modelProvider,
      Provider<ArticleDetail1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ArticleDetail1Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mRxPermissionsProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Unlike get(), this leaves the five injected fields untouched, so a caller using it has to
   * inject them separately, for example through the members injector.
   */
  public static ArticleDetail1Presenter newInstance(ArticleDetail1Contract.Model model,
      ArticleDetail1Contract.View rootView) {
    return new ArticleDetail1Presenter(model, rootView);
  }
}
