/*
 * Creates KeyboardPresenter instances for Dagger from six stored providers. get() first builds the
 * presenter through its constructor with the model and view, then sets the four remaining fields
 * through the static setters of KeyboardPresenter_MembersInjector. Each get() reads each provider
 * once and returns a new object. newInstance builds a presenter with no field injection at all.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.KeyboardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KeyboardPresenter_Factory implements Factory<KeyboardPresenter> {
  private final Provider<KeyboardContract.Model> modelProvider;

  private final Provider<KeyboardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are kept, not read, so every later get() sees whatever each provider supplies at
   * that moment.
   */
  public KeyboardPresenter_Factory(Provider<KeyboardContract.Model> modelProvider,
      Provider<KeyboardContract.View> rootViewProvider,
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
  public KeyboardPresenter get() {
    // The constructor needs only the model and the view. Field values can only be assigned once an
    // instance exists, so they are handled on the following lines.
    KeyboardPresenter instance = new KeyboardPresenter(modelProvider.get(), rootViewProvider.get());
    // The order matches the presenter's field declarations: error handler, application, image
    // loader, app manager.
    KeyboardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    KeyboardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    KeyboardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    KeyboardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, using the same argument order.
   */
  public static KeyboardPresenter_Factory create(
      Provider<KeyboardContract.Model> modelProvider,
      Provider<KeyboardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new KeyboardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Takes already resolved values and leaves the four injected fields null.
   */
  public static KeyboardPresenter newInstance(KeyboardContract.Model model,
      KeyboardContract.View rootView) {
    return new KeyboardPresenter(model, rootView);
  }
}
