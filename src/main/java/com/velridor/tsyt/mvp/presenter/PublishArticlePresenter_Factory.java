/*
 * Creates PublishArticlePresenter objects for Dagger from seven stored providers. get() resolves
 * the model and view to call the constructor, then sets the five @Inject fields through the static
 * setters of PublishArticlePresenter_MembersInjector before returning the presenter. create()
 * builds a factory from the same providers, and newInstance() only calls the constructor.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PublishArticleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishArticlePresenter_Factory implements Factory<PublishArticlePresenter> {
  /**
   * Supplies the PublishArticleContract.Model interface type, so any implementation bound to it
   * can be passed to the presenter.
   */
  private final Provider<PublishArticleContract.Model> modelProvider;

  private final Provider<PublishArticleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Only keeps the providers; nothing is resolved until get() is called.
   */
  public PublishArticlePresenter_Factory(Provider<PublishArticleContract.Model> modelProvider,
      Provider<PublishArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
  public PublishArticlePresenter get() {
    // Construction must come first because the field setters need an existing instance; the model
    // and view are the only constructor arguments.
    PublishArticlePresenter instance = new PublishArticlePresenter(modelProvider.get(), rootViewProvider.get());
    // Every get() asks each provider again, so two presenters share a dependency only if its
    // provider returns the same object.
    PublishArticlePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishArticlePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishArticlePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishArticlePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishArticlePresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  public static PublishArticlePresenter_Factory create(
      Provider<PublishArticleContract.Model> modelProvider,
      Provider<PublishArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PublishArticlePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader, mAppManager and mRxPermissions unset.
   * requestPermission and the network methods use mErrorHandler, and requestPermission also uses
   * mRxPermissions, so members must be injected before those methods are called.
   */
  public static PublishArticlePresenter newInstance(PublishArticleContract.Model model,
      PublishArticleContract.View rootView) {
    return new PublishArticlePresenter(model, rootView);
  }
}
