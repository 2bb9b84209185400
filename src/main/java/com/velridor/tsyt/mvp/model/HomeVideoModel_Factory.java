/*
 * Dagger factory for HomeVideoModel. get() builds the model from the repository manager, then sets
 * Gson and Application through HomeVideoModel_MembersInjector. Construction always comes before
 * field injection. create() wraps the three providers, while newInstance() returns a model with
 * only the constructor run.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeVideoModel_Factory implements Factory<HomeVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call asks each provider once and hands back a new model; no instance is kept here.
   */
  @Override
  public HomeVideoModel get() {
    // mGson and mApplication are set only after the constructor returns.
    HomeVideoModel instance = new HomeVideoModel(repositoryManagerProvider.get());
    HomeVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips member injection, so both injected fields remain null.
   */
  public static HomeVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeVideoModel(repositoryManager);
  }
}
