/*
 * Creates AppUpdateDialogModel instances for injection. get() constructs the model with the
 * repository manager, then writes Gson and Application into it through
 * AppUpdateDialogModel_MembersInjector. create packages the providers, and newInstance performs
 * construction without injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateDialogModel_Factory implements Factory<AppUpdateDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppUpdateDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppUpdateDialogModel get() {
    // Each call yields a distinct model and fresh provider lookups. Field injection comes second
    // because it needs the constructed instance to write into.
    AppUpdateDialogModel instance = new AppUpdateDialogModel(repositoryManagerProvider.get());
    AppUpdateDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppUpdateDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppUpdateDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppUpdateDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. incrDownloadNum uses just the repository manager, but mGson
   * and mApplication are not set by this path.
   */
  public static AppUpdateDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new AppUpdateDialogModel(repositoryManager);
  }
}
