/*
 * Builds ChooseCountryListPresenter objects for Dagger. The constructor takes a model and a root
 * view, and five more dependencies are then written straight into the presenter's fields. Each
 * call to get asks all seven providers for a value, so whether two presenters share a dependency
 * depends on how those providers are scoped. Field writes go through the static setters of
 * ChooseCountryListPresenter_MembersInjector, so the assignment code lives in one place.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ChooseCountryListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCountryListPresenter_Factory implements Factory<ChooseCountryListPresenter> {
  /**
   * Supplies the first constructor argument; the root view provider below supplies the second.
   */
  private final Provider<ChooseCountryListContract.Model> modelProvider;

  private final Provider<ChooseCountryListContract.View> rootViewProvider;

  /**
   * This and the four providers after it feed field injection only, never the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChooseCountryListPresenter_Factory(
      Provider<ChooseCountryListContract.Model> modelProvider,
      Provider<ChooseCountryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChooseCountryListPresenter get() {
    // The constructor runs first, so the fields injected below are still null while it executes.
    ChooseCountryListPresenter instance = new ChooseCountryListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns one field, in the same order the injector's injectMembers uses: error
    // handler first, app manager last.
    ChooseCountryListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChooseCountryListPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    ChooseCountryListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChooseCountryListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChooseCountryListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the graph; it only wraps the seven providers and calls none of
   * them.
   */
  public static ChooseCountryListPresenter_Factory create(
      Provider<ChooseCountryListContract.Model> modelProvider,
      Provider<ChooseCountryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChooseCountryListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mRxPermissionsProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without touching any provider, so the five injected
   * fields stay unset unless the caller fills them.
   */
  public static ChooseCountryListPresenter newInstance(ChooseCountryListContract.Model model,
      ChooseCountryListContract.View rootView) {
    return new ChooseCountryListPresenter(model, rootView);
  }
}
