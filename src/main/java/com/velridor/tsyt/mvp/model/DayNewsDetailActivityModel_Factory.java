/*
 * Builds DayNewsDetailActivityModel instances. get() calls the constructor with the repository
 * manager from its provider and then fills the Gson and Application fields through
 * DayNewsDetailActivityModel_MembersInjector. create bundles the three providers into a factory,
 * and newInstance runs construction alone, leaving the fields unset.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DayNewsDetailActivityModel_Factory implements Factory<DayNewsDetailActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DayNewsDetailActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DayNewsDetailActivityModel get() {
    // Each get() call makes a separate model and asks every provider afresh. Construction must
    // come first because the static setters write into the returned instance.
    DayNewsDetailActivityModel instance = new DayNewsDetailActivityModel(repositoryManagerProvider.get());
    DayNewsDetailActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DayNewsDetailActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DayNewsDetailActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DayNewsDetailActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Field injection is left out here, so mGson and mApplication stay null on this model until they
  // are injected.
  public static DayNewsDetailActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new DayNewsDetailActivityModel(repositoryManager);
  }
}
