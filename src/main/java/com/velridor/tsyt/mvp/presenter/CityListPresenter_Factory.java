/*
 * Creates CityListPresenter instances. get builds one from the model and view providers, then sets
 * the error handler, application, image loader and app manager through the static setters of
 * CityListPresenter_MembersInjector. create only wraps the six providers. newInstance builds a
 * presenter from plain values without any field injection.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.CityListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CityListPresenter_Factory implements Factory<CityListPresenter> {
  /**
   * Source of the constructor's model argument; the view provider below supplies the other
   * argument.
   */
  private final Provider<CityListContract.Model> modelProvider;

  private final Provider<CityListContract.View> rootViewProvider;

  /**
   * This and the next three providers feed field injection after construction, not the
   * constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CityListPresenter_Factory(
      Provider<CityListContract.Model> modelProvider,
      Provider<CityListContract.View> rootViewProvider,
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
  public CityListPresenter get() {
    // The constructor only passes both values to BasePresenter, so nothing in it depends on the
    // fields set next.
    CityListPresenter instance = new CityListPresenter(modelProvider.get(), rootViewProvider.get());
    CityListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CityListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CityListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CityListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // This method keeps no cache, so every call returns a new presenter.
    return instance;
  }

  public static CityListPresenter_Factory create(
      Provider<CityListContract.Model> modelProvider,
      Provider<CityListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CityListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields are left null here, so callers must set them if the presenter needs
   * them.
   */
  public static CityListPresenter newInstance(CityListContract.Model model,
      CityListContract.View rootView) {
    return new CityListPresenter(model, rootView);
  }
}
