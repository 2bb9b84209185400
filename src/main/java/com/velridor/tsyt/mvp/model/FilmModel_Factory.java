/*
 * Supplies FilmModel instances. get() constructs the model with the repository manager from its
 * provider, then sets Gson and Application through FilmModel_MembersInjector's static setters.
 * Because the fields are set only after construction, the constructor sees them as null.
 * newInstance calls just the constructor and performs no field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmModel_Factory implements Factory<FilmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FilmModel get() {
    // All three providers are queried on every get(), and each call returns a new FilmModel.
    FilmModel instance = new FilmModel(repositoryManagerProvider.get());
    FilmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FilmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FilmModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FilmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FilmModel newInstance(IRepositoryManager repositoryManager) {
    return new FilmModel(repositoryManager);
  }
}
