/*
 * Builds a new SearchFilmModel on each get(): the constructor runs first with the provided
 * repository manager, then Gson and Application are set through SearchFilmModel_MembersInjector's
 * static setters. No instance is kept, so one-per-activity reuse depends on the code that wraps
 * this factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilmModel_Factory implements Factory<SearchFilmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchFilmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchFilmModel get() {
    // The injected fields are written only after the constructor returns, so the constructor
    // cannot use them.
    SearchFilmModel instance = new SearchFilmModel(repositoryManagerProvider.get());
    SearchFilmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchFilmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchFilmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchFilmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the result keeps null mGson and mApplication.
   */
  public static SearchFilmModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchFilmModel(repositoryManager);
  }
}
