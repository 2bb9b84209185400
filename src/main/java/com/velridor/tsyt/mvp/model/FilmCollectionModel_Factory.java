/*
 * Dagger factory that creates FilmCollectionModel. get() constructs it with the resolved
 * repository manager, then sets mGson and mApplication through
 * FilmCollectionModel_MembersInjector, so every call returns a model with all injections applied.
 * create() wires the three providers into a factory, and newInstance() performs construction
 * alone.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmCollectionModel_Factory implements Factory<FilmCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Providers are stored as given; none is read before get().
   */
  public FilmCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FilmCollectionModel get() {
    // Construction with the repository manager must come first so the two setters that follow have
    // an instance to write into.
    FilmCollectionModel instance = new FilmCollectionModel(repositoryManagerProvider.get());
    FilmCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FilmCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FilmCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilmCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication on the returned model start as null.
   */
  public static FilmCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new FilmCollectionModel(repositoryManager);
  }
}
