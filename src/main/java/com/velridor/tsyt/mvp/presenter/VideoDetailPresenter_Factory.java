/*
 * Builds VideoDetailPresenter instances from six providers. get() calls the constructor with the
 * model and view, then sets the error handler, application, image loader and app manager through
 * the members injector's static setters. Each provider is asked once per call. newInstance skips
 * field injection, so those four fields stay null until injected.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.VideoDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
  /**
   * This factory takes the contract's Model type rather than a concrete model class.
   */
  private final Provider<VideoDetailContract.Model> modelProvider;

  private final Provider<VideoDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public VideoDetailPresenter_Factory(
      Provider<VideoDetailContract.Model> modelProvider,
      Provider<VideoDetailContract.View> rootViewProvider,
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
  public VideoDetailPresenter get() {
    // The instance must exist before the setters can write its fields.
    VideoDetailPresenter instance = new VideoDetailPresenter(modelProvider.get(), rootViewProvider.get());
    VideoDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory.
   */
  public static VideoDetailPresenter_Factory create(
      Provider<VideoDetailContract.Model> modelProvider,
      Provider<VideoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without injection; the caller must fill the four fields itself.
   */
  public static VideoDetailPresenter newInstance(VideoDetailContract.Model model,
      VideoDetailContract.View rootView) {
    return new VideoDetailPresenter(model, rootView);
  }
}
