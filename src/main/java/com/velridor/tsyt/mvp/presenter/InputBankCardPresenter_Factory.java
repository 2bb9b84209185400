/*
 * Builds a fully injected InputBankCardPresenter each time get() is called. It first creates the
 * presenter through its constructor with a model and a view. It then sets the five field
 * dependencies using the static setters of InputBankCardPresenter_MembersInjector. The seven
 * providers are stored once, through the constructor or create, and every get() asks each provider
 * for a value, so whether two presenters share an object depends on the providers.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.InputBankCardContract;
import com.velridor.tsyt.mvp.model.InputBankCardModel;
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
public final class InputBankCardPresenter_Factory implements Factory<InputBankCardPresenter> {
  // The first two providers feed the constructor, and the remaining five feed field injection.
  private final Provider<InputBankCardModel> modelProvider;

  private final Provider<InputBankCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public InputBankCardPresenter_Factory(Provider<InputBankCardModel> modelProvider,
      Provider<InputBankCardContract.View> rootViewProvider,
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
  public InputBankCardPresenter get() {
    // Construction comes first because fields can only be set on an existing instance. This means
    // the constructor must not use the injected fields, which are still null at that point.
    InputBankCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    InputBankCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InputBankCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InputBankCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InputBankCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InputBankCardPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    // The instance is returned only after all five fields are set. If a provider throws, no
    // instance is returned.
    return instance;
  }

  public static InputBankCardPresenter_Factory create(Provider<InputBankCardModel> modelProvider,
      Provider<InputBankCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new InputBankCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  // Creates the presenter without any field injection, so its five injected fields stay null until
  // they are set separately.
  public static InputBankCardPresenter newInstance(InputBankCardModel model,
      InputBankCardContract.View rootView) {
    return new InputBankCardPresenter(model, rootView);
  }
}
