/*
 * Builds VideoCommentPresenter instances from seven providers. get() calls the constructor with
 * the model and view, then assigns the five @Inject fields through the static setters of
 * VideoCommentPresenter_MembersInjector. It does this in a fixed order: error handler,
 * application, permissions, image loader, app manager. Each provider is asked once per get() call.
 * newInstance calls only the constructor and does no field injection.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.VideoCommentContract;
import com.velridor.tsyt.mvp.model.VideoCommentModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCommentPresenter_Factory implements Factory<VideoCommentPresenter> {
  /**
   * The model and view providers feed the constructor; the other five providers feed field
   * injection.
   */
  private final Provider<VideoCommentModel> modelProvider;

  private final Provider<VideoCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public VideoCommentPresenter_Factory(
      Provider<VideoCommentModel> modelProvider,
      Provider<VideoCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VideoCommentPresenter get() {
    // Construction must come before injection because the setters write into the new instance.
    VideoCommentPresenter instance = new VideoCommentPresenter(modelProvider.get(), rootViewProvider.get());
    VideoCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoCommentPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    VideoCommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the seven providers in a new factory.
   */
  public static VideoCommentPresenter_Factory create(
      Provider<VideoCommentModel> modelProvider,
      Provider<VideoCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoCommentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mRxPermissionsProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static VideoCommentPresenter newInstance(VideoCommentModel model,
      VideoCommentContract.View rootView) {
    return new VideoCommentPresenter(model, rootView);
  }
}
