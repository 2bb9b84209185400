/*
 * Makes DayNewsActivityModel instances. get() constructs the model with the repository manager
 * from its provider and then injects Gson and Application through
 * DayNewsActivityModel_MembersInjector. The static create method wraps the three providers, and
 * newInstance only constructs the model, without setting any fields.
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
public final class DayNewsActivityModel_Factory implements Factory<DayNewsActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DayNewsActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DayNewsActivityModel get() {
    // Every get() call returns a newly built model and asks each provider once more. Field
    // injection follows construction because it needs the object to exist.
    DayNewsActivityModel instance = new DayNewsActivityModel(repositoryManagerProvider.get());
    DayNewsActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DayNewsActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DayNewsActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DayNewsActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // No fields are injected here, so the returned model keeps null mGson and mApplication until
  // they are set some other way.
  public static DayNewsActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new DayNewsActivityModel(repositoryManager);
  }
}
