/*
 * Builds AddCardPresenter objects for Dagger, passing the constructor arguments first and then
 * setting five injected fields. get pulls the model and view from their Providers and calls the
 * constructor. It then passes one value from each remaining Provider to the static setters in
 * AddCardPresenter_MembersInjector. Nothing is cached here, so each get call yields a new
 * presenter and calls every Provider once.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.AddCardContract;
import com.velridor.tsyt.mvp.model.AddCardModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCardPresenter_Factory implements Factory<AddCardPresenter> {
  /**
   * The first two Providers feed the constructor. The remaining five feed field setters after
   * construction.
   */
  private final Provider<AddCardModel> modelProvider;

  private final Provider<AddCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddCardPresenter_Factory(Provider<AddCardModel> modelProvider,
      Provider<AddCardContract.View> rootViewProvider,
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
  public AddCardPresenter get() {
    // The instance must exist before any setter can run, so its fields are still null during the
    // constructor and must not be used there.
    AddCardPresenter instance = new AddCardPresenter(modelProvider.get(), rootViewProvider.get());
    AddCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The permission helper is set last, after the four fields this presenter shares with the
    // other presenters.
    AddCardPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  public static AddCardPresenter_Factory create(Provider<AddCardModel> modelProvider,
      Provider<AddCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    // Static equivalent of the constructor, with the arguments kept in the same order.
    return new AddCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  /**
   * Skips field injection. A presenter made here keeps mErrorHandler, mApplication, mImageLoader,
   * mAppManager and mRxPermissions null until a caller sets them, so requestPermission and every
   * request would receive null collaborators.
   */
  public static AddCardPresenter newInstance(AddCardModel model, AddCardContract.View rootView) {
    return new AddCardPresenter(model, rootView);
  }
}
