/*
 * Builds PublishArticleStepTPresenter for Dagger. It holds one Provider for each dependency; get()
 * first creates the presenter through its two-argument constructor, then assigns the five field
 * dependencies through the members injector's static methods. Each get() call asks every provider
 * again, so whether instances are shared depends on the providers, not on this factory.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PublishArticleStepTContract;
import com.velridor.tsyt.mvp.model.PublishArticleStepTModel;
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
public final class PublishArticleStepTPresenter_Factory implements Factory<PublishArticleStepTPresenter> {
  // The first two providers feed the constructor. The other five feed the @Inject fields.
  private final Provider<PublishArticleStepTModel> modelProvider;

  private final Provider<PublishArticleStepTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  // Only stores the providers. No provider is called until get().
  public PublishArticleStepTPresenter_Factory(Provider<PublishArticleStepTModel> modelProvider,
      Provider<PublishArticleStepTContract.View> rootViewProvider,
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

  // Construction comes before field assignment, so the presenter's fields stay null until the five
  // inject calls below have run.
  @Override
  public PublishArticleStepTPresenter get() {
    PublishArticleStepTPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PublishArticleStepTPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishArticleStepTPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishArticleStepTPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishArticleStepTPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublishArticleStepTPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  // Static entry point that wraps the seven providers in a new factory.
  public static PublishArticleStepTPresenter_Factory create(
      Provider<PublishArticleStepTModel> modelProvider,
      Provider<PublishArticleStepTContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PublishArticleStepTPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  // Calls only the constructor. A presenter made here has null injected fields until the caller
  // assigns them, for example through the members injector.
  public static PublishArticleStepTPresenter newInstance(PublishArticleStepTModel model,
      PublishArticleStepTContract.View rootView) {
    return new PublishArticleStepTPresenter(model, rootView);
  }
}
