/*
 * Builds ArticleDetail2Presenter instances for Dagger. get() calls the constructor with the model
 * and view from their providers, then sets five fields through the static setters of
 * ArticleDetail2Presenter_MembersInjector. Each get() call asks every provider for a value again.
 * The model provider is typed to the concrete ArticleDetail2Model to match the presenter's
 * constructor. Here RxPermissions comes last among the providers, unlike the ArticleDetail1
 * factory, so arguments must follow this file's order.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ArticleDetail2Contract;
import com.velridor.tsyt.mvp.model.ArticleDetail2Model;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetail2Presenter_Factory
    implements Factory<ArticleDetail2Presenter> {
  /**
   * Concrete model class rather than the contract's Model interface, matching the presenter
   * constructor's parameter.
   */
  private final Provider<ArticleDetail2Model> modelProvider;

  private final Provider<ArticleDetail2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Parameter order is model, view, error handler, application, image loader, app manager, and
   * last RxPermissions; swapping two providers of the same generic shape would not compile, but
   * the order must still match create().
   */
  public ArticleDetail2Presenter_Factory(
      Provider<ArticleDetail2Model> modelProvider,
      Provider<ArticleDetail2Contract.View> rootViewProvider,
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
  public ArticleDetail2Presenter get() {
    // Built through the constructor first, so the fields below are still unset while it runs.
    ArticleDetail2Presenter instance =
        new ArticleDetail2Presenter(modelProvider.get(), rootViewProvider.get());
    // The field setters run in the same order as the constructor parameters, ending with
    // RxPermissions.
    ArticleDetail2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ArticleDetail2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ArticleDetail2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ArticleDetail2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ArticleDetail2Presenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is requested from them until get() is called.
   */
  public static ArticleDetail2Presenter_Factory create(
      Provider<ArticleDetail2Model> modelProvider,
      Provider<ArticleDetail2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ArticleDetail2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  /**
   * Leaves the five injected fields unset, so callers must inject them separately before using the
   * presenter's request methods.
   */
  public static ArticleDetail2Presenter newInstance(ArticleDetail2Model model,
      ArticleDetail2Contract.View rootView) {
    return new ArticleDetail2Presenter(model, rootView);
  }
}
