/*
 * Builds PhoneLoginPresenter instances for Dagger. get() calls the constructor with a model and a
 * view taken from their providers, then fills the four injected fields through the static methods
 * of PhoneLoginPresenter_MembersInjector. Every get() call makes a new presenter and asks each of
 * the six providers once. newInstance runs only the constructor and leaves field injection to the
 * caller.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PhoneLoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {
  /**
   * These two providers supply the constructor arguments; the other four feed field injection
   * after construction.
   */
  private final Provider<PhoneLoginContract.Model> modelProvider;

  private final Provider<PhoneLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhoneLoginPresenter_Factory(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    // The constructor runs first and the fields are injected afterwards, so the presenter's
    // injected fields are null for the whole of its constructor.
    PhoneLoginPresenter instance = new PhoneLoginPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the same field order as PhoneLoginPresenter_MembersInjector.injectMembers, so both ways
    // of building give equally filled presenters.
    PhoneLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhoneLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhoneLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhoneLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor; kept as a static entry point that returns this concrete
   * factory type.
   */
  public static PhoneLoginPresenter_Factory create(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PhoneLoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null; a caller must set them, for
   * example with the injector's static methods, before sendCode or loginByThird is used.
   */
  public static PhoneLoginPresenter newInstance(PhoneLoginContract.Model model,
      PhoneLoginContract.View rootView) {
    return new PhoneLoginPresenter(model, rootView);
  }
}
