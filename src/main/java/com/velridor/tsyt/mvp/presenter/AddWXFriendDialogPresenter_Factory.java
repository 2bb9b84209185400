/*
 * Creates an AddWXFriendDialogPresenter on each get call, as a Dagger Factory. The model and view
 * are first taken from their providers and passed to the constructor. The four helper fields are
 * then assigned through the static setters of AddWXFriendDialogPresenter_MembersInjector.
 * Providers are held from construction and only called inside get, so each call resolves its
 * dependencies anew. newInstance builds the presenter with its fields left unset.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.AddWXFriendDialogContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddWXFriendDialogPresenter_Factory implements Factory<AddWXFriendDialogPresenter> {
  private final Provider<AddWXFriendDialogContract.Model> modelProvider;

  private final Provider<AddWXFriendDialogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddWXFriendDialogPresenter_Factory(Provider<AddWXFriendDialogContract.Model> modelProvider,
      Provider<AddWXFriendDialogContract.View> rootViewProvider,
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
  public AddWXFriendDialogPresenter get() {
    // The constructor has to run before any field can be assigned. The model and view are
    // therefore resolved ahead of the four helper providers.
    AddWXFriendDialogPresenter instance = new AddWXFriendDialogPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, image loader, app manager. Unlike the company
    // factory, there is no permissions field to set.
    AddWXFriendDialogPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddWXFriendDialogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddWXFriendDialogPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddWXFriendDialogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without calling them. Nothing is resolved until get.
   */
  public static AddWXFriendDialogPresenter_Factory create(
      Provider<AddWXFriendDialogContract.Model> modelProvider,
      Provider<AddWXFriendDialogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddWXFriendDialogPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AddWXFriendDialogPresenter newInstance(AddWXFriendDialogContract.Model model,
      AddWXFriendDialogContract.View rootView) {
    return new AddWXFriendDialogPresenter(model, rootView);
  }
}
