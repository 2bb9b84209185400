/*
 * Dagger factory for EveryDayNewsModel. get() builds the model from the repository manager
 * provider, then sets mGson and mApplication via EveryDayNewsModel_MembersInjector, so constructor
 * and field injection happen in that order on every call. create() wraps the providers, and
 * newInstance() builds with the constructor alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EveryDayNewsModel_Factory implements Factory<EveryDayNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores providers only; values are pulled from them inside get().
   */
  public EveryDayNewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EveryDayNewsModel get() {
    EveryDayNewsModel instance = new EveryDayNewsModel(repositoryManagerProvider.get());
    EveryDayNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EveryDayNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EveryDayNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EveryDayNewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null on the returned model.
   */
  public static EveryDayNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new EveryDayNewsModel(repositoryManager);
  }
}
