/*
 * Builds MainPagerPresenter objects for Dagger. get() resolves the model and view providers for
 * the constructor. It then resolves the other four providers and writes their values into the new
 * presenter through MainPagerPresenter_MembersInjector's static setters. The six providers are
 * stored once and reused on every get call.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.MainPagerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPagerPresenter_Factory implements Factory<MainPagerPresenter> {
  /**
   * The first two providers feed the constructor; the remaining four feed field injection.
   */
  private final Provider<MainPagerContract.Model> modelProvider;

  private final Provider<MainPagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainPagerPresenter_Factory(Provider<MainPagerContract.Model> modelProvider,
      Provider<MainPagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MainPagerPresenter get() {
    // Each call constructs a new presenter. Constructor arguments are resolved before any field
    // value, so the constructor never sees injected fields.
    MainPagerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the static setters directly instead of going through a MembersInjector instance. The
    // field order is the same as in MainPagerPresenter_MembersInjector.injectMembers.
    MainPagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainPagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainPagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainPagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MainPagerPresenter_Factory create(
      Provider<MainPagerContract.Model> modelProvider,
      Provider<MainPagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainPagerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from constructor arguments only. Its four injected fields stay null until
   * they are set some other way.
   */
  public static MainPagerPresenter newInstance(MainPagerContract.Model model,
      MainPagerContract.View rootView) {
    return new MainPagerPresenter(model, rootView);
  }
}
