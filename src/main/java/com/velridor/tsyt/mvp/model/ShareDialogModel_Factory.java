/*
 * Builds ShareDialogModel instances for Dagger in two steps. get() first calls the constructor
 * with the repository manager, then writes Gson and Application through the members injector's
 * static setters, so get() never returns an instance with those fields unset. Each get() pulls
 * values from the three providers again; whether they are shared objects depends on their
 * bindings. newInstance only runs the constructor and leaves both injected fields null.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDialogModel_Factory implements Factory<ShareDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareDialogModel get() {
    // The constructor runs first because field injection needs an existing object.
    ShareDialogModel instance = new ShareDialogModel(repositoryManagerProvider.get());
    ShareDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareDialogModel(repositoryManager);
  }
}
