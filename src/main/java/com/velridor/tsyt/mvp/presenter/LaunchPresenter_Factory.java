/*
 * Supplies LaunchPresenter instances to Dagger. The constructor keeps seven providers. get()
 * builds the presenter from the model and view, then fills its five remaining fields through the
 * static setters of LaunchPresenter_MembersInjector. A fresh presenter comes back from every get()
 * call, and each provider is read once per call. newInstance returns a presenter whose injected
 * fields are still null.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.LaunchContract;
import com.velridor.tsyt.mvp.model.LaunchModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final Provider<LaunchModel> modelProvider;

  private final Provider<LaunchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Here the RxPermissions provider comes fourth, right after the error handler, mirroring the
   * presenter's field order. create must pass the arguments in this same sequence.
   */
  public LaunchPresenter_Factory(Provider<LaunchModel> modelProvider,
      Provider<LaunchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LaunchPresenter get() {
    // The presenter's constructor already asks the view for its activity. The view provider must
    // therefore yield a view whose activity is available at this point.
    LaunchPresenter instance = new LaunchPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned after construction in declaration order: error handler, permissions,
    // application, image loader, app manager. initApp uses the permissions and error handler, so
    // it only works once these lines have run.
    LaunchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LaunchPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    LaunchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LaunchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LaunchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with an identical parameter list.
   */
  public static LaunchPresenter_Factory create(Provider<LaunchModel> modelProvider,
      Provider<LaunchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LaunchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mRxPermissionsProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds without providers or field injection. A presenter made this way has no RxPermissions or
   * error handler, both of which initApp passes on to the permission request.
   */
  public static LaunchPresenter newInstance(LaunchModel model, LaunchContract.View rootView) {
    return new LaunchPresenter(model, rootView);
  }
}
