/*
 * Creates SearchFilmResultModel objects on request by combining constructor injection and field
 * injection. The three providers are stored when the factory is built and are only queried inside
 * get, so each get call constructs a new model, passes it the repository manager, and then fills
 * mGson and mApplication through the members injector's static setters.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilmResultModel_Factory implements Factory<SearchFilmResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchFilmResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchFilmResultModel get() {
    // The model must exist before its fields can be assigned, so construction comes first and the
    // two setters follow.
    SearchFilmResultModel instance = new SearchFilmResultModel(repositoryManagerProvider.get());
    SearchFilmResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchFilmResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchFilmResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchFilmResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null on the returned model
   * unless something injects them afterwards.
   */
  public static SearchFilmResultModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchFilmResultModel(repositoryManager);
  }
}
