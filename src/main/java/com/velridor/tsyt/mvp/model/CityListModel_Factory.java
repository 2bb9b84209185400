/*
 * Creates CityListModel objects by constructor injection of the repository manager, followed by
 * field injection of Gson and Application through CityListModel_MembersInjector's static setters.
 * Providers are captured at construction and queried once per get(), so each call returns a
 * separate model.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityListModel_Factory implements Factory<CityListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CityListModel get() {
    // Building the object first is required, since the setters below need an instance to assign
    // into.
    CityListModel instance = new CityListModel(repositoryManagerProvider.get());
    CityListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CityListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CityListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CityListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. The returned model has null mGson and mApplication until they are injected.
   */
  public static CityListModel newInstance(IRepositoryManager repositoryManager) {
    return new CityListModel(repositoryManager);
  }
}
