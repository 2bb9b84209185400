/*
 * Builds ready-to-use InviteFriendsPresenter objects for Dagger. The constructor stores seven
 * providers. get() passes the model and view into the presenter's constructor, then hands the
 * other five values to the static setters of InviteFriendsPresenter_MembersInjector. Each get()
 * call reads every provider once and returns a new presenter, because nothing is cached here.
 * newInstance skips the field step, so its result carries only the model and view.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.InviteFriendsContract;
import com.velridor.tsyt.mvp.model.InviteFriendsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory so a component can obtain an InviteFriendsPresenter through a single
 * get() call.
 */
public final class InviteFriendsPresenter_Factory
    implements Factory<InviteFriendsPresenter> {
  private final Provider<InviteFriendsModel> modelProvider;

  private final Provider<InviteFriendsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * The arguments are positional and create forwards them in this exact order. Each provider is
   * only stored here and read later in get(), so no dependency is resolved while the factory is
   * being built.
   */
  public InviteFriendsPresenter_Factory(
      Provider<InviteFriendsModel> modelProvider,
      Provider<InviteFriendsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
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
  public InviteFriendsPresenter get() {
    // Construction comes first because the field setters need an existing instance. Only the model
    // and the view go through the constructor, so the constructor body cannot use any of the five
    // injected fields yet.
    InviteFriendsPresenter instance = new InviteFriendsPresenter(modelProvider.get(), rootViewProvider.get());
    // The five fields are set in the order the presenter declares them. If a provider throws, the
    // fields after it stay unset and the half-built instance is never returned.
    InviteFriendsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InviteFriendsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InviteFriendsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InviteFriendsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InviteFriendsPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static InviteFriendsPresenter_Factory create(
      Provider<InviteFriendsModel> modelProvider,
      Provider<InviteFriendsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new InviteFriendsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without touching any provider. The
   * error handler, application, image loader, app manager and permissions stay null until the
   * injector's setters are applied.
   */
  public static InviteFriendsPresenter newInstance(InviteFriendsModel model,
      InviteFriendsContract.View rootView) {
    return new InviteFriendsPresenter(model, rootView);
  }
}
