/*
 * Creates BindPhonePresenter instances. The constructor holds six Providers. get builds the
 * presenter from the model and view Providers, then sets its four injected fields through the
 * static methods of BindPhonePresenter_MembersInjector. Every get call fetches each Provider once.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.BindPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneContract.Model> modelProvider;

  private final Provider<BindPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BindPhonePresenter_Factory(Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // The constructor runs before any field is set, so the presenter cannot use mApplication or
    // mErrorHandler inside its constructor. sendCode relies on the following lines having set
    // both.
    BindPhonePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BindPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same six Providers in the same order.
   */
  public static BindPhonePresenter_Factory create(Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BindPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only, so the four injected fields stay null. sendCode needs mApplication
   * before it can show its sending text.
   */
  public static BindPhonePresenter newInstance(BindPhoneContract.Model model,
      BindPhoneContract.View rootView) {
    return new BindPhonePresenter(model, rootView);
  }
}
