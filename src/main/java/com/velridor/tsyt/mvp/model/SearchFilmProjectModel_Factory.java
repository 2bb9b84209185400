/*
 * Returns a newly built SearchFilmProjectModel from every get(): the repository manager provider
 * feeds the constructor, and the Gson and Application providers feed
 * SearchFilmProjectModel_MembersInjector's static setters. create stores three providers, and
 * nothing is cached, so any per-fragment sharing is left to the code wrapping this factory.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilmProjectModel_Factory implements Factory<SearchFilmProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchFilmProjectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchFilmProjectModel get() {
    // Construction precedes field injection because the setters need an instance; inside the
    // constructor both fields are still null.
    SearchFilmProjectModel instance = new SearchFilmProjectModel(repositoryManagerProvider.get());
    SearchFilmProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchFilmProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchFilmProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchFilmProjectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; callers must set mGson and mApplication themselves if they need
   * them.
   */
  public static SearchFilmProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchFilmProjectModel(repositoryManager);
  }
}
