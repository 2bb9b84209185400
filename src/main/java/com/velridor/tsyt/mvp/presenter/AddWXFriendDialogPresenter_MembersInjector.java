/*
 * Assigns the four @Inject helper fields of an AddWXFriendDialogPresenter that already exists, as
 * a Dagger MembersInjector. Providers are captured once. Each injectMembers call pulls one value
 * from each provider and hands it to a public static setter. The factory also uses these setters
 * right after constructing the presenter.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddWXFriendDialogPresenter_MembersInjector implements MembersInjector<AddWXFriendDialogPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddWXFriendDialogPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector as its interface type. The providers are not called here.
   */
  public static MembersInjector<AddWXFriendDialogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddWXFriendDialogPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AddWXFriendDialogPresenter instance) {
    // The fields are set in a fixed order. If a provider throws, the fields after it are left
    // unassigned by this call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AddWXFriendDialogPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write, which requires the presenter's field to be non-private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddWXFriendDialogPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddWXFriendDialogPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddWXFriendDialogPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
