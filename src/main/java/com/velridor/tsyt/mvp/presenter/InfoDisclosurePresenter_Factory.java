/*
 * Creates InfoDisclosurePresenter instances for Dagger from seven providers. get() first calls the
 * constructor with the model and view, which is where the presenter reads the view's activity.
 * Only after that does it write the error handler, application, image loader, app manager and
 * RxPermissions via InfoDisclosurePresenter_MembersInjector. This order means the constructor must
 * not use any of the five injected fields. It also means the view from the view provider must
 * already be able to return its activity.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.InfoDisclosureContract;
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
public final class InfoDisclosurePresenter_Factory implements Factory<InfoDisclosurePresenter> {
  // Values are drawn lazily: nothing is fetched from any provider until get() is called.
  private final Provider<InfoDisclosureContract.Model> modelProvider;

  private final Provider<InfoDisclosureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public InfoDisclosurePresenter_Factory(Provider<InfoDisclosureContract.Model> modelProvider,
      Provider<InfoDisclosureContract.View> rootViewProvider,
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
  public InfoDisclosurePresenter get() {
    // The view is fetched here and handed to the constructor, which reads its activity at once. If
    // getActivity() returns null at this moment, the presenter keeps null as the host for every
    // later dialog.
    InfoDisclosurePresenter instance = new InfoDisclosurePresenter(modelProvider.get(), rootViewProvider.get());
    InfoDisclosurePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InfoDisclosurePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InfoDisclosurePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InfoDisclosurePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // RxPermissions is set last. requestPermission depends on it, so the presenter can handle
    // downloads only after this line.
    InfoDisclosurePresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  public static InfoDisclosurePresenter_Factory create(
      Provider<InfoDisclosureContract.Model> modelProvider,
      Provider<InfoDisclosureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new InfoDisclosurePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  // Builds from ready values and skips field injection entirely. RxPermissions and the error
  // handler stay null here, so requestPermission needs them injected before use.
  public static InfoDisclosurePresenter newInstance(InfoDisclosureContract.Model model,
      InfoDisclosureContract.View rootView) {
    return new InfoDisclosurePresenter(model, rootView);
  }
}
