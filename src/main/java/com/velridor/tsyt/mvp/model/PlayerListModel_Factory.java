/*
 * Builds PlayerListModel objects for Dagger. get() calls the constructor with the repository
 * manager and then sets the two fields through PlayerListModel_MembersInjector, so every
 * dependency comes from one of the three providers held here.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerListModel_Factory implements Factory<PlayerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are filled only after the constructor returns, so the constructor cannot read mGson or
   * mApplication. Each call asks the providers again and returns a new object, since this factory
   * caches nothing.
   */
  @Override
  public PlayerListModel get() {
    PlayerListModel instance = new PlayerListModel(repositoryManagerProvider.get());
    PlayerListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayerListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlayerListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayerListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication null until an
   * injector fills them.
   */
  public static PlayerListModel newInstance(IRepositoryManager repositoryManager) {
    return new PlayerListModel(repositoryManager);
  }
}
