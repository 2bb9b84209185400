/*
 * Builds RedPacketRecordPresenter objects for the dependency graph from six providers. get
 * constructs the presenter from the model and view providers, then fills its four remaining fields
 * through the static setters of RedPacketRecordPresenter_MembersInjector, so the presenter is
 * complete before it is returned. create wraps the providers into a factory. newInstance only
 * calls the constructor and leaves the injected fields unset.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.RedPacketRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedPacketRecordPresenter_Factory implements Factory<RedPacketRecordPresenter> {
  /**
   * Supplies the model passed as the first constructor argument; the view provider below supplies
   * the second.
   */
  private final Provider<RedPacketRecordContract.Model> modelProvider;

  private final Provider<RedPacketRecordContract.View> rootViewProvider;

  /**
   * Supplies the error handler, which is written into the field after construction, like the
   * values of the next three providers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RedPacketRecordPresenter_Factory(Provider<RedPacketRecordContract.Model> modelProvider,
      Provider<RedPacketRecordContract.View> rootViewProvider,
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
  public RedPacketRecordPresenter get() {
    // Each call builds a new presenter. Fields can only be set once an instance exists, so
    // construction has to come first.
    RedPacketRecordPresenter instance = new RedPacketRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per get call. The values are written in a fixed order: error
    // handler, application, image loader, app manager.
    RedPacketRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RedPacketRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RedPacketRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RedPacketRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get is called.
   */
  public static RedPacketRecordPresenter_Factory create(
      Provider<RedPacketRecordContract.Model> modelProvider,
      Provider<RedPacketRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RedPacketRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Callers of this path must set the four injected fields themselves, for example through the
   * members injector, or those fields stay null.
   */
  public static RedPacketRecordPresenter newInstance(RedPacketRecordContract.Model model,
      RedPacketRecordContract.View rootView) {
    return new RedPacketRecordPresenter(model, rootView);
  }
}
